package com.garnonia.drp.dao;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Item;

import org.hibernate.Session;

/**
 * Oracle-side implementation of ItemDao. Like the interface, it works only through the Session
 * handed in by the caller.
 */
public class ItemDao4OracleImpl implements ItemDao {
    /**
     * 添加商品信息
     *
     * @param session
     * @param item
     */
    @Override
    public void addItem(Session session, Item item) {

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
        return null;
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
        return null;
    }

    /**
     * 修改商品信息
     *
     * @param session
     * @param item
     */
    @Override
    public void modifyItem(Session session, Item item) {

    }

    /**
     * 删除商品信息
     *
     * @param session
     * @param itemNos
     */
    @Override
    public void delItem(Session session, String[] itemNos) {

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

    }
}
