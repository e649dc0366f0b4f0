/*
 * Xip service built like XbxService: it keeps its own XipDao, commits writes through
 * HibernateUtils.doInTransaction, and runs reads on the open thread session with no transaction.
 * Returned records stay tied to that session until HibernateUtils.closeSession closes it.
 */
package com.garnonia.drp.service;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.dao.XipDao;
import com.garnonia.drp.domain.Xip;
import com.garnonia.drp.util.HibernateUtils;

/**
 * IP登记管理，由BeanFactory.getBean(XipService.class)取得
 */
public class XipService {

    private XipDao xipDao = new XipDao();

    /**
     * 添加用户信息
     * @param xip
     */
    public void addXip(Xip xip) {
        // On success the generated id is visible on the passed xip, and tests rely on this to look
        // it up again.
        HibernateUtils.doInTransaction(session -> xipDao.addXip(session, xip));
    }

    /**
     * 根据用户编号查找用户
     * @param xipId
     * @return
     */
    public Xip findXipById(int xipId) {
        return xipDao.findXipById(HibernateUtils.getSession(), xipId);
    }

    /**
     * 用户列表分页查询,按条件查询(模糊查询),分页
     * @param queryString
     * @param pageNo 当前页码
     * @param pageSize 每页显示多少条记录
     * @return pageModel
     */
    public PageModel findAllXip(String queryString, int pageNo, int pageSize) {
        return xipDao.findAllXip(HibernateUtils.getSession(), queryString, pageNo, pageSize);
    }

    /**
     * 修改用户信息
     * @param xip
     */
    public void modifyXip(Xip xip) {
        HibernateUtils.doInTransaction(session -> xipDao.modifyXip(session, xip));
    }
}
