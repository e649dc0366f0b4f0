/*
 * Xbx service that keeps its own XbxDao and sends every call through the thread's Hibernate
 * session. Adds and edits commit inside HibernateUtils.doInTransaction. Lookups and paged searches
 * run outside a transaction, and the objects they return stay attached until
 * HibernateUtils.closeSession ends the session.
 */
package com.garnonia.drp.service;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.dao.XbxDao;
import com.garnonia.drp.domain.Xbx;
import com.garnonia.drp.util.HibernateUtils;

/**
 * 用户信息管理，由BeanFactory.getBean(XbxService.class)取得
 */
public class XbxService {

    private XbxDao xbxDao = new XbxDao();

    /**
     * 添加用户信息
     * @param xbx
     */
    public void addXbx(Xbx xbx) {
        // The DAO gets the session that doInTransaction opened, so a failure rolls back and is
        // rethrown to the caller.
        HibernateUtils.doInTransaction(session -> xbxDao.addXbx(session, xbx));
    }

    /**
     * 根据用户编号查找用户
     * @param xbxId
     * @return
     */
    public Xbx findXbxById(int xbxId) {
        return xbxDao.findXbxById(HibernateUtils.getSession(), xbxId);
    }

    /**
     * 用户列表分页查询,按条件查询(模糊查询),分页
     * @param queryString
     * @param pageNo 当前页码
     * @param pageSize 每页显示多少条记录
     * @return pageModel
     */
    public PageModel findAllXbx(String queryString, int pageNo, int pageSize) {
        return xbxDao.findAllXbx(HibernateUtils.getSession(), queryString, pageNo, pageSize);
    }

    /**
     * 修改用户信息
     * @param xbx
     */
    public void modifyXbx(Xbx xbx) {
        HibernateUtils.doInTransaction(session -> xbxDao.modifyXbx(session, xbx));
    }
}
