/*
 * Checks the attachment and file DAOs against real rows. Case attachments are listed, counted,
 * re-filed and deleted, and QR uploads are linked to an attachment. Export records are filtered by
 * user, organisation, type and age, batch-download rows are joined with the organisation and
 * mediator, and the OSS deletion and file-transfer queues are read. Cases are saved through
 * batchDownloadDAO.save and the tests flush before querying. fileTransferQueue is the one test
 * that runs outside the class transaction: it commits real rows and removes them in a finally
 * block.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.AliOssDel;
import com.webapp.domain.entity.BatchExportAttachment;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.FileInfo;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.QRAttachment;

/** Case attachments, QR uploads, batch export and download, file and OSS clean-up queues. */
public class AttachmentJobsTest extends DaoTestBase {

    /**
     * One hour in milliseconds, used to place export times before and after now.
     */
    private static final long HOUR = 3600_000L;

    @Autowired
    private LawCaseAttachmentDAO attachmentDAO;
    @Autowired
    private QRAttachmentDao qrAttachmentDao;
    @Autowired
    private BatchExportAttachmentDAO batchExportDAO;
    @Autowired
    private BatchDownloadDAO batchDownloadDAO;
    @Autowired
    private FileInfoDAO fileInfoDAO;
    @Autowired
    private AliOssDelDAO aliOssDelDAO;
    @Autowired
    private SessionFactory sessionFactory;
    @Autowired
    private PlatformTransactionManager transactionManager;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Saves an attachment of a case with the given category and delete flag. Rows with delete flag
     * "1" are expected to stay out of the lists and counts. The url comes from the category, so
     * two attachments of the same category share a url.
     */
    private LawCaseAttachment attach(LawCase lawCase, String categoryM, String delFlag) {
        LawCaseAttachment a = new LawCaseAttachment();
        a.setLawCase(lawCase);
        a.setCategoryM(categoryM);
        a.setDelFlag(delFlag);
        a.setUrl("u/" + categoryM);
        attachmentDAO.save(a);
        return a;
    }

    @Test
    public void attachListRefileAndDelete() {
        LawCase lawCase = new LawCase();
        batchDownloadDAO.save(lawCase);
        long caseId = lawCase.getId();
        // The case gets two live attachments and one with delete flag "1", which the list and
        // count below leave out.
        LawCaseAttachment doc = attach(lawCase, "DOCEVID", "0");
        LawCaseAttachment evid = attach(lawCase, "IDEVID", "0");
        attach(lawCase, "DOCEVID", "1");
        session().flush();

        // Rows come back as maps keyed by column names such as id and law_case_id, and numeric
        // values are read through Number. The last two arguments page the result.
        List<Map<String, Object>> docs = attachmentDAO.getLawCaseAttachmentsByLawCase(caseId, "DOCEVID", 0, 10);
        assertEquals(1, docs.size());
        assertEquals(doc.getId().longValue(), ((Number) docs.get(0).get("id")).longValue());
        assertEquals(caseId, ((Number) docs.get(0).get("law_case_id")).longValue());
        // The count is returned as a double and compared with a delta of 0.
        assertEquals(1.0, attachmentDAO.countLawCaseAttachmentsByLawCase(caseId, "DOCEVID"), 0);
        // Without a category there are two live rows, and starting at 1 returns one of them, which
        // fits a row offset.
        assertEquals(1, attachmentDAO.getLawCaseAttachmentsByLawCase(caseId, null, 1, 10).size());

        // re-file the evidence as a document and give it a party
        Personnel party = new Personnel();
        // The party belongs to the same case so that haveAttachments can find it through the
        // attachment.
        party.setLawCase(lawCase);
        session().save(party);
        // refiled is a detached object that carries only the id and the fields to change.
        // updateAttachmentById is expected to return true when it updates the row.
        LawCaseAttachment refiled = new LawCaseAttachment();
        refiled.setId(evid.getId());
        refiled.setCategoryM("DOCEVID");
        refiled.setUrl("u/new");
        refiled.setSign(7);
        assertTrue(attachmentDAO.updateAttachmentById(refiled));
        attachmentDAO.updatePersonnelId(party.getId(), evid.getId());
        // Flushing and then clearing makes the counts and getAttachmentBySign read the updated
        // rows rather than copies held by the session.
        session().flush();
        session().clear();
        // There are now two DOCEVID rows, the original doc and the re-filed evidence, while the
        // deleted DOCEVID row still does not count.
        assertEquals(2.0, attachmentDAO.countLawCaseAttachmentsByLawCase(caseId, "DOCEVID"), 0);
        assertTrue(attachmentDAO.haveAttachments(caseId, party.getId()));
        assertEquals("u/new", attachmentDAO.getAttachmentBySign(7, caseId).getUrl());

        // QR upload linked to the attachment, then both removed
        String uuid = "qr" + System.nanoTime();
        // The unique uuid limits the QR lookup to the one upload saved here, linked to doc.
        QRAttachment qr = new QRAttachment();
        qr.setQruuid(uuid);
        qr.setLawCaseAttachmentId(doc.getId());
        qrAttachmentDao.save(qr);
        session().flush();
        assertEquals(doc.getId(), attachmentDAO.getQRFileList(uuid).get(0).getId());
        // Deleting by attachment id removes the QR row, so the uuid lookup then comes back empty.
        qrAttachmentDao.deleteByLawCaseAttachmentId(doc.getId());
        assertTrue(attachmentDAO.getQRFileList(uuid).isEmpty());

        // The ids are passed as one comma-separated string with a space and a trailing comma.
        // Afterwards getIdsByCaseId still lists the delete-flagged row, but the live count is 0.
        attachmentDAO.deleteByIds(doc.getId() + ", " + evid.getId() + ",");
        assertEquals(1, attachmentDAO.getIdsByCaseId(caseId).size());
        assertEquals(0.0, attachmentDAO.countLawCaseAttachmentsByLawCase(caseId, null), 0);
    }

