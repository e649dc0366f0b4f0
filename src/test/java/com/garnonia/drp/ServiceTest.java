/*
 * Integration tests that fetch each service from BeanFactory and drive it against the in-memory
 * test database. Writes are followed by HibernateUtils.closeSession, so later reads load from the
 * database in a fresh session instead of returning objects the first session already holds. The
 * @After hook closes whatever session is left, as the request filter would.
 */
package com.garnonia.drp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.garnonia.drp.dao.XbxDao;
import com.garnonia.drp.dao.XipDao;
import com.garnonia.drp.domain.Item;
import com.garnonia.drp.domain.ItemCategory;
import com.garnonia.drp.domain.ItemUnit;
import com.garnonia.drp.domain.Xbx;
import com.garnonia.drp.domain.Xip;
import com.garnonia.drp.service.DataDictService;
import com.garnonia.drp.service.ItemService;
import com.garnonia.drp.service.XbxService;
import com.garnonia.drp.service.XipService;
import com.garnonia.drp.util.HibernateUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * 通过BeanFactory调用各个服务，数据库是测试用的内存数据库
 */
public class ServiceTest {

    private final BeanFactory factory = BeanFactory.getInstance();

    @After
    public void closeSession() {
        HibernateUtils.closeSession();
    }

    @Test
    public void beanFactoryGivesOneConfiguredInstance() {
        Object itemService = factory.getBean(ItemService.class);
        // Two calls return the same object, so each bean is created once.
        assertSame(itemService, factory.getBean(ItemService.class));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output to check that BeanFactory.main prints the same instance getBean
        // returned. The old stream is restored in finally even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            BeanFactory.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(itemService.toString(), printed.toString().trim());
        // A type with no configured bean makes getBean throw AppException.
        assertThrows(AppException.class, () -> factory.getBean(Runnable.class));
    }

    @Test
    public void itemServiceAddFindPageModifyDelete() {
        ItemService service = (ItemService) factory.getBean(ItemService.class);
        service.addItem(item("I-001", "螺丝"));
        service.addItem(item("I-002", "螺母"));
        service.addItem(item("J-001", "垫圈"));
        // Closing here makes findItemById load from the database rather than return the instance
        // addItem left in the session.
        HibernateUtils.closeSession();
        assertEquals("螺母", service.findItemById("I-002").getItemName());

        // The filter "I-" matches two items, and page 2 at one item per page holds the second
        // match, I-002.
        PageModel page = service.findAllItem("I-", 2, 1);
        assertEquals(2, page.getTotalRecords());
        assertEquals(1, page.getList().size());
        assertEquals("I-002", ((Item) page.getList().get(0)).getItemNo());
        // The same filter text also matches item names: "垫" finds J-001 by its name.
        assertEquals("J-001", ((Item) service.findAllItem("垫", 1, 10).getList().get(0)).getItemNo());

        HibernateUtils.closeSession();
        service.modifyItem(item("I-001", "螺栓"));
        // The file name is set after modifyItem, whose fresh Item carries none. Both changes are
        // then checked in yet another fresh session.
        service.modifyUploadFileNameField("I-001", "i001.jpg");
        HibernateUtils.closeSession();
        Item modified = service.findItemById("I-001");
        assertEquals("螺栓", modified.getItemName());
        assertEquals("i001.jpg", modified.getUploadFileName());

        service.delItem(new String[] {"I-001", "I-002"});
        // A null filter counts every item, and only J-001 is left.
        assertEquals(1, service.findAllItem(null, 1, 10).getTotalRecords());
    }

    @Test
    public void dataDictListsHoldOnlyTheirOwnKind() {
        ItemCategory category = new ItemCategory();
        category.setId("C01");
        category.setName("五金");
        ItemUnit unit = new ItemUnit();
        unit.setId("U01");
        unit.setName("个");
        // Both dictionary kinds are saved in one transaction into the shared table, and the
        // session is closed before the reads.
        HibernateUtils.doInTransaction(session -> {
            session.save(category);
            session.save(unit);
        });
        HibernateUtils.closeSession();

        DataDictService service = (DataDictService) factory.getBean(DataDictService.class);
        List<ItemCategory> categories = service.getItemCategoryList();
        // One row each shows that neither subclass query picks up the other kind.
        assertEquals(1, categories.size());
        assertEquals("五金", categories.get(0).getName());
        List<ItemUnit> units = service.getItemUnitList();
        assertEquals(1, units.size());
        assertEquals("个", units.get(0).getName());
    }

