/*
 * Exercises the DAOs behind court data exchange against a database: diversion rows are inserted
 * and read back by reference code and form-list filters, and origin details of law cases move
 * through e-filing statuses keyed by lasqid. Third-court cases, share-court messages and the SMT,
 * super-court and Changx V9 queues are then listed by id, and a case entered by an outside
 * platform runs through its parameter check and party conversion. Helpers tag every row with a
 * per-test value n so each test can pick its own rows out of shared tables. Writes go through the
 * current Hibernate session, so tests flush before a native query or DAO lookup that must see
 * them.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.priravo.entity.dto.CaseFormListQueryDTO;
import com.webapp.DaoTestBase;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CaseDiversionAbumentList;
import com.webapp.domain.entity.ExecuteQueueChangxV9;
import com.webapp.domain.entity.ExecuteQueueSmt;
import com.webapp.domain.entity.ExecuteQueueSuperCourt;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseOrigiginDetail;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.ShareCourtMessage;
import com.webapp.domain.entity.SmtMatterNumber;
import com.webapp.domain.entity.ThirdCourtCase;
import com.webapp.domain.entity.ThirdCourtPersonnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.AuthenticateEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.ShareCourtRoleEnum;
import com.webapp.dto.api.reqDTO.shareCourt.ShareCourtMessageListReqDTO;
import com.webapp.dto.api.respDTO.shareCourt.ShareCourtMessageListRespDTO;
import com.webapp.dto.thirdDocking.ThirdDockingPersonnelInsertReqDTO;
import com.webapp.dto.thirdDocking.reqDTO.EnterLawCaseReqDTO;

/** Cases diverted from courts, their e-filing state by lasqid, share-court messages and the outbound sync queues. */
public class CourtExchangeJobsTest extends DaoTestBase {

    /**
     * Milliseconds in one day, used to shift update times into or out of the filing-failure
     * windows and to build the yesterday~tomorrow date range.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private CaseDiversionAbumentListDAO diversionDAO;
    @Autowired
    private LawCaseOrigiginDetailDAO originDAO;
    @Autowired
    private ThirdCourtCaseDAO thirdCaseDAO;
    @Autowired
    private ThirdCourtPersonnelDAO thirdPersonnelDAO;
    @Autowired
    private ShareCourtMessageDao messageDao;
    @Autowired
    private ExecuteQueueSuperCourtDAO superCourtDAO;
    @Autowired
    private ExecuteQueueChangxV9DAO changxDAO;
    @Autowired
    private ExecuteQueueSmtDAO smtDAO;
    @Autowired
    private SmtMatterNumberDAO matterNumberDAO;
    /**
     * Direct saves and native queries in these tests go through the current session of this
     * factory.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Per-test suffix that tags codes, names and ids so assertions can filter this test's rows
     * from any others in the tables; it is also used as an organization id and a message receiver
     * id.
     */
    private long n;