    @Test
    public void categoryFilterOnlyWhenTypeGiven() {
        LawCase lawCase = new LawCase();
        batchDownloadDAO.save(lawCase);
        attach(lawCase, "DOCEVID", "0");
        attach(lawCase, "IDEVID", "0");
        attach(lawCase, "IDEVID", "1");
        session().flush();
        long caseId = lawCase.getId();

        // With a null type no category filter applies: both live rows are returned, and the
        // flagged one still is not.
        assertEquals(2, attachmentDAO.getLawCaseAttachmentsByLawCase(caseId, null, 0, 10).size());
        assertEquals(2.0, attachmentDAO.countLawCaseAttachmentsByLawCase(caseId, null), 0);
        assertEquals(1, attachmentDAO.getLawCaseAttachmentsByLawCase(caseId, "IDEVID", 0, 10).size());
        // An empty type counts 0, unlike null, so the empty string is used as a category rather
        // than dropped.
        assertEquals(0.0, attachmentDAO.countLawCaseAttachmentsByLawCase(caseId, ""), 0);
    }

    /** insertWithoutTransactionl commits in its own transaction, so this test commits and cleans up. */
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void fileTransferQueue() {
        // With the class transaction suspended, each execute call opens its own transaction and
        // commits or rolls it back when the call ends.
        TransactionTemplate tx = new TransactionTemplate(transactionManager);
        // The nanoTime action tags the rows, so the lists below and the clean-up touch only the
        // two rows saved here.
        String action = "A" + System.nanoTime();
        FileInfo wait = new FileInfo();
        wait.setAction(action);
        wait.setExecuteStatus("WAIT");
        wait.setFileId(action + "-1");
        FileInfo done = new FileInfo();
        done.setAction(action);
        done.setExecuteStatus("SUCCESS");
        done.setFileId(action + "-2");
        try {
            // the caller's rollback does not undo the insert
            tx.execute(s -> {
                fileInfoDAO.insertWithoutTransactionl(wait);
                // The surrounding transaction is marked rollback-only. The wait row is still found
                // later, so the insert was committed on its own.
                s.setRollbackOnly();
                return null;
            });
            // This call is made outside any transaction.
            fileInfoDAO.insertWithoutTransactionl(done);
            // The reads run inside a transaction because getCurrentSession needs one bound to the
            // thread.
            tx.execute(s -> {
                List<FileInfo> waiting = fileInfoDAO.listWait(action);
                assertEquals(1, waiting.size());
                assertEquals(action + "-1", waiting.get(0).getFileId());
                assertEquals(action + "-2", fileInfoDAO.listSuccess(action).get(0).getFileId());
                assertEquals(done.getId(), fileInfoDAO.getByFileId(action + "-2").getId());
                assertNull(fileInfoDAO.getByFileId(action + "-3"));
                return null;
            });
        } finally {
            // The clean-up runs in finally, in its own committed transaction, since nothing rolls
            // back this test's rows.
            tx.execute(s -> session().createQuery("delete from FileInfo where action = :a")
                    .setParameter("a", action).executeUpdate());
        }
    }