    @Test
    public void xbxServiceAddFindModifySearch() {
        XbxService service = (XbxService) factory.getBean(XbxService.class);
        Xbx byIp = xbx("svc.1", "a", "a");
        Xbx other = xbx("other", "other", "other");
        // "svc" appears in the IP of the first record, the user name of the second and the MAC of
        // the third, and nowhere in other.
        for (Xbx xbx : new Xbx[] {byIp, xbx("b", "svcUser", "b"), xbx("c", "c", "svc-mac"), other}) {
            service.addXbx(xbx);
        }
        HibernateUtils.closeSession();
        assertEquals("svc.1", service.findXbxById(byIp.getXbxId()).getXbxIp());

        // Three matches at two per page leave one record on page 2. The count of 3 shows the
        // search covers IP, user name and MAC.
        PageModel page = service.findAllXbx("svc", 2, 2);
        assertEquals(3, page.getTotalRecords());
        assertEquals(1, page.getList().size());
        // An empty filter returns every record, including the one that matched nothing.
        List<Xbx> all = service.findAllXbx("", 1, 1000).getList();
        assertTrue(all.stream().anyMatch(xbx -> xbx.getXbxId() == other.getXbxId()));

        HibernateUtils.closeSession();
        Xbx changed = xbx("svc.2", "b", "b");
        // Passing a new object that carries an existing id to modifyXbx updates that row.
        changed.setXbxId(byIp.getXbxId());
        service.modifyXbx(changed);
        HibernateUtils.closeSession();
        assertEquals("svc.2", service.findXbxById(byIp.getXbxId()).getXbxIp());
    }

    @Test
    public void xipServiceAddFindModifySearch() {
        XipService service = (XipService) factory.getBean(XipService.class);
        Xip byIp = xip("svc.1", "a", "a");
        Xip other = xip("other", "other", "other");
        for (Xip xip : new Xip[] {byIp, xip("b", "svcUser", "b"), xip("c", "c", "svc-mac"), other}) {
            service.addXip(xip);
        }
        HibernateUtils.closeSession();
        assertEquals("svc.1", service.findXipById(byIp.getXipId()).getXipIp());

        // Same three matches as in the Xbx test, so page 2 of size 2 holds the single remaining
        // record.
        PageModel page = service.findAllXip("svc", 2, 2);
        assertEquals(3, page.getTotalRecords());
        assertEquals(1, page.getList().size());
        List<Xip> all = service.findAllXip("", 1, 1000).getList();
        assertTrue(all.stream().anyMatch(xip -> xip.getXipId() == other.getXipId()));

        HibernateUtils.closeSession();
        Xip changed = xip("svc.2", "b", "b");
        changed.setXipId(byIp.getXipId());
        service.modifyXip(changed);
        HibernateUtils.closeSession();
        assertEquals("svc.2", service.findXipById(byIp.getXipId()).getXipIp());
    }

    @Test
    public void daosDeleteTheGivenIds() {
        Xbx xbx = xbx("del", "del", "del");
        Xip xip = xip("del", "del", "del");
        ((XbxService) factory.getBean(XbxService.class)).addXbx(xbx);
        ((XipService) factory.getBean(XipService.class)).addXip(xip);
        HibernateUtils.closeSession();
        // The DAOs are called directly with an id array, and both deletes commit together.
        HibernateUtils.doInTransaction(session -> {
            new XbxDao().delXbx(session, new int[] {xbx.getXbxId()});
            new XipDao().delXip(session, new int[] {xip.getXipId()});
        });
        HibernateUtils.closeSession();
        // get on a fresh session returns null for a removed row.
        assertNull(HibernateUtils.getSession().get(Xbx.class, xbx.getXbxId()));
        assertNull(HibernateUtils.getSession().get(Xip.class, xip.getXipId()));
    }

    private static Item item(String itemNo, String itemName) {
        Item item = new Item();
        item.setItemNo(itemNo);
        item.setItemName(itemName);
        return item;
    }

    /**
     * Public so ActionTest can import these builders; the id and date are left unset.
     */
    public static Xbx xbx(String ip, String userName, String mac) {
        Xbx xbx = new Xbx();
        xbx.setXbxIp(ip);
        xbx.setXbxUserName(userName);
        xbx.setXbxMac(mac);
        return xbx;
    }

    public static Xip xip(String ip, String userName, String mac) {
        Xip xip = new Xip();
        xip.setXipIp(ip);
        xip.setXipUserName(userName);
        xip.setXipMac(mac);
        return xip;
    }
}
