/*
 * Struts action for Xip record screens, built like XbxAction. Every handler casts the form to
 * XipActionForm, gets the cached XipService from BeanFactory, makes one service call and returns a
 * named forward. The list handler combines the form's page number and search term with the
 * page-size parameter from the servlet context. It exposes the result as the pageModel request
 * attribute.
 */
package com.garnonia.drp.web.actions;

import com.garnonia.drp.BeanFactory;
import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Xip;
import com.garnonia.drp.service.XipService;
import com.garnonia.drp.web.forms.XipActionForm;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*
* XipAction
* 负责处理和用户信息管理相关的操作
   */
public class XipAction extends BaseAction {

    /**
     * 用户列表分页查询
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        System.out.println("192.168.0.14=====666");
        XipActionForm iaf = (XipActionForm) form;
        int pageNo = iaf.getPageNo();

        //从tomcat配置参数
        int pageSize = Integer.parseInt(request.getSession().getServletContext().getInitParameter("page-size"));
        String queryString = iaf.getClientIdOrName();

        XipService xipService = (XipService) BeanFactory.getInstance().getBean(XipService.class);

        // For example, pageNo 3 with a page-size of 10 asks the service for the third page of ten.
        PageModel pageModel = xipService.findAllXip(queryString, pageNo, pageSize);
        System.out.println("list:"+pageModel.getList());
        request.setAttribute("pageModel", pageModel);

        return mapping.findForward("xiplist");

    }

    /**
     * 显示修改用户信息
     */
    public ActionForward showModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XipActionForm iaf = (XipActionForm) form;
        XipService xipService = (XipService) BeanFactory.getInstance().getBean(XipService.class);
        Xip xip = xipService.findXipById(iaf.getXipId());
        // Exposed as the xip request attribute for the edit view.
        request.setAttribute("xip", xip);
        return mapping.findForward("bpUsershow_modify");
    }

    /**
     * 修改用户信息
     */
    public ActionForward modify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XipActionForm iaf = (XipActionForm) form;
        Xip xip = new Xip();
        // Same-named form properties are copied onto a fresh Xip. Anything the form lacks stays at
        // its default when passed to modifyXip.
        BeanUtils.copyProperties(xip, iaf);
        XipService xipService = (XipService)BeanFactory.getInstance().getBean(XipService.class);
        xipService.modifyXip(xip);

        return mapping.findForward("bpUser_index");
    }

    /**
     * 添加Xip
     */
    public ActionForward xipadd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XipActionForm iaf = (XipActionForm) form;
        Xip xip= new Xip();
        BeanUtils.copyProperties(xip, iaf);
        // The date is overwritten with the current time after copying, so the form cannot supply
        // it.
        xip.setXipDate(Calendar.getInstance());
        XipService  xipService = (XipService) BeanFactory.getInstance().getBean(XipService.class);
        xipService.addXip(xip);

        return mapping.findForward("xipadd");
    }
}
