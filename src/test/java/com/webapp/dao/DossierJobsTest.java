/*
 * Integration tests for law-case dossiers. They page and count an organisation's dossiers with
 * filters, list and delete a case's menu, catalogue and attachment rows, and audit dossiers and
 * change their status and remarks. Each test uses System.nanoTime() as the organisation id, so the
 * organisation filter matches only its own dossiers. Paging has two overloads: one takes an
 * offset, a page size and five filters and returns a list; the other takes five filters and
 * returns an Integer count. reload clears the Hibernate session before reading, so values written
 * by the update methods are read from the database rather than from the cached entity.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawCaseDossier;
import com.webapp.domain.entity.LawCaseDossierAttachment;
import com.webapp.domain.entity.LawCaseDossierCatalog;
import com.webapp.domain.entity.LawCaseDossierMenu;

/** Building a closed case's dossier, paging an organisation's dossiers and auditing them. */
public class DossierJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseDossierDAO dossierDAO;
    @Autowired
    private LawCaseDossierAttachmentDao attachmentDao;
    @Autowired
    private LawCaseDossierCatalogDAO catalogDAO;
    @Autowired
    private LawCaseDossierMenuDAO menuDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Every dossier gets the type 民间纠纷 and the remarks "old"; the type filter and the remarks
     * checks rely on these.
     */
    private LawCaseDossier dossier(long orgId, String caseNo, String creator, int status, Date created) {
        LawCaseDossier d = new LawCaseDossier();
        d.setOrganizationId(orgId);
        d.setCaseNo(caseNo);
        d.setCreatorName(creator);
        d.setStatus(status);
        d.setCreatedDate(created);
        d.setLawCaseType("民间纠纷");
        d.setRemarks("old");
        dossierDAO.save(d);
        return d;
    }

    /**
     * Clearing detaches every entity, so get reads the row again; references held from before
     * become stale copies.
     */
    private LawCaseDossier reload(LawCaseDossier d) {
        session().clear();
        return dossierDAO.get(d.getId().longValue());
    }

    @Test
    public void buildPageAndAuditDossier() {
        long orgId = System.nanoTime();
        long caseId = orgId;
        long now = System.currentTimeMillis();
        // Created two hours ago, one hour ago and now. The third has status 0 and stays out of the
        // paging results, so the 张 filter finds only one 张三.
        LawCaseDossier older = dossier(orgId, "C" + orgId + "-1", "张三", 1, new Date(now - 7200_000L));
        LawCaseDossier newer = dossier(orgId, "C" + orgId + "-2", "李四", 2, new Date(now - 3600_000L));
        dossier(orgId, "C" + orgId + "-3", "张三", 0, new Date(now));

        // Menus get orders 3 and 5 and catalogues get serial numbers 7 and 5 (10 minus orders).
        // Both lists start with their smallest value, so each is sorted in ascending order.
        for (int orders : new int[] {3, 5}) {
            LawCaseDossierMenu menu = new LawCaseDossierMenu();
            menu.setLawCaseId(caseId);
            menu.setOrders(orders);
            menuDAO.save(menu);
            LawCaseDossierCatalog catalog = new LawCaseDossierCatalog();
            catalog.setLawCaseId(caseId);
            catalog.setSerialNumber(10 - orders);
            catalogDAO.save(catalog);
        }
        LawCaseDossierAttachment file = new LawCaseDossierAttachment();
        file.setLawCaseId(caseId);
        file.setLawCaseDossierId(older.getId());
        file.setCategory("DOCEVID");
        attachmentDao.save(file);
        session().flush();

        // paging: active dossiers of the organisation, newest first, with filters
        List<LawCaseDossier> page = dossierDAO.pagingPageAndConditionSelect(orgId, 0, 10, null, null, null, null, null);
        // The status-0 dossier is excluded; newer comes first.
        assertEquals(2, page.size());
        assertEquals(newer.getId(), page.get(0).getId());
        // The count overload reports the same two dossiers.
        assertEquals(Integer.valueOf(2), dossierDAO.pagingPageAndConditionSelect(orgId, null, null, null, null, null));
        // Offset 1 with a page size of 1 gives the second dossier, older.
        assertEquals(older.getId(), dossierDAO.pagingPageAndConditionSelect(orgId, 1, 1, null, null, null, null, null).get(0).getId());
        // The case-number filter matches a fragment: orgId-1 is the tail of C<orgId>-1.
        assertEquals(older.getId(), dossierDAO.pagingPageAndConditionSelect(orgId, 0, 10, orgId + "-1", null, null, null, null).get(0).getId());
        List<LawCaseDossier> byCreator = dossierDAO.pagingPageAndConditionSelect(orgId, 0, 10, null, "张", null, null, null);
        assertEquals(1, byCreator.size());
        assertEquals("张三", byCreator.get(0).getCreatorName());
        // The 李 creator filter together with the 民间 type filter counts only newer.
        assertEquals(Integer.valueOf(1), dossierDAO.pagingPageAndConditionSelect(orgId, null, "李", "民间", null, null));
        // A date bound at 1.5 hours ago leaves one of the two dossiers. The count overload takes
        // it as its fifth argument and the list overload as its last; the list result is older.
        assertEquals(Integer.valueOf(1), dossierDAO.pagingPageAndConditionSelect(orgId, null, null, null, new Date(now - 5400_000L), null));
        assertEquals(older.getId(), dossierDAO.pagingPageAndConditionSelect(orgId, 0, 10, null, null, null, null, new Date(now - 5400_000L)).get(0).getId());

        // catalogue, menu and attachments of the case
        assertEquals(5, menuDAO.getMaxOrders(caseId));
        assertEquals(Integer.valueOf(3), menuDAO.getList(caseId).get(0).getOrders());
        assertEquals(Integer.valueOf(5), catalogDAO.getList(caseId).get(0).getSerialNumber());
        // Attachments are chosen by case and category; another category finds nothing.
        assertEquals(file.getId(), attachmentDao.queryAttachmentByLawCaseIdAndType(caseId, "DOCEVID").get(0).getId());
        assertTrue(attachmentDao.queryAttachmentByLawCaseIdAndType(caseId, "IDEVID").isEmpty());
        // Each delete clears the case's rows in its own table.
        menuDAO.deleteLawCaseDossierMenuByLawCaseId(caseId);
        catalogDAO.deleteLawCaseDossierMenuByLawCaseId(caseId);
        assertTrue(menuDAO.getList(caseId).isEmpty());
        assertTrue(catalogDAO.getList(caseId).isEmpty());
        assertEquals(0, menuDAO.getMaxOrders(caseId));

        // audit: the auditor name is stored encrypted and read back in plain text
        Date auditTime = new Date(now - now % 1000);
        // Sets status 3 with the auditor's id, name and time, and reports one affected row.
        assertEquals(1, dossierDAO.auditorLawCaseDossierStatus(older.getId(), 3, 77L, "王审核", auditTime));
        // Native SQL bypasses the entity mapping, so this reads the raw column value.
        Object stored = session().createNativeQuery("select AUDITOR_NAME from LAW_CASE_DOSSIER where ID = :id")
                .setParameter("id", older.getId()).uniqueResult();
        assertNotEquals("王审核", stored);
        LawCaseDossier audited = reload(older);
        assertEquals(Integer.valueOf(3), audited.getStatus());
        assertEquals(Long.valueOf(77), audited.getAuditorId());
        assertEquals("王审核", audited.getAuditorName());
        assertEquals(auditTime.getTime(), audited.getAuditTime().getTime());
    }

    /**
     * The inspection is silenced because new String("") is a separate object from the literal,
     * which checks that the empty test compares content, not reference.
     */
    @Test
    @SuppressWarnings("StringOperationCanBeSimplified")
    public void statusRemarksAndEmptyFilters() {
        long orgId = System.nanoTime();
        LawCaseDossier d = dossier(orgId, "C" + orgId, "张三", 1, new Date());
        dossier(orgId, "D" + orgId, "李四", 1, new Date());
        session().flush();

        // status other than 1 clears createdDate; null and literal "" keep the remarks
        assertEquals(1, dossierDAO.updateLawCaseDossierStatus(d.getId(), 2, null));
        LawCaseDossier now = reload(d);
        assertNull(now.getCreatedDate());
        assertEquals("old", now.getRemarks());
        // Setting the status back to 1 fills createdDate again.
        dossierDAO.updateLawCaseDossierStatus(d.getId(), 1, "");
        now = reload(d);
        assertNotNull(now.getCreatedDate());
        assertEquals("old", now.getRemarks());
        // a non-interned empty string keeps the remarks as well
        dossierDAO.updateLawCaseDossierStatus(d.getId(), 1, new String(""));
        assertEquals("old", reload(d).getRemarks());
        // A non-empty remark replaces "old".
        dossierDAO.updateLawCaseDossierStatus(d.getId(), 1, "new");
        assertEquals("new", reload(d).getRemarks());

        // null or empty caseNo / creatorName add no filter
        assertEquals(2, dossierDAO.pagingPageAndConditionSelect(orgId, 0, 10, "", "", "", null, null).size());
        assertEquals(Integer.valueOf(2), dossierDAO.pagingPageAndConditionSelect(orgId, "", "", null, null, null));
        // No case number contains X: they are C or D followed by digits, so the count is 0.
        assertEquals(Integer.valueOf(0), dossierDAO.pagingPageAndConditionSelect(orgId, "X", null, null, null, null));
    }
}
