/*
 * Hibernate implementation of ItemDao that works only inside the Session the caller passes in, so
 * opening, committing and closing transactions is left to the caller. Writes are queued in that
 * session and reach the database when it flushes. The paged search runs two queries with the same
 * prefix condition: one for the requested page of rows and one for the matching total.
 */
package com.garnonia.drp.dao;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Item;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class ItemDao4OracleImpl implements ItemDao {
    /**
     * 添加商品信息
     *
     * @param session
     * @param item
     */
    @Override
    public void addItem(Session session, Item item) {
        session.save(item);
    }

    /**
     * 根据商品编号查找商品
     *
     * @param session
     * @param itemNo
     * @return
     */
    @Override
    public Item findItemById(Session session, String itemNo) {
        // load returns a proxy that may not hit the database yet. An unknown number is reported
        // only when the proxy is first used, so this does not return null.
        return (Item) session.load(Item.class, itemNo);
    }

    /**
     * 商品列表分页查询,按条件查询(模糊查询),分页
     *
     * @param session
     * @param queryString
     * @param pageNo      当前页码
     * @param pageSize    每页显示多少条记录
     * @return pageModel
     */
    @Override
    public PageModel findAllItem(Session session, String queryString, int pageNo, int pageSize) {
        Query query=null;
        // 编号或名称前缀匹配，空查询列出全部
        if (queryString!=null&&!"".equals(queryString)){
            query=session.createQuery("from Item i where i.itemNo like ? or i.itemName like ? order by i.itemNo")
                    .setParameter(0,queryString+"%")
                    .setParameter(1,queryString+"%");
        }else{
            query=session.createQuery("from Item i order by i.itemNo");
        }
        // pageNo counts from 1: pageNo 3 with pageSize 10 skips 20 rows and returns up to 10.
        List itemList=query.setFirstResult((pageNo-1)*pageSize).setMaxResults(pageSize).list();
        PageModel pageModel=new PageModel<>();
        pageModel.setPageNo(pageNo);
        pageModel.setPageSize(pageSize);
        pageModel.setList(itemList);
        // The count uses the same filter, so the total matches the filtered list rather than the
        // whole table.
        pageModel.setTotalRecords(getTotalRecords(session, queryString));
        return pageModel;
    }

    /**
     * 查询总记录数，条件与列表查询相同
     * @param session
     * @param queryString
     * @return
     */
    private int getTotalRecords(Session session, String queryString) {
        Query query=null;
        if (queryString!=null&&!"".equals(queryString)){
            query=session.createQuery("select count(*) from Item i where i.itemNo like ? or i.itemName like ?")
                    .setParameter(0,queryString+"%")
                    .setParameter(1,queryString+"%");
        }else{
            query=session.createQuery("select count(*) from Item i");
        }
        // HQL count(*) yields a Long, which is narrowed here to int.
        return ((Long)query.uniqueResult()).intValue();
    }

    /**
     * 修改商品信息
     *
     * @param session
     * @param item
     */
    @Override
    public void modifyItem(Session session, Item item) {
        // update attaches the given object to the session, and its field values are written over
        // the stored row.
        session.update(item);
    }

    /**
     * 删除商品信息
     *
     * @param session
     * @param itemNos
     */
    @Override
    public void delItem(Session session, String[] itemNos) {
        // An empty array deletes nothing. Each number is loaded as a proxy and handed to delete in
        // the caller's session.
        for (int i = 0;i<itemNos.length;i++){
            session.delete(session.load(Item.class,itemNos[i]));
        }
    }

    /**
     * 修改商品的上传文件名字段
     *
     * @param session
     * @param itemNo
     * @param uploadFileName
     */
    @Override
    public void modifyUploadFileNameField(Session session, String itemNo, String uploadFileName) {
        // 持久对象的改动在事务提交时写回数据库
        findItemById(session, itemNo).setUploadFileName(uploadFileName);
    }
}
