/*
 * Holds one page of query results together with the paging numbers a list page needs. The DAO
 * fills it through the setters, and the page count is worked out when asked for.
 */
package com.garnonia.drp;

import java.util.List;

/**
 * 分页组件：当前页的记录和分页信息
 */
public class PageModel<E> {

    //结果集
    private List<E> list;

    //查询记录数
    private int totalRecords;

    //每页多少条数据
    private int pageSize;

    //第几页，从1开始
    private int pageNo;

    /**
     * 总页数，没有记录时为0
     * @return
     */
    public int getTotalPages() {
        // Ceiling division without floating point: 5 records at pageSize 2 gives (5+1)/2 = 3, and
        // 0 records gives 0. pageSize must be above zero.
        return (totalRecords + pageSize - 1) / pageSize;
    }

    public List<E> getList() {
        return list;
    }

    public void setList(List<E> list) {
        this.list = list;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
