/*
 * Tests XbxAction and XipAction the way Struts would run them. The real struts-config.xml is
 * parsed once into a ModuleConfig. Each run builds a mocked request whose dispatch parameter
 * carries the command, creates the configured action class and calls execute. Results are read
 * from the returned forward, from attributes captured off the mock request, and from the services
 * against the test database.
 */
package com.garnonia.drp.web.actions;

import static com.garnonia.drp.ServiceTest.xbx;
import static com.garnonia.drp.ServiceTest.xip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garnonia.drp.BeanFactory;
import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Xbx;
import com.garnonia.drp.domain.Xip;
import com.garnonia.drp.service.XbxService;
import com.garnonia.drp.service.XipService;
import com.garnonia.drp.util.HibernateUtils;
import com.garnonia.drp.web.forms.XbxActionForm;
import com.garnonia.drp.web.forms.XipActionForm;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.digester.Digester;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * 按struts-config.xml的配置，经DispatchAction的分发执行XbxAction和XipAction
 */
public class ActionTest {

    private static ModuleConfig config;

    /**
     * Replaced by each run call, so verify and pageModel look only at the last request.
     */
    private HttpServletRequest request;

    private final XbxService xbxService = (XbxService) BeanFactory.getInstance().getBean(XbxService.class);

    private final XipService xipService = (XipService) BeanFactory.getInstance().getBean(XipService.class);

    @BeforeClass
    public static void readStrutsConfig() throws Exception {
        Digester digester = new Digester();
        // Maps the Struts 1.3 DTD public id to the copy inside the Struts jar, so parsing needs no
        // network access.
        digester.register("-//Apache Software Foundation//DTD Struts Configuration 1.3//EN",
                ConfigRuleSet.class.getResource("/org/apache/struts/resources/struts-config_1_3.dtd").toString());
        // The config rules fill this empty-prefix module config at the bottom of the stack, and
        // parse returns it.
        digester.push(new ModuleConfigImpl(""));
        digester.addRuleSet(new ConfigRuleSet());
        config = (ModuleConfig) digester.parse(new File("src/main/webapp/WEB-INF/struts-config.xml"));
    }

    /** 请求结束，同HibernateFilter */
    @After
    public void closeSession() {
        HibernateUtils.closeSession();
    }

    @Test
    public void xbxListPagesAndSearches() throws Exception {
        for (String ip : new String[] {"list.1", "list.2", "list.3"}) {
            xbxService.addXbx(xbx(ip, "u", "m"));
        }
        XbxActionForm form = (XbxActionForm) form("/xbx");
        // With page-size 2 from the mocked context, the three "list." matches put only list.3 on
        // page 2.
        form.setClientIdOrName("list.");
        form.setPageNo(2);
        // A null command goes to the action's default handling, which forwards to xbx_list.jsp
        // with the page attached.
        assertEquals("/xbx_list.jsp", run("/xbx", form, null).getPath());
        PageModel page = pageModel();
        assertEquals(3, page.getTotalRecords());
        assertEquals("list.3", ((Xbx) page.getList().get(0)).getXbxIp());

        run("/xbx", form("/xbx"), null);
        // A fresh form has no search text and page 1, so every record is counted. The count is at
        // least three because other tests share the database.
        assertTrue(pageModel().getTotalRecords() >= 3);
    }

    @Test
    public void xbxAddSavesWithTodaysDate() throws Exception {
        // showAdd only forwards to the entry form.
        assertEquals("/xbx_form.jsp", run("/xbx", form("/xbx"), "xbxshowAdd").getPath());
        XbxActionForm form = (XbxActionForm) form("/xbx");
        form.setXbxIp("add.1");
        form.setXbxJe(12);
        ActionForward forward = run("/xbx", form, "xbxadd");
        // After saving, the action redirects back to the list URL instead of forwarding.
        assertEquals("/xbx.do", forward.getPath());
        assertTrue(forward.getRedirect());
        Xbx saved = (Xbx) xbxService.findAllXbx("add.1", 1, 10).getList().get(0);
        assertEquals(12, saved.getXbxJe());
        // The form supplies no date; the action stamps one before saving.
        assertNotNull(saved.getXbxDate());
    }