    /**
     * Saves an export record. The area code is "A" plus the organisation id, and the url includes
     * the organisation, type and creation time, so each record's url is distinct.
     */
    private BatchExportAttachment export(long userId, long orgId, String type, Date created) {
        BatchExportAttachment e = new BatchExportAttachment();
        e.setUserId(userId);
        e.setOrgId(orgId);
        e.setAreaCode("A" + orgId);
        e.setType(type);
        e.setCreateTime(created);
        e.setUrl("export/" + orgId + "/" + type + created.getTime());
        batchExportDAO.save(e);
        return e;
    }

    @Test
    public void exportDownloadAndOssQueues() {
        long userId = System.nanoTime();
        long orgId = userId + 1;
        long now = System.currentTimeMillis();
        // Three LawCase exports are saved, one an hour old, one six days old and one two hours in
        // the future, plus a LawSuit export. queryAdminExportList returns only the hour-old
        // LawCase export, leaving out the older and the future ones.
        BatchExportAttachment recent = export(userId, orgId, "LawCase", new Date(now - HOUR));
        export(userId, orgId, "LawCase", new Date(now - 6 * 24 * HOUR));
        export(userId, orgId, "LawCase", new Date(now + 2 * HOUR));
        BatchExportAttachment suit = export(userId, orgId, "LawSuit", new Date(now - HOUR));
        session().flush();

        List<BatchExportAttachment> cases = batchExportDAO.queryAdminExportList(userId, orgId);
        assertEquals(1, cases.size());
        assertEquals(recent.getId(), cases.get(0).getId());
        // The region list matches by area code, "A" + orgId, rather than by organisation id.
        assertEquals(recent.getId(), batchExportDAO.queryRegionAdminExportList(userId, "A" + orgId).get(0).getId());
        // For the same user, another organisation id finds nothing.
        assertTrue(batchExportDAO.queryAdminExportList(userId, orgId + 1).isEmpty());
        assertEquals(suit.getId(), batchExportDAO.queryAdminLawSuitExportList(userId, orgId).get(0).getId());
        assertEquals(suit.getId(), batchExportDAO.queryExportRecordByUrl(suit.getUrl()).getId());
        assertNull(batchExportDAO.queryExportRecordByUrl(suit.getUrl() + "x"));

        // batch download: organisation and (decrypted) mediator name of the case
        Organization org = new Organization();
        // The organisation's id is set by hand to a fresh value.
        org.setId(userId);
        org.setOrganizationName("机构" + userId);
        session().save(org);
        CounselorAndMediators mediator = new CounselorAndMediators();
        mediator.setActualName("调解员" + userId);
        session().save(mediator);
        LawCase lawCase = new LawCase();
        lawCase.setOrganizationId(org.getId());
        lawCase.setCounselorAndMediators(mediator);
        batchDownloadDAO.save(lawCase);
        LawCase bare = new LawCase();
        batchDownloadDAO.save(bare);
        session().flush();
        // findByLawCaseId returns map rows. A case with an organisation and a mediator gets both
        // names, while a bare case still gets a row with null names instead of being dropped.
        Map<String, Object> row = batchDownloadDAO.findByLawCaseId(lawCase.getId()).get(0);
        assertEquals("机构" + userId, row.get("organizationName"));
        assertEquals("调解员" + userId, row.get("actualName"));
        row = batchDownloadDAO.findByLawCaseId(bare.getId()).get(0);
        assertNull(row.get("organizationName"));
        assertNull(row.get("actualName"));

        // OSS deletion queue holds only rows not yet deleted
        AliOssDel pending = new AliOssDel();
        // deleted carries isDel 1 and pending leaves isDel unset.
        AliOssDel deleted = new AliOssDel();
        deleted.setIsDel(1);
        aliOssDelDAO.save(pending);
        aliOssDelDAO.save(deleted);
        session().flush();
        // The queue is checked with contains rather than equality because other queued rows may
        // exist. It includes pending and leaves out deleted.
        List<Long> queued = aliOssDelDAO.getAliOssDel().stream().map(AliOssDel::getId).collect(Collectors.toList());
        assertTrue(queued.contains(pending.getId()));
        assertFalse(queued.contains(deleted.getId()));
    }
}
