package com.garnonia.drp.dao;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Item;

import org.hibernate.Session;

/**
 * Item persistence operations. Every method works inside the Session the caller passes, so the
 * caller owns the transaction and closing the session. findAllItem takes a 1-based pageNo and a
 * pageSize.
 */
public interface ItemDao {

    /**
     * 添加商品信息
     * @param session
     * @param item
     */
    public void addItem(Session session,Item item);

    /**
     * 根据商品编号查找商品
     * @param session
     * @param itemNo
     * @return
     */
    public Item findItemById(Session session,String itemNo);

    /**
     * 商品列表分页查询,按条件查询(模糊查询),分页
     * @param pageNo 当前页码
     * @param pageSize 每页显示多少条记录
     * @return pageModel
     */
    public PageModel findAllItem(Session session,String queryString,int pageNo, int pageSize);

    /**
     * 修改商品信息
     * @param session
     * @param item
     */
    public void modifyItem(Session session,Item item);

    /**
     * 删除商品信息
     * @param session
     * @param itemNos
     */
    public void delItem(Session session,String[] itemNos);

    /**
     * 修改商品的上传文件名字段
     * @param session
     * @param itemNo
     * @param uploadFileName
     */
    public void modifyUploadFileNameField(Session session, String itemNo, String uploadFileName);
}