    @Test
    public void xbxEditShowsAndSavesTheRecord() throws Exception {
        Xbx xbx = xbx("edit.1", "before", "m");
        xbxService.addXbx(xbx);
        HibernateUtils.closeSession();
        XbxActionForm form = (XbxActionForm) form("/xbx");
        form.setXbxId(xbx.getXbxId());
        assertEquals("/xbx_form.jsp", run("/xbx", form, "showModify").getPath());
        ArgumentCaptor<Xbx> shown = ArgumentCaptor.forClass(Xbx.class);
        // showModify loads the record named by the form's xbxId and puts it on the request as
        // "xbx".
        verify(request).setAttribute(eq("xbx"), shown.capture());
        assertEquals("before", shown.getValue().getXbxUserName());
        HibernateUtils.closeSession();

        form.setXbxIp("edit.1");
        form.setXbxUserName("after");
        // Reuses the same form, now with edited fields, the way an edit page posts back.
        assertTrue(run("/xbx", form, "modify").getRedirect());
        HibernateUtils.closeSession();
        // Read in a new session so the value comes from the database.
        assertEquals("after", xbxService.findXbxById(xbx.getXbxId()).getXbxUserName());
    }

    @Test
    public void xipListPagesAndSearches() throws Exception {
        for (String ip : new String[] {"list.1", "list.2", "list.3"}) {
            xipService.addXip(xip(ip, "u", "m"));
        }
        XipActionForm form = (XipActionForm) form("/xip");
        form.setClientIdOrName("list.");
        form.setPageNo(2);
        // Same paging as the Xbx list: page 2 of size 2 holds only list.3.
        assertEquals("/xip_list.jsp", run("/xip", form, null).getPath());
        PageModel page = pageModel();
        assertEquals(3, page.getTotalRecords());
        assertEquals("list.3", ((Xip) page.getList().get(0)).getXipIp());

        run("/xip", form("/xip"), null);
        assertTrue(pageModel().getTotalRecords() >= 3);
    }

    @Test
    public void xipAddSavesWithTodaysDate() throws Exception {
        XipActionForm form = (XipActionForm) form("/xip");
        form.setXipIp("add.1");
        form.setXipMac("mac");
        // "xipadd" saves without a showAdd step; the redirect and the stamped date match the Xbx
        // add.
        ActionForward forward = run("/xip", form, "xipadd");
        assertEquals("/xip.do", forward.getPath());
        assertTrue(forward.getRedirect());
        Xip saved = (Xip) xipService.findAllXip("add.1", 1, 10).getList().get(0);
        assertEquals("mac", saved.getXipMac());
        assertNotNull(saved.getXipDate());
    }

    @Test
    public void xipEditShowsAndSavesTheRecord() throws Exception {
        Xip xip = xip("edit.1", "before", "m");
        xipService.addXip(xip);
        HibernateUtils.closeSession();
        XipActionForm form = (XipActionForm) form("/xip");
        form.setXipId(xip.getXipId());
        assertEquals("/xip_form.jsp", run("/xip", form, "showModify").getPath());
        ArgumentCaptor<Xip> shown = ArgumentCaptor.forClass(Xip.class);
        verify(request).setAttribute(eq("xip"), shown.capture());
        assertEquals("before", shown.getValue().getXipUserName());
        HibernateUtils.closeSession();

        form.setXipIp("edit.1");
        form.setXipUserName("after");
        assertTrue(run("/xip", form, "modify").getRedirect());
        HibernateUtils.closeSession();
        assertEquals("after", xipService.findXipById(xip.getXipId()).getXipUserName());
    }

    /** 按配置的表单类型创建ActionForm */
    private static ActionForm form(String path) throws Exception {
        // The action mapping names its form bean, and the form bean config gives the class to
        // build with its no-argument constructor.
        String name = config.findActionConfig(path).getName();
        return (ActionForm) Class.forName(config.findFormBeanConfig(name).getType()).getDeclaredConstructor().newInstance();
    }

    /** 以command参数请求path，每页2条 */
    private ActionForward run(String path, ActionForm form, String command) throws Exception {
        ActionMapping mapping = (ActionMapping) config.findActionConfig(path);
        request = mock(HttpServletRequest.class);
        HttpSession session = mock(HttpSession.class);
        ServletContext context = mock(ServletContext.class);
        // The dispatch parameter name comes from the mapping, so the test follows whatever
        // struts-config.xml names it.
        when(request.getParameter(mapping.getParameter())).thenReturn(command);
        when(request.getSession()).thenReturn(session);
        when(session.getServletContext()).thenReturn(context);
        // The actions take their page size from this context init parameter, fixed at 2 here.
        when(context.getInitParameter("page-size")).thenReturn("2");
        Action action = (Action) Class.forName(mapping.getType()).getDeclaredConstructor().newInstance();
        // A null response is enough for actions that return a forward.
        return action.execute(mapping, form, request, null);
    }

    private PageModel pageModel() {
        ArgumentCaptor<PageModel> pageModel = ArgumentCaptor.forClass(PageModel.class);
        // Fails unless the last request received exactly one pageModel attribute.
        verify(request).setAttribute(eq("pageModel"), pageModel.capture());
        return pageModel.getValue();
    }
}
