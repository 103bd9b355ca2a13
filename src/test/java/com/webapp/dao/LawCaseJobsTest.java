/*
 * Exercises the case DAOs and ApiDisputeDao against the database inside the base class's
 * rolled-back transaction. registerCase and dict build fixtures through the DAOs and native SQL.
 * Each test flushes, and often clears, the shared session before querying, so that native list
 * queries and reloads read stored rows. Case numbers, status codes, creator ids and names come
 * from System.nanoTime, so the exact counts asserted are not disturbed by other rows in the same
 * tables. The tests cover lookup by case number, single-field updates, paging, the lists of each
 * role, the working calendars, and keyword and user-id filtering.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.ApiDisputeDao;
import com.webapp.dao.param.LawCaseListQueryParam;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.FinancialCaseDetail;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseBack;
import com.webapp.domain.entity.LawCaseBelongToDirector;
import com.webapp.domain.entity.LawCaseExt;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.SimpleCaseSequenceRecordTable;
import com.webapp.dto.api.enums.OperatorRoleEnums;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.ShareCourtRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.vo.Pagination;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.ListTypeEnum;
import com.webapp.dto.api.reqDTO.CaseRegistrationDisputeListReqDTO;
import com.webapp.dto.api.reqDTO.ShareCourtCaseListReqDTO;
import com.webapp.dto.api.respDTO.CaseRegistrationDisputeListRespDTO;
import com.webapp.dto.api.respDTO.ShareCourtCaseListRespDTO;
import com.webapp.dto.search.FinancialCaseDetailSearchDTO;

/** Register a mediation case and page/search the case lists of each role. */
public class LawCaseJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseDao lawCaseDao;
    @Autowired
    private PersonnelDAO personnelDAO;
    @Autowired
    private ApiDisputeDao apiDisputeDao;
    @Autowired
    private LawCaseExtDao lawCaseExtDao;
    @Autowired
    private LawCaseBackDao lawCaseBackDao;
    @Autowired
    private LawCaseBelongToDirectorDao lawCaseBelongToDirectorDao;
    @Autowired
    private SimpleCaseSequenceRecordTableDao sequenceDao;
    @Autowired
    private FinancialCaseDetailDao financialCaseDetailDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Returns the transaction-bound session, the same one the DAOs use, so flush and clear here
     * change what their later queries see.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /** A case registered by mediator {@code creatorId}, with one applicant named {@code applicant}. */
    private LawCase registerCase(String caseNo, String status, String creatorId, String applicant) {
        // Status, creator id and applicant name are the keys the list queries filter on later. The
        // end date is five days ahead: 5 × 24 × 3600 × 1000 = 432,000,000 ms.
        LawCase lawCase = new LawCase();
        lawCase.setCaseNo(caseNo);
        lawCase.setStatus(status);
        lawCase.setType("合同纠纷");
        lawCase.setUserType("1");
        lawCase.setSuitPersonId(creatorId);
        lawCase.setCreateDate(new Date());
        lawCase.setEndDate(new Date(System.currentTimeMillis() + 5L * 24 * 3600 * 1000));
        // The case is saved before the personnel row so that the row can reference the case's
        // generated id.
        lawCaseDao.insertUserDetail(lawCase);
        // A single personal applicant with order 1; getApplicants and the keyword searches find
        // the case by this actual name.
        Personnel p = new Personnel();
        p.setLawCase(lawCase);
        p.setRole(PersonnelRoleEnum.APPLICANT);
        p.setType(UserTypeEnum.PERSONAL);
        p.setOrder(1);
        p.setActualName(applicant);
        personnelDAO.save(p);
        return lawCase;
    }

    /**
     * Adds a dispute_status dictionary row keyed by the test's status code, so list queries that
     * turn a status into a name have a row to join. The name and extend columns get the same text
     * in every call here.
     */
    private void dict(String code, String name, String extend) {
        session().createNativeQuery("insert into DICT (TYPE, CODE, NAME, EXTEND) values ('dispute_status', :c, :n, :e)")
                .setParameter("c", code).setParameter("n", name).setParameter("e", extend).executeUpdate();
    }

    @Test
    public void registerAndListCases() {
        long n = System.nanoTime();
        String caseNo = "J01-" + n;
        // The status code is "S" plus the last eight digits of nanoTime, so each test's dictionary
        // row and cases are its own.
        String status = "S" + n % 100000000;
        String creator = String.valueOf(n);
        String applicant = "甲" + n;
        dict(status, "等待调解", "等待调解");
        LawCase lawCase = registerCase(caseNo, status, creator, applicant);
        long id = lawCase.getId();
        // Flush then clear, so getLCByNo loads the case and its personnel from the database rather
        // than returning the cached instance.
        session().flush();
        session().clear();

        // the case loads with its parties split by role range
        LawCase found = lawCaseDao.getLCByNo(caseNo);
        assertEquals(id, found.getId());
        assertEquals(1, found.getApplicants().size());
        assertEquals(applicant, found.getApplicants().get(0).getActualName());
        assertTrue(found.getRespondents().isEmpty());
        // An unknown case number yields null rather than an exception.
        assertNull(lawCaseDao.getLCByNo(caseNo + "x"));

        // updateLawCase_field reports whether a row changed: true for the real id, false for -1,
        // which matches no case.
        assertTrue(lawCaseDao.updateLawCase_field(id, "remarks", "备注" + n));
        assertFalse(lawCaseDao.updateLawCase_field(-1L, "remarks", "x"));
        // Clearing makes get read the column that updateLawCase_field wrote, instead of the cached
        // entity that never saw the change.
        session().clear();
        assertEquals("备注" + n, lawCaseDao.get(id).getRemarks());

        Pagination<LawCase> page = new Pagination<>();
        // paginateByQuery takes a raw SQL condition on the alias d, so the case number is quoted
        // into the string. It fills both the total count and the page data of the Pagination
        // passed in.
        lawCaseDao.paginateByQuery(" d.CASE_NO = '" + caseNo + "'", page);
        assertEquals(1L, page.getTotalCount());
        assertEquals(id, page.getData().get(0).getId());

        // mediator's own registrations, searched by the applicant's (encrypted) name
        ShareCourtCaseListReqDTO share = new ShareCourtCaseListReqDTO();
        // The mediator's register list is scoped by uniqueId, which is the creator id given to
        // registerCase.
        share.setShareCourtUserType(ShareCourtRoleEnum.MEDIATOR.getCode());
        share.setListType(ListTypeEnum.REGISTER_LIST.name());
        share.setUniqueId(creator);
        share.setSearchKey(applicant);
        PageResponse<ShareCourtCaseListRespDTO> shared = lawCaseDao.shareCourtLawCaseList(share);
        assertEquals(Integer.valueOf(1), shared.getCount());
        assertEquals(caseNo, shared.getList().get(0).getCaseNO());
        // The applicant name comes back in plain text even though the search matched it in its
        // stored, encrypted form.
        assertEquals(applicant, shared.getList().get(0).getApplications());
        // A key that names no party of the creator's cases gives a count of 0, so the count above
        // comes from the key matching.
        share.setSearchKey("乙" + n);
        assertEquals(Integer.valueOf(0), lawCaseDao.shareCourtLawCaseList(share).getCount());

        // registration list of the creator
        OperatorDTO operator = OperatorDTO.build();
        // The operator id n is the same number as the creator string String.valueOf(n), which is
        // what ties this case to the operator's registration list.
        operator.setOperatorId(n);
        operator.setOperatorRole(OperatorRoleEnums.COUNSELOR_AND_MEDIATOR);
        CaseRegistrationDisputeListReqDTO reg = new CaseRegistrationDisputeListReqDTO();
        reg.setOperator(operator);
        reg.setKeyword(applicant);
        PageResponse<CaseRegistrationDisputeListRespDTO> registered = apiDisputeDao.caseRegistrationList(reg);
        assertEquals(Integer.valueOf(1), registered.getCount());
        assertEquals(Long.valueOf(id), registered.getList().get(0).getLawCaseId());
        // The status name is resolved through the dictionary row inserted at the start; without
        // that row this field would not match.
        assertEquals("等待调解", registered.getList().get(0).getCaseStatusName());
        reg.setKeyword(null);
        // With the keyword removed and the id filter set to id + 1, nothing matches, showing that
        // the id filter excludes this case.
        reg.setLawCaseId(id + 1);
        assertEquals(Integer.valueOf(0), apiDisputeDao.caseRegistrationList(reg).getCount());

        // case extension, backup copy and the simple-case sequence
        LawCaseExt ext = new LawCaseExt();
        ext.setLawCaseId(id);
        ext.setIsDeleted(false);
        // The extension, backup copy and sequence rows are saved now and flushed together at the
        // next flush, before being looked up.
        lawCaseExtDao.save(ext);
        LawCaseBack back = new LawCaseBack();
        back.setCaseNo(caseNo);
        lawCaseBackDao.save(back);
        SimpleCaseSequenceRecordTable first = new SimpleCaseSequenceRecordTable();
        SimpleCaseSequenceRecordTable second = new SimpleCaseSequenceRecordTable();
        sequenceDao.save(first);
        sequenceDao.save(second);
        session().flush();
        assertEquals(ext.getId(), lawCaseExtDao.getByLawCaseId(id).getId());
        assertEquals(caseNo, lawCaseBackDao.get(back.getId()).getCaseNo());
        // Saved in this order, the second sequence row gets the larger generated id.
        assertTrue(second.getId() > first.getId());

        // a search key matching two of the mediator's cases pages both
        registerCase(caseNo + "B", status, creator, applicant + "B");
        session().flush();
        share.setSearchKey(applicant);
        // A count of 2 shows the key also matches a name that only begins with it, and that both
        // of the creator's cases are counted.
        assertEquals(Integer.valueOf(2), lawCaseDao.shareCourtLawCaseList(share).getCount());
    }

    /** The share-court director sees only the maotiao cases (origin 77) assigned to him. */
    @Test
    public void directorSeesAssignedCases() {
        // The same nanoTime value serves as the status suffix and as the director id, so both the
        // dictionary row and the assignments belong to this test.
        long n = System.nanoTime();
        String status = "S" + n % 100000000;
        dict(status, "正在调解", "正在调解");
        // Both cases use creator "0"; they differ only in the ORIGIN column that is set below.
        LawCase assigned = registerCase("J01D-" + n, status, "0", "丙" + n);
        LawCase otherOrigin = registerCase("J01E-" + n, status, "0", "丁" + n);
        session().flush();
        // ORIGIN is set by native SQL after the flush, so only the first case carries it in the
        // database.
        session().createNativeQuery("update LAW_CASE set ORIGIN = '77' where ID = :id").setParameter("id", assigned.getId()).executeUpdate();
        // Both cases are assigned to director n, so the single result below is down to origin, not
        // assignment.
        for (LawCase c : new LawCase[] {assigned, otherOrigin}) {
            LawCaseBelongToDirector belong = new LawCaseBelongToDirector();
            belong.setLawCaseId(c.getId());
            belong.setDirectorId(n);
            lawCaseBelongToDirectorDao.save(belong);
        }
        // Flushing writes the assignment rows before the list query reads them.
        session().flush();

        ShareCourtCaseListReqDTO dto = new ShareCourtCaseListReqDTO();
        dto.setShareCourtUserType(ShareCourtRoleEnum.DIRECTOR.getCode());
        dto.setUniqueId(String.valueOf(n));
        PageResponse<ShareCourtCaseListRespDTO> page = lawCaseDao.shareCourtLawCaseList(dto);
        assertEquals(Integer.valueOf(1), page.getCount());
        assertEquals(assigned.getId(), page.getList().get(0).getCaseId().longValue());
        // Filtering by a status name that neither case's dictionary row has gives 0.
        dto.setCaseStatusName("已结案");
        assertEquals(Integer.valueOf(0), lawCaseDao.shareCourtLawCaseList(dto).getCount());
    }

    /** The lists of a party, a mediator's memorandum cases, the test organisations and an organisation's unanswered cases. */
    @Test
    public void listsForEachRole() {
        long n = System.nanoTime();
        Organization org = new Organization(n, "测试机构" + n);
        // The organisation status -99 is the value selectLawCasesByOrganazationId is called with
        // below.
        org.setStatus(-99);
        session().save(org);
        CounselorAndMediators cam = new CounselorAndMediators();
        session().save(cam);
        LawCase lawCase = registerCase("J01L-" + n, "20", String.valueOf(n), "己" + n);
        // The case is still managed, so these changes made after registerCase reach the database
        // at the flush.
        lawCase.setOrganizationId(n);
        lawCase.setCounselorAndMediators(cam);
        lawCase.setRelationMemorandum(true);
        // The create date is set 365 days ahead; the first row of the test-organisation page is
        // asserted to be this case.
        lawCase.setCreateDate(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        session().flush();
        // The transfer record points the case at organisation n, is dated one hour ago and has
        // type '0'; getAdminUnresponsiveCaseIds finds the case through it.
        session().createNativeQuery("insert into LAW_CASE_TRANSFER_HISTORY (LAW_CASE_ID, TO_ORD_ID, CREATE_DATE, TYPE)"
                + " values (:c, :o, date_sub(now(), interval 1 hour), '0')")
                .setParameter("c", lawCase.getId()).setParameter("o", n).executeUpdate();

        // queryCase with the creator id string returns exactly this one case.
        assertEquals(1, lawCaseDao.queryCase(String.valueOf(n)).size());
        assertEquals(lawCase.getId(), lawCaseDao.getCaseMemorandumList(cam.getId(), 0, "J01L-").get(0).getId());
        // With 1 and a null case-number filter, the memorandum list of the same mediator is empty,
        // while 0 with the "J01L-" prefix found the case.
        assertTrue(lawCaseDao.getCaseMemorandumList(cam.getId(), 1, null).isEmpty());
        Pagination<LawCase> testOrgs = lawCaseDao.selectLawCasesByOrganazationId(-99, new Pagination<>());
        assertEquals(lawCase.getId(), testOrgs.getData().get(0).getId());
        // The organisation ids are passed as a comma-terminated list, e.g. "123,". The element is
        // compared through toString, so the test does not rely on its numeric type.
        assertEquals(String.valueOf(lawCase.getId()), lawCaseDao.getAdminUnresponsiveCaseIds(n + ",").get(0).toString());
    }

    /** The working-hour calendar (WORK_CALENDER) and the day calendar of a mediator (WORK_CALENDER_TEMP). */
    @Test
    public void workingCalendars() {
        long n = System.nanoTime();
        // Builds a future day from n: year 2100 + n % 800, month "0" + (1 + n % 9), day "1" + n %
        // 10. For example, n = 1000003 gives 2103-05-13, so the calendar rows cannot clash with
        // real dates.
        String day = (2100 + n % 800) + "-0" + (1 + n % 9) + "-1" + (n % 10);
        // The current hour in "yyyy-MM-dd HH" form is inserted as a working hour, so
        // getIsWorking(new Date()) finds it and returns 1.
        String hour = new SimpleDateFormat("yyyy-MM-dd HH").format(new Date());
        session().createNativeQuery("insert into WORK_CALENDER (DATE_TIME, IS_WORKING_DAY) values (:h, 1), (:d, 0)")
                .setParameter("h", hour).setParameter("d", day + " 10").executeUpdate();
        assertEquals(Long.valueOf(1), lawCaseDao.getIsWorking(new Date()));
        // getRownum is fed to getDate, and together they return the current hour's DATE_TIME. This
        // assumes the hour does not roll over between the insert and this line.
        assertEquals(hour, lawCaseDao.getDate(lawCaseDao.getRownum()));

        CounselorAndMediators cam = new CounselorAndMediators();
        session().save(cam);
        LawCase lawCase = registerCase("J01W-" + n, "20", "0", "庚" + n);
        lawCase.setCounselorAndMediators(cam);
        // The create date at 10:00 on the future day puts the case inside the range queried from
        // getCalendar below.
        lawCase.setCreateDate(Timestamp.valueOf(day + " 10:00:00"));
        lawCase.setEndDate(null);
        session().flush();
        // One working-day row for that day; getCalendar returns one entry with that date and a
        // value for the newly received case.
        session().createNativeQuery("insert into WORK_CALENDER_TEMP (DAY_TIME, DATE_TIME, IS_WORKING_DAY) values (:d, :t, 1)")
                .setParameter("d", day).setParameter("t", day + " 00:00:00").executeUpdate();
        List<Map<String, String>> calendar = lawCaseDao.getCalendar(cam.getId(), day + " 00:00:00", day + " 23:59:59");
        assertEquals(1, calendar.size());
        assertEquals("新收到案件", calendar.get(0).get("value"));
        assertEquals(day, calendar.get(0).get("date"));
    }

    /** Input checks: a blank or "undefined" keyword and a user id of 0 are not bound; searchOne's case filter. */
    @Test
    public void userCaseListAndFinancialDetailFilters() {
        long n = System.nanoTime();
        String caseNo = "J01U-" + n;
        LawCase lawCase = registerCase(caseNo, "20", "0", "戊" + n);
        session().flush();
        // USER_DETAIL_ID is set natively to n for the case's personnel, so the user-detail queries
        // below find the case.
        session().createNativeQuery("update PERSONNEL set USER_DETAIL_ID = :u where LAW_CASE_ID = :c")
                .setParameter("u", n).setParameter("c", lawCase.getId()).executeUpdate();

        // The query texts use a positional ? for the user id and a named :searchKey; the DAO binds
        // only the parameters its inputs call for.
        String byUser = "select count(distinct a.ID) from LAW_CASE a join PERSONNEL b on b.LAW_CASE_ID = a.ID"
                + " where b.USER_DETAIL_ID = ?";
        String byKey = " and a.CASE_NO like :searchKey";
        // "undefined" and a blank key are not bound, so a query without :searchKey runs and still
        // counts the case.
        assertEquals(Long.valueOf(1), lawCaseDao.getCountByUserDetailId_page(byUser, n, "undefined"));
        assertEquals(Long.valueOf(1), lawCaseDao.getCountByUserDetailId_page(byUser, n, " "));
        // With the key clause added, the exact case number is bound and matches; the same number
        // with "x" appended matches nothing.
        assertEquals(Long.valueOf(1), lawCaseDao.getCountByUserDetailId_page(byUser + byKey, n, caseNo));
        assertEquals(Long.valueOf(0), lawCaseDao.getCountByUserDetailId_page(byUser + byKey, n, caseNo + "x"));
        String noUser = "select count(*) from LAW_CASE a where a.CASE_NO like :searchKey";
        // A user id of 0 leaves the ? unbound, so a query that has no ? at all works.
        assertEquals(Long.valueOf(1), lawCaseDao.getCountByUserDetailId_page(noUser, 0, caseNo));

        LawCaseListQueryParam param = new LawCaseListQueryParam();
        param.setUserDetailId(n);
        param.setSearchKey("undefined");
        String list = "select a.* from LAW_CASE a join PERSONNEL b on b.LAW_CASE_ID = a.ID where b.USER_DETAIL_ID = ?";
        // findLawCaseListByUserDetailId follows the same binding rules: "undefined" is skipped
        // here, and user id 0 is skipped below.
        assertEquals(1, lawCaseDao.findLawCaseListByUserDetailId(list, param).size());
        param.setUserDetailId(0L);
        param.setSearchKey(caseNo);
        List<LawCase> byNo = lawCaseDao.findLawCaseListByUserDetailId("select a.* from LAW_CASE a where a.CASE_NO like :searchKey", param);
        assertEquals(lawCase.getId(), byNo.get(0).getId());

        FinancialCaseDetail detail = new FinancialCaseDetail();
        detail.setLawCaseId(lawCase.getId());
        detail.setContractNo("C" + n);
        detail.setIsDelete(false);
        financialCaseDetailDao.save(detail);
        session().flush();
        // searchOne filtered by the real case id returns the detail saved just above.
        assertEquals("C" + n, financialCaseDetailDao.searchOne(FinancialCaseDetailSearchDTO.builder().lawCaseId(lawCase.getId()).build()).getContractNo());
        // A negated case id and a null case id still give a non-null result, as asserted.
        assertNotNull(financialCaseDetailDao.searchOne(FinancialCaseDetailSearchDTO.builder().lawCaseId(-lawCase.getId()).build()));
        assertNotNull(financialCaseDetailDao.searchOne(FinancialCaseDetailSearchDTO.builder().lawCaseId(null).build()));
        // An id with no detail row gives null from searchOneByLawCaseId.
        assertNull(financialCaseDetailDao.searchOneByLawCaseId(lawCase.getId() + 1000000));
    }
}
