/*
 * Hibernate data access for Xip records. Every method acts through the Session it is given and
 * leaves transaction handling to the caller. Searching takes one term and matches it as a prefix
 * of the IP, user name or MAC field. It returns a PageModel holding one page plus the count of all
 * matches.
 */
package com.garnonia.drp.dao;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Xip;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class XipDao {


    /**
     * 添加用户信息
     *
     * @param session
     * @param xip
     */
    public void addXip(Session session, Xip xip) {
        session.save(xip);
    }

    /**
     * 根据用户编号查找用户
     *
     * @param session
     * @param userId
     * @return
     */
    public Xip findXipById(Session session, int userId) {
        // load hands back a proxy for the boxed id. An id with no row fails only when that proxy
        // is read.
        return (Xip) session.load(Xip.class, userId);
    }

    /**
     * 用户列表分页查询,按条件查询(模糊查询),分页
     *
     * @param pageNo 当前页码
     * @param pageSize 每页显示多少条记录
     * @return pageModel
     */
    public PageModel findAllXip(Session session, String queryString, int pageNo, int pageSize){
        Query query=null;
        if (queryString!=null&&!"".equals(queryString)){
            query=session.createQuery("from Xip i where i.xipIp like ? or i.xipUserName like ? or i.xipMac like ? order by i.xipId")
                    .setParameter(0,queryString+"%")
                    .setParameter(1,queryString+"%")
                    .setParameter(2,queryString+"%") ;
        }else{
            // An empty or null term lists every row, with no ordering clause.
            query=session.createQuery("from Xip i ");
        }

        // With pageNo 1 and pageSize 20, the query starts at row 0 and fetches at most 20 rows.
        List xipList=query.setFirstResult((pageNo-1)*pageSize).setMaxResults(pageSize).list();
        PageModel pageModel=new PageModel<>();
        pageModel.setPageNo(pageNo);
        pageModel.setPageSize(pageSize);
        pageModel.setList(xipList);
        // The total is counted under the same condition as the page.
        pageModel.setTotalRecords(getTotalRecords(session, queryString));

        return pageModel;
    }

    /**
     * 查询总记录数
     * @param session
     * @param queryString
     * @return
     */
    private int getTotalRecords(Session session, String queryString) {
        Query query=null;
        if (queryString!=null&&!"".equals(queryString)){
            query=session.createQuery("select count(*) from Xip i where i.xipIp like ? or i.xipUserName like ? or i.xipMac like ?")
                    .setParameter(0,queryString+"%")
                    .setParameter(1,queryString+"%")
                    .setParameter(2,queryString+"%");

        }else{
            query=session.createQuery("select count(*) from Xip i");
        }
         // The count arrives as a Long and is narrowed to int.
         return ((Long)query.uniqueResult()).intValue();
    }

    /**
     * 修改用户信息
     *
     * @param session
     * @param xip
     */
    public void modifyXip(Session session, Xip xip) {
            session.update(xip);
    }

    /**
     * 删除用户信息
     *
     * @param session
     * @param userIds
     */
    public void delXip(Session session, int[] userIds) {
        // Each id is loaded and deleted in turn within the caller's session. An empty array does
        // nothing.
        for (int i = 0;i<userIds.length;i++){
            session.delete(session.load(Xip.class,userIds[i]));
        }
    }
}
