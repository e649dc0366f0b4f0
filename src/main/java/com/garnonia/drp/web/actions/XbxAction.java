/*
 * Struts action handling Xbx record screens. Each handler casts the form to XbxActionForm, fetches
 * the shared XbxService from BeanFactory and calls one service method. It then puts any result in
 * a request attribute and returns a forward by name from the mapping. Listing reads the page size
 * from the servlet context, and the page number and search term from the form.
 */
package com.garnonia.drp.web.actions;

import com.garnonia.drp.BeanFactory;
import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Xbx;
import com.garnonia.drp.service.XbxService;
import com.garnonia.drp.web.forms.XbxActionForm;

import java.util.Calendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/*
* XbxAction
* 负责处理和用户信息管理相关的操作
   */
public class XbxAction extends BaseAction {

    /**
     * 用户列表分页查询
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XbxActionForm iaf = (XbxActionForm) form;
        int pageNo = iaf.getPageNo();

        //从tomcat配置参数
        int pageSize = Integer.parseInt(request.getSession().getServletContext().getInitParameter("page-size"));
        // Passed on unchanged as the search term for the list.
        String queryString = iaf.getClientIdOrName();

        XbxService xbxService = (XbxService) BeanFactory.getInstance().getBean(XbxService.class);

        // For example, pageNo 2 with a page-size of 10 asks the service for the second page of
        // ten.
        PageModel pageModel = xbxService.findAllXbx(queryString, pageNo, pageSize);
        request.setAttribute("pageModel", pageModel);

        return mapping.findForward("xbxlist");

    }

    /**
     * 显示修改用户信息
     */
    public ActionForward showModify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XbxActionForm iaf = (XbxActionForm) form;
        XbxService xbxService = (XbxService) BeanFactory.getInstance().getBean(XbxService.class);
        Xbx xbx = xbxService.findXbxById(iaf.getXbxId());
        request.setAttribute("xbx", xbx);
        // The edit view reads the record from the xbx request attribute.
        return mapping.findForward("bpUsershow_modify");
    }

    /**
     * 修改用户信息
     */
    public ActionForward modify(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XbxActionForm iaf = (XbxActionForm) form;
        Xbx xbx = new Xbx();
        // copyProperties copies same-named properties from the form onto the new Xbx, converting
        // types as needed. Properties the form lacks keep their defaults and are sent to the
        // service that way.
        BeanUtils.copyProperties(xbx, iaf);
        XbxService xbxService = (XbxService)BeanFactory.getInstance().getBean(XbxService.class);
        xbxService.modifyXbx(xbx);

        return mapping.findForward("bpUser_index");
    }

    /**
     * 跳转到添加页面
     */
    public ActionForward xbxshowAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Only shows the add page; no data is loaded.
        return mapping.findForward("xbxshow_add");
    }

    /**
     * 添加Xbx
     */
    public ActionForward xbxadd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        XbxActionForm iaf = (XbxActionForm) form;
        Xbx xbx= new Xbx();
        BeanUtils.copyProperties(xbx, iaf);
        // Set after the copy, so the creation date is the server's current time whatever the form
        // holds.
        xbx.setXbxDate(Calendar.getInstance());
        XbxService  xbxService = (XbxService) BeanFactory.getInstance().getBean(XbxService.class);
        xbxService.addXbx(xbx);

        return mapping.findForward("xbxadd");
    }
}