    @Before
    public void unique() {
        // Reset before each test, so rows left by an earlier test never carry the same suffix.
        n = System.nanoTime();
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Inserts one diversion row through the DAO and requires an insert count of 1; year number,
     * style, court, tribunal and belonging organization all carry n, so form() can narrow the list
     * queries to this test's rows, while code, litigant and import status and identify vary per
     * call.
     */
    private CaseDiversionAbumentList diversion(String code, String litigant, String status, String identify) {
        CaseDiversionAbumentList d = new CaseDiversionAbumentList();
        d.setReferenceCode(code);
        d.setReference("(2024)浙0101民诉前" + code);
        d.setAcceptCaseYearNum("Y" + n);
        d.setCaseWordNum("民诉前");
        // Court status 700 is the value the court-status filter in caseFormListFilters matches;
        // 780 matches none of these rows.
        d.setCaseStatus("700");
        d.setCaseStyleCode("S" + n);
        d.setCourtCode("C" + n);
        d.setBmbm("B" + n);
        d.setLitigant(litigant);
        d.setDirector("承办" + n);
        d.setImportStatus(status);
        d.setImportIdentify(identify);
        d.setBelongOrganization("调委会" + n);
        d.setEstablishCaseTime(new Date());
        assertEquals(1, diversionDAO.insertCaseDiversionAbumentList(d));
        try {
            Thread.sleep(2); // distinct creation times for the newest-first paging
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it; the row is already inserted at
            // this point.
            Thread.currentThread().interrupt();
        }
        return d;
    }

    /**
     * Saves a law case directly in the session; the nanoTime case number keeps two cases made in
     * the same test distinct.
     */
    private LawCase lawCase(String status) {
        LawCase c = new LawCase();
        c.setCaseNo("J34-" + System.nanoTime());
        c.setStatus(status);
        c.setCreateDate(new Date());
        session().save(c);
        return c;
    }

    /**
     * Saves an origin detail for a law case: unique is the value the pending query reports as
     * caseId and getLCByCaseId finds, lasqid is the key of the status updates, and updated is the
     * time the failure windows compare against.
     */
    private LawCaseOrigiginDetail origin(LawCase c, String unique, String lasqid, String caseNo, String status, Date updated) {
        LawCaseOrigiginDetail d = new LawCaseOrigiginDetail();
        d.setLawCase(c);
        d.setUniqueNumber(unique);
        d.setLasqid(lasqid);
        d.setCaseNo(caseNo);
        d.setJudgeName("法官" + n);
        d.setStatus(status);
        d.setCreateTime(new Date());
        d.setUpdateTime(updated);
        originDAO.save(d);
        return d;
    }

    /**
     * Flushes first because the native query reads the table itself and would miss writes the
     * session still holds; returns the single value as text, or null for a null column or no row,
     * and uniqueResult throws if several rows match.
     */
    private String column(String sql, Object id) {
        session().flush();
        Object v = session().createNativeQuery(sql).setParameter("id", id).uniqueResult();
        return v == null ? null : v.toString();
    }

    /**
     * Collects the lasqid column of the map rows into a set, so membership checks ignore order and
     * duplicates.
     */
    private static Set<Object> lasqids(List<Map<String, Object>> rows) {
        return rows.stream().map(r -> r.get("lasqid")).collect(Collectors.toSet());
    }

    /**
     * Every query built here is narrowed by the year number Y+n that diversion() sets, so counts
     * ignore rows of other tests.
     */
    private CaseFormListQueryDTO form(boolean imported, String importStatus) {
        CaseFormListQueryDTO q = new CaseFormListQueryDTO();
        q.setImportedFlag(imported);
        q.setImportStatus(importStatus);
        q.setAcceptCaseYearNum("Y" + n);
        return q;
    }

    /**
     * Keeps the reference codes in the order the list query returns them, which lets tests assert
     * ordering and paging.
     */
    private List<String> codes(CaseFormListQueryDTO q) {
        return diversionDAO.queryCaseFormList(q).stream().map(CaseDiversionAbumentList::getReferenceCode).collect(Collectors.toList());
    }

    @Test
    public void importDivertedCaseAndTrackItsFiling() {
        String code = "R" + n;
        CaseDiversionAbumentList d = diversion(code, "张三" + n, "未导入", "N");
        // The helper never sets a create date, so the insert itself must have filled it with the
        // current time.
        assertTrue(System.currentTimeMillis() - d.getCreateDate().getTime() < 60000);
        session().flush();
        assertEquals(d.getId(), diversionDAO.checkExitByReferenceCode(code).getId());
        assertEquals(d.getId(), diversionDAO.queryCdalByReferenceCode(code).getId());
        // Maps the full reference text back to its code.
        assertEquals(code, diversionDAO.getByReferenceCode(d.getReference()));
        // False until an origin detail carrying the code exists; the same call turns true once one
        // is saved.
        assertFalse(diversionDAO.checkExitByCode(code));
        // A wide date range must include the new, not-yet-imported row exactly once.
        assertEquals(1, diversionDAO.getNotImportCase("2000-01-01", "2999-01-01").stream().filter(x -> x.getId().equals(d.getId())).count());

        // Returns the count of rows moved to 导入中 for the code, checked directly in the table next.
        assertEquals(Integer.valueOf(1), diversionDAO.updateCaseFormListTotalRows(code));
        assertEquals("导入中", column("select IMPORT_STATUS from CASE_DIVERSION_ABUMENT_LIST where ID = :id", d.getId()));
        assertEquals(Integer.valueOf(1), diversionDAO.updateCaseBelongAndSource(code, "所属" + n, "来源"));
        // Matches by full reference and stores n as the imported organization id.
        assertEquals(Integer.valueOf(1), diversionDAO.updateImortedOgrId(d.getReference(), n, "导入机构" + n));
        assertEquals(String.valueOf(n), column("select IMPORTED_ORGANIZATION from CASE_DIVERSION_ABUMENT_LIST where ID = :id", d.getId()));

        // the case is created from the diversion; its origin detail carries the court's lasqid
        LawCase lawCase = lawCase("20");
        LawCaseOrigiginDetail detail = origin(lawCase, code, "L" + n, "(2024)浙0101民诉前" + n, "0", new Date());
        session().flush();
        // Takes no argument and updates every qualifying row, so other rows may raise the count;
        // this row becomes 导入成功 because an origin detail with its code now exists.
        assertTrue(diversionDAO.updateImportCaseStatus() >= 1);
        assertTrue(diversionDAO.checkExitByCode(code));
        assertEquals("导入成功", column("select IMPORT_STATUS from CASE_DIVERSION_ABUMENT_LIST where ID = :id", d.getId()));

        assertEquals(detail.getId(), originDAO.getLCByLawCaseId(lawCase.getId()).getId());
        assertEquals(detail.getId(), originDAO.getLCByCaseId(code).getId());
        // get with the law-case id returns the same detail, so that lookup goes by law case rather
        // than by detail id.
        assertEquals(detail.getId(), originDAO.get(Long.valueOf(lawCase.getId())).getId());
        // Pending rows are maps with lasqid, caseId and judgeName keys; only this test's lasqid is
        // kept.
        List<Map<String, Object>> pending = originDAO.findPendingLasqid().stream()
                .filter(r -> ("L" + n).equals(r.get("lasqid"))).collect(Collectors.toList());
        assertEquals(1, pending.size());
        assertEquals(code, pending.get(0).get("caseId"));
        assertEquals("法官" + n, pending.get(0).get("judgeName"));
        assertTrue(lasqids(originDAO.findAllPendingLasqid()).contains("L" + n));

        // the court accepted the filing
        originDAO.updateExecute("L" + n, "1");
        assertEquals("1", column("select STATUS from LAW_CASE_ORIGIGIN_DETAIL where ID = :id", detail.getId()));
        assertFalse(lasqids(originDAO.findPendingLasqid()).contains("L" + n));
        assertEquals(1, originDAO.getSuccessLawsqByCaseNO("(2024)浙0101民诉前" + n, "1").size());
    }

    @Test
    public void nullCodesAndBitFlags() {
        // Null or empty inputs give a zero count or null instead of an exception.
        assertEquals(0, diversionDAO.insertCaseDiversionAbumentList(null));
        assertEquals(Integer.valueOf(0), diversionDAO.updateCaseFormListTotalRows(null));
        assertEquals(Integer.valueOf(0), diversionDAO.updateCaseFormListStatus(null, "导入成功", null, "Y"));
        assertEquals(Integer.valueOf(0), diversionDAO.updateCaseBelongAndSource(null, "b", "s"));
        assertEquals(Integer.valueOf(0), diversionDAO.updateImortedOgrId(null, 1L, "b"));
        assertNull(diversionDAO.queryCaseDiversionAbumentListByReferenceCode(null));
        assertNull(diversionDAO.queryCaseIsExistedByReferenceCodeList(null));
        assertNull(diversionDAO.queryCaseIsExistedByReferenceCodeList(new ArrayList<>()));
        assertNull(diversionDAO.queryCaseIsImportedByReferenceCodeList(new ArrayList<>()));

        // one digit per code, in order, after a leading 1
        diversion("A" + n, "甲", "未导入", "N");
        // C is inserted twice so the lookups below face duplicate reference codes, and B is never
        // inserted.
        diversion("C" + n, "丙", "导入失败", "N");
        diversion("C" + n, "丙", "导入失败", "N");
        session().flush();
        ArrayList<String> asked = new ArrayList<>(Arrays.asList("A" + n, "B" + n, "C" + n));
        // Traced: A exists gives 1, B is absent gives 0, C exists gives 1, so after the leading 1
        // the digits read 1101 and the rest are zero; BigDecimal turns the returned value into
        // plain digits for the comparison.
        assertEquals("11010000000000000000000000", new java.math.BigDecimal(diversionDAO.queryCaseIsExistedByReferenceCodeList(asked)).toPlainString());
        // Only C is flagged here: A is 未导入 and B is absent, giving 1001 after the leading 1.
        assertEquals("10010000000000000000000000", new java.math.BigDecimal(diversionDAO.queryCaseIsImportedByReferenceCodeList(asked)).toPlainString());
        // several rows: both lookups give the first
        assertEquals("C" + n, diversionDAO.checkExitByReferenceCode("C" + n).getReferenceCode());
        assertEquals("C" + n, diversionDAO.queryCdalByReferenceCode("C" + n).getReferenceCode());
        // Both duplicate rows are listed, and a status update by code changes both, returning 2.
        assertEquals(2, diversionDAO.queryCaseDiversionAbumentListByReferenceCode("C" + n).size());
        assertEquals(Integer.valueOf(2), diversionDAO.updateCaseFormListStatus("C" + n, "导入失败", "当事人缺失", "N"));
    }

    @Test
    public void caseFormListFilters() {
        diversion("A" + n, "张三" + n, "未导入", "N");
        diversion("B" + n, "李四" + n, "导入成功", "Y");
        diversion("C" + n, "王五" + n, "导入失败", "N");
        session().flush();
        // not imported: court status filters; imported: import status ('全部' = all but 未导入)
        CaseFormListQueryDTO all = form(false, null);
        // With the imported flag false and no import status, all three rows count whatever their
        // import state.
        assertEquals(3, diversionDAO.queryCaseFormListTotalRows(all));
        all.setCaseStatus("700");
        all.setCaseStatusStyle("S" + n);
        assertEquals(3, codes(all).size());
        // No row has court status 780, so the count drops to zero.
        all.setCaseStatus("780");
        assertEquals(0, diversionDAO.queryCaseFormListTotalRows(all));
        // B is the only row whose import status is 导入成功.
        assertEquals(Arrays.asList("B" + n), codes(form(true, "导入成功")));
        CaseFormListQueryDTO imported = form(true, "全部");
        // 全部 keeps B and C and drops A, which is 未导入, giving 2.
        assertEquals(2, diversionDAO.queryCaseFormListTotalRows(imported));
        // 全部 as belonging organization applies no filter; an unknown organization gives zero.
        imported.setBelongOrganization("全部");
        assertEquals(2, diversionDAO.queryCaseFormListTotalRows(imported));
        imported.setBelongOrganization("其他" + n);
        assertEquals(0, diversionDAO.queryCaseFormListTotalRows(imported));
        imported.setBelongOrganization("调委会" + n);
        // from yesterday, so that the rows stay in the range when midnight passes after they were filed
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - DAY));
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + DAY));
        // The filing-date filter takes two yyyy-MM-dd dates joined by a tilde.
        imported.setQueryCaseOnFIleDate(yesterday + "~" + tomorrow);
        assertEquals(2, diversionDAO.queryCaseFormListTotalRows(imported));
        // A range starting tomorrow excludes rows filed today.
        imported.setQueryCaseOnFIleDate(tomorrow + "~" + tomorrow);
        assertEquals(0, diversionDAO.queryCaseFormListTotalRows(imported));
        // Text that is not a range is ignored and the filter returns both rows, not an error.
        imported.setQueryCaseOnFIleDate("not a range");
        assertEquals(2, diversionDAO.queryCaseFormListTotalRows(imported));

        // encrypted names are searched in plain text; the other fields as given
        CaseFormListQueryDTO q = form(false, null);
        // The search value 李四 matches the stored litigant 李四+n, so the match is not exact
        // equality.
        q.setLitigant("李四");
        q.setDirector("承办" + n);
        q.setReferenceNumber("B" + n);
        q.setCaseWordNum("民诉前");
        q.setCourtCode("C" + n);
        // The tribunal code is compared with the B+n value diversion() stores through setBmbm,
        // shared by all three rows; only the reference number and litigant single out B.
        q.setTribunalCode("B" + n);
        assertEquals(Arrays.asList("B" + n), codes(q));
        // An unknown on-file person drops the count to zero.
        q.setCaseOnFilePerson("无此人");
        assertEquals(0, diversionDAO.queryCaseFormListTotalRows(q));

        // pages are 1-based and newest first
        CaseFormListQueryDTO paged = form(false, null);
        // Three rows newest first are C, B, A; with two per page, page 1 holds C and B and page 2
        // holds only A, which relies on the 2 ms pause between inserts.
        paged.setCurrentPage(2);
        paged.setPageSize(2);
        assertEquals(Arrays.asList("A" + n), codes(paged));
    }

    @Test
    public void filingStatusWindows() {
        LawCase c = lawCase("20");
        String caseNo = "N" + n;
        // P is pending with a case number, F failed with status 2 three days ago, T failed with
        // status 3 now, O failed with status 3 ten days ago, and X is pending without a case
        // number.
        origin(c, "U1" + n, "P" + n, caseNo, "0", new Date());
        origin(c, "U2" + n, "F" + n, caseNo, "2", new Date(System.currentTimeMillis() - 3 * DAY));
        origin(c, "U3" + n, "T" + n, caseNo, "3", new Date());
        origin(c, "U4" + n, "O" + n, caseNo, "3", new Date(System.currentTimeMillis() - 10 * DAY));
        origin(c, "U5" + n, "X" + n, null, "0", new Date());
        session().flush();
        // pending needs a case number; failures within seven days (2..29) or two days (3 only)
        Set<Object> pending = lasqids(originDAO.findPendingLasqid());
        assertTrue(pending.contains("P" + n));
        // X has no case number, so only the all-pending query reports it.
        assertFalse(pending.contains("X" + n));
        assertTrue(lasqids(originDAO.findAllPendingLasqid()).contains("X" + n));
        Set<Object> failed = lasqids(originDAO.findFailLasqid());
        assertTrue(failed.containsAll(Arrays.asList("F" + n, "T" + n)));
        // O's update time, ten days back, lies outside the seven-day window.
        assertFalse(failed.contains("O" + n));
        Set<Object> twoDays = lasqids(originDAO.findFailLasqidTwoDays());
        assertTrue(twoDays.contains("T" + n));
        // F has status 2 and is three days old, so it fails both conditions of the two-day window.
        assertFalse(twoDays.contains("F" + n));
        // Passing 0 returns the three rows of case N+n with other statuses and leaves out P, whose
        // status is 0.
        assertEquals(Set.of("F" + n, "T" + n, "O" + n), lasqids(originDAO.getLawsqByCaseNO(caseNo, "0")));

        // a failed retry moves back into the windows; a quiet write keeps the old time
        originDAO.updateExecuteFailed("U4" + n, "3", "材料缺失");
        session().flush();
        assertTrue(lasqids(originDAO.findFailLasqidTwoDays()).contains("O" + n));
        // F now has status 3 but keeps its three-day-old time, so it stays outside the two-day
        // window.
        originDAO.updateExecuteFailedNotUpdateTime("U2" + n, "3", "重试");
        session().flush();
        assertFalse(lasqids(originDAO.findFailLasqidTwoDays()).contains("F" + n));
        // Sets U2's status to 1, read back below.
        originDAO.updateOrigiginDetallFailed("U2" + n);
        originDAO.deletePendingByCaseId("U1" + n);
        originDAO.deleteFailedByLasqid("T" + n);
        session().flush();
        // Clearing the session makes the lookups below read the database instead of returning the
        // cached, now deleted, entities.
        session().clear();
        assertEquals("1", originDAO.getLCByCaseId("U2" + n).getStatus());
        assertNull(originDAO.getLCByCaseId("U1" + n));
        assertNull(originDAO.getLCByCaseId("U3" + n));
    }

    @Test
    public void courtIntakeMessagesAndQueues() {
        // third-court cases still to import, and their parties
        ThirdCourtCase todo = new ThirdCourtCase();
        todo.setCaseNo("TC" + n);
        todo.setStatus(0);
        session().save(todo);
        ThirdCourtCase done = new ThirdCourtCase();
        done.setCaseNo("TD" + n);
        done.setStatus(0);
        // Both cases have status 0; only the one without isSuccess 1 is listed below.
        done.setIsSuccess("1");
        session().save(done);
        ThirdCourtPersonnel party = new ThirdCourtPersonnel();
        party.setThirdCaseId(todo.getId());
        session().save(party);
        session().flush();
        // The bounds are one below the smaller id and the larger id, e.g. ids 100 and 101 give 99
        // and 101, so both cases lie in range and only the success flag decides.
        long low = Math.min(todo.getId(), done.getId()) - 1;
        long high = Math.max(todo.getId(), done.getId());
        assertEquals(Arrays.asList(todo.getId()), thirdCaseDAO.getList((int) low, (int) high).stream().map(ThirdCourtCase::getId).collect(Collectors.toList()));
        assertEquals(party.getId(), thirdPersonnelDAO.getList(todo.getId()).get(0).getId());

        // share-court messages of one receiver
        for (boolean deleted : new boolean[] {false, true}) {
            ShareCourtMessage m = new ShareCourtMessage();
            m.setTitle("通知" + deleted);
            m.setContent("内容" + n);
            m.setReceiverRole(ShareCourtRoleEnum.MEDIATOR.name());
            m.setReceiverId(String.valueOf(n));
            m.setIsDelete(deleted);
            session().save(m);
        }
        session().flush();
        ShareCourtMessageListReqDTO req = new ShareCourtMessageListReqDTO();
        req.setRole(ShareCourtRoleEnum.MEDIATOR);
        // The unique id n matches the receiver id stored as its string form.
        req.setUniqueId(n);
        PageResponse<ShareCourtMessageListRespDTO> page = messageDao.messageList(req);
        assertEquals(Integer.valueOf(1), page.getCount());
        assertEquals("通知false", page.getList().get(0).getTitle());
        assertEquals("内容" + n, page.getList().get(0).getContent());
        // The same id under another role finds nothing, so the receiver role must match as well.
        req.setRole(ShareCourtRoleEnum.USER);
        assertTrue(messageDao.messageList(req).getList().isEmpty());

        // SMT queue: CREATE first, no allocations; a failed create counts once the matter number exists
        LawCase c = lawCase("90");
        ExecuteQueueSmt accept = ExecuteQueueSmt.build().buildForAccept(c);
        smtDAO.save(accept);
        // The allocation entry never appears in the waiting lists below.
        ExecuteQueueSmt allocation = ExecuteQueueSmt.build().buildForAllocation(c, 7L);
        smtDAO.save(allocation);
        ExecuteQueueSmt create = ExecuteQueueSmt.build().buildForCreate(c);
        smtDAO.save(create);
        ExecuteQueueSmt failed = ExecuteQueueSmt.build().buildForEnd(c);
        // An end entry marked as failed without create is held back until the case has a matter
        // number.
        failed.setExecuteStatus(ExecuteQueueSmt.EXECUTE_STATUS_FAIL_WITHOUT_CREATE);
        smtDAO.save(failed);
        session().flush();
        long min = accept.getId() - 1;
        // The create entry is listed before accept although it was saved later.
        assertEquals(Arrays.asList(create.getId(), accept.getId()), smtIds(min, c));
        // Once a matter number tied to the create entry exists, the held-back failed entry joins
        // the list.
        SmtMatterNumber number = SmtMatterNumber.build().buildForInsert(c.getId(), "M" + n, create.getId(), "ok");
        matterNumberDAO.save(number);
        session().flush();
        assertEquals(Arrays.asList(create.getId(), accept.getId(), failed.getId()), smtIds(min, c));
        // The lower bound is exclusive: starting at the create id drops create and the lower
        // accept id, leaving only the failed entry.
        assertEquals(Arrays.asList(failed.getId()), smtIds(create.getId(), c));
        assertTrue(matterNumberDAO.getAll().stream().anyMatch(x -> x.getId() == number.getId()));

        // super-court and Changx V9 queues
        Organization org = new Organization(n, "机构" + n);
        session().save(org);
        // The case is managed by the session, so this change is written at the next flush.
        c.setOrganizationId(n);
        ExecuteQueueSuperCourt early = superCourt(c, "SUCCESS", null, "2022-06-01");
        superCourt(c, "WAIT", null, "2024-01-01");
        LawCase transferred = lawCase("80");
        transferred.setOrganizationId(n);
        // This case's only entry is a success carrying the reason 化解转调解, and the case status is
        // 80.
        superCourt(transferred, "SUCCESS", "化解转调解", "2022-06-01");
        ExecuteQueueChangxV9 v9 = new ExecuteQueueChangxV9();
        v9.setBusinessId(c.getId());
        v9.setBusinessType("CASE");
        v9.setExecuteStatus("WAIT");
        changxDAO.save(v9);
        session().flush();
        assertEquals(2, superCourtDAO.listByCaseId(c.getId()).size());
        // Starting after the early success entry, the case has one waiting entry left, the WAIT
        // one saved after it.
        assertEquals(1, superCourtDAO.listWait(early.getId()).stream().filter(x -> Long.valueOf(c.getId()).equals(x.getBusinessId())).count());
        List<Long> pushed = superCourtDAO.listCaseIds();
        assertTrue(pushed.contains(c.getId()));
        // The transferred case is absent from the case ids reported, while c is present.
        assertFalse(pushed.contains(transferred.getId()));
        assertEquals(v9.getId(), changxDAO.listByCaseId(c.getId()).get(0).getId());
        assertEquals(Arrays.asList(v9.getId()), changxDAO.listWait(v9.getId() - 1).stream().map(ExecuteQueueChangxV9::getId).collect(Collectors.toList()));
        // Starting at its own id excludes the only V9 entry, so the list is empty.
        assertTrue(changxDAO.listWait(v9.getId()).isEmpty());
    }

    /**
     * These three DAOs are what checkParam uses to look up areas, organizations and already
     * imported cases.
     */
    @Autowired
    private AreasDAO areasDAO;
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private LawCaseDao lawCaseDao;

    /**
     * Builds a party whose certificate type, organization name and credit code satisfy both the
     * personal and the organization checks; phones must differ per party, as the last check shows.
     */
    private static ThirdDockingPersonnelInsertReqDTO person(String type, String phone, String areasCode) {
        ThirdDockingPersonnelInsertReqDTO p = ThirdDockingPersonnelInsertReqDTO.build();
        p.setUserType(type);
        p.setUserName("当事人" + phone);
        p.setPhone(phone);
        p.setAreasCode(areasCode);
        p.setIdCard("330101199001011234");
        p.setCertificateType("1");
        p.setOrgName("某公司");
        p.setProcreditCode("91330100MA000000X1");
        return p;
    }

    /**
     * fail throws an AssertionError, which the IllegalArgumentException catch does not take, so an
     * accepted request fails the test; a rejection passes only if its message starts with the
     * expected text.
     */
    private void rejected(EnterLawCaseReqDTO req, String message) {
        try {
            req.checkParam(areasDAO, organizationDao, lawCaseDao, "upload");
            fail("accepted, expected: " + message);
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    /** A case entered by an outside platform is checked before import (no evidence files, so no storage call). */
    @Test
    public void enteredCaseChecks() {
        // Area code 97 plus the last eight digits of n, zero-padded to ten characters, e.g. n =
        // 123456789012 gives 9756789012.
        String area = String.format("97%08d", n % 100000000L);
        Areas areas = new Areas("区" + n, "某市某区" + n, 4);
        areas.setCode(area);
        session().save(areas);
        Organization org = new Organization(n, "机构" + n);
        session().save(org);
        LawCase imported = lawCase("20");
        imported.setThirdCaseId("T" + n);
        // The third case id set after saving is written here, before checkParam looks for it.
        session().flush();

        EnterLawCaseReqDTO req = new EnterLawCaseReqDTO();
        req.setThirdUniqueId("N" + n);
        req.setOrgId(n);
        req.setDisputeTypeCode("110000");
        req.setDisputeDescription("双方因房屋继承问题发生争执，多次协商未果，申请调解处理。");
        req.setAreasCode(area);
        ThirdDockingPersonnelInsertReqDTO applicant = person("0", "13000000001", area);
        ThirdDockingPersonnelInsertReqDTO respondent = person("2", "13000000002", null);
        req.setApplicants(new ArrayList<>(Arrays.asList(applicant)));
        req.setRespondents(new ArrayList<>(Arrays.asList(respondent)));
        req.setLawCaseAttachments(new ArrayList<>());
        // A valid request with an empty evidence list passes without an exception.
        req.checkParam(areasDAO, organizationDao, lawCaseDao, "upload");
        // a case sent without any evidence list is accepted too
        req.setLawCaseAttachments(null);
        req.checkParam(areasDAO, organizationDao, lawCaseDao, "upload");
        // checked parties convert by their type code
        User user = new User();
        user.setUserDetail(new UserDetail());
        for (ThirdDockingPersonnelInsertReqDTO p : Arrays.asList(applicant, respondent)) {
            // Both parties get a real-name state and the saved area before conversion.
            p.setAuthenticate(AuthenticateEnum.REAL_NAME);
            p.setAreas(areas);
        }
        // Type code 0 converts to an applicant, and type code 2 to a respondent legal
        // representative.
        assertEquals(PersonnelRoleEnum.APPLICANT, applicant.applicantToPersonnel(user, imported, 0).getRole());
        assertEquals(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, respondent.respondentToPersonnel(user, imported, 0).getRole());

        req.setDisputeDescription("太短的描述");
        // Each rejection changes one field and the next step restores it, so the message belongs
        // to exactly that field.
        rejected(req, "纠纷描述不能为空且需要大于20个字符");
        req.setDisputeDescription("双方因房屋继承问题发生争执，多次协商未果，申请调解处理。");
        req.setAreasCode("X" + n);
        rejected(req, "该纠纷发生地编码不存在");
        req.setAreasCode(area);
        req.setOrgId(-n);
        rejected(req, "调解机构ID不存在");
        req.setOrgId(n);
        req.setThirdUniqueId("T" + n);
        // A third unique id equal to an imported case's third case id is rejected with that case's
        // id appended.
        rejected(req, "案件已经导入，无法重复导入：" + imported.getId());
        req.setThirdUniqueId("N" + n);

        // a personal applicant needs a known certificate type; an organisation needs its name and credit code
        applicant.setCertificateType("6");
        // Certificate type 6 is rejected for a personal applicant.
        rejected(req, "证件类型格式不正确");
        applicant.setCertificateType("1");
        applicant.setAreasCode(null);
        rejected(req, "地址编码不能为空");
        applicant.setAreasCode(area);
        // A respondent of type 2 without a credit code is rejected.
        respondent.setProcreditCode(null);
        rejected(req, "社会信用代码不能为空");
        // respondents of the 'enterprise' type are not asked for them, applicants are
        respondent.setUserType("1");
        // After switching the respondent to type 1, the same null credit code passes.
        req.checkParam(areasDAO, organizationDao, lawCaseDao, "upload");
        applicant.setUserType("1");
        // A name of a single space counts as empty for an applicant of type 1.
        applicant.setOrgName(" ");
        rejected(req, "企业名称不能为空");
        applicant.setUserType("0");
        // Two parties with the same phone are rejected.
        respondent.setPhone(applicant.getPhone());
        rejected(req, "手机号重复");
    }

    /**
     * Lists waiting SMT entries above minId and keeps this case's ids in returned order.
     */
    private List<Long> smtIds(long minId, LawCase c) {
        return smtDAO.listWait(minId).stream().filter(x -> Long.valueOf(c.getId()).equals(x.getBusinessId()))
                .map(ExecuteQueueSmt::getId).collect(Collectors.toList());
    }

    /**
     * Saves a super-court entry with a fixed creation date; a parse failure is rethrown unchecked
     * so callers need no throws clause.
     */
    private ExecuteQueueSuperCourt superCourt(LawCase c, String status, String reason, String created) {
        ExecuteQueueSuperCourt q = new ExecuteQueueSuperCourt();
        q.setBusinessId(c.getId());
        q.setBusinessType("CASE");
        q.setExecuteStatus(status);
        q.setReason(reason);
        try {
            q.setCreateTime(new SimpleDateFormat("yyyy-MM-dd").parse(created));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        superCourtDAO.save(q);
        return q;
    }
}
