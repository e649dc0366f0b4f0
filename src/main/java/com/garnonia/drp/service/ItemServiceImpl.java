/*
 * Product service that passes each call to an ItemDao taken once from BeanFactory. Writes run
 * through HibernateUtils.doInTransaction, so each commits or rolls back as one unit on the
 * thread's session. Reads use that same session without a transaction and leave it open for the
 * request filter to close.
 */
package com.garnonia.drp.service;

import com.garnonia.drp.BeanFactory;
import com.garnonia.drp.PageModel;
import com.garnonia.drp.dao.ItemDao;
import com.garnonia.drp.domain.Item;
import com.garnonia.drp.util.HibernateUtils;

/**
 * 商品管理，ItemDao由BeanFactory取得
 */
public class ItemServiceImpl implements ItemService {

    /**
     * Resolved when the service is built, so BeanFactory must be able to supply ItemDao before any
     * service instance exists.
     */
    private ItemDao itemDao = (ItemDao) BeanFactory.getInstance().getBean(ItemDao.class);

    @Override
    public void addItem(Item item) {
        HibernateUtils.doInTransaction(session -> itemDao.addItem(session, item));
    }

    @Override
    public PageModel findAllItem(String queryString, int pageNo, int pageSize) {
        return itemDao.findAllItem(HibernateUtils.getSession(), queryString, pageNo, pageSize);
    }

    @Override
    public void modifyItem(Item item) {
        HibernateUtils.doInTransaction(session -> itemDao.modifyItem(session, item));
    }

    @Override
    public void delItem(String[] itemNos) {
        HibernateUtils.doInTransaction(session -> itemDao.delItem(session, itemNos));
    }

    @Override
    public Item findItemById(String itemNo) {
        return itemDao.findItemById(HibernateUtils.getSession(), itemNo);
    }

    @Override
    public void modifyUploadFileNameField(String itemNo, String uploadFileName) {
        HibernateUtils.doInTransaction(session -> itemDao.modifyUploadFileNameField(session, itemNo, uploadFileName));
    }
}
