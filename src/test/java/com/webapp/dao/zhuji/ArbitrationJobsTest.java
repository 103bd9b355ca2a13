/*
 * Tests the zhuji arbitration DAOs against the database: arbitration applications, court
 * registration requests, arbitration books, export lists and related-case links. Before each test,
 * native SQL inserts two organisations and three law cases keyed by a nanoTime-derived n. Helpers
 * then create applications, suits with their details and registers, and relation links, through
 * the DAOs or native statements. Each test writes its rows and calls flushClear so that later DAO
 * reads hit the database, then checks lists, counts, status updates and deletions. The native
 * helpers bind positional parameters from index 0, and insert reads LAST_INSERT_ID on the same
 * session straight after its statement.
 */
package com.webapp.dao.zhuji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.zhuji.ApplyArbitrate;
import com.webapp.domain.entity.zhuji.ApplyArbitrateDetail;
import com.webapp.domain.entity.zhuji.ApplyArbitratePersonnel;
import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;
import com.webapp.domain.entity.zhuji.LawCaseRelation;
import com.webapp.domain.entity.zhuji.LawSuitRegister;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.LawCaseRelationTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.PrimaryIdReqDTO;
import com.webapp.dto.api.reqDTO.linping.TaskCenterListReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.arbitrate.ArbitrateAuditReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.LawSuitAuditReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.TaskCenterListLawSuitReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.TaskCenterListLawSuitRespDTO;
import com.webapp.dto.api.reqDTO.zhuji.secondMediation.LawCaseRelationListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.ZhuJiCaseRecordListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.secondMediation.LawCaseRelationListRespDTO;

/** Arbitration applications, court-registration requests and related-case links. */
public class ArbitrationJobsTest extends DaoTestBase {

    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private ApplyArbitrateDAO applyDAO;
    @Autowired
    private ApplyArbitrateDetailDAO detailDAO;
    @Autowired
    private ApplyArbitratePersonnelDAO personnelDAO;
    @Autowired
    private LawArbitrateAgreementBookDAO agreementBookDAO;
    @Autowired
    private LawArbitrateApplyBookDAO applyBookDAO;
    @Autowired
    private LawSuitRegisterDAO registerDAO;
    @Autowired
    private LawCaseRelationDAO relationDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private long n;
    /** the arbitration organisation that audits; the mediation organisation the cases belong to */
    private long auditOrg;
    private long caseOrg;
    private long a;
    private long b;
    private long c;

    @Before
    public void organisationsAndCases() {
        n = System.nanoTime() % 1_000_000_000_000L;
        auditOrg = n;
        caseOrg = n + 1;
        // caseOrg's name is the text that the case record list and the relation list report as the
        // organisation name.
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, STATUS, SHUNT_SMALL, OFFLINE) VALUES (?, ?, 1, 'ODR', 0), (?, ?, 1, 'ODR', 0)",
                auditOrg, "仲裁委" + n, caseOrg, "调委会" + n);
        // The type takes only n mod 10^8, while the dictionary code carries the full n; the tests
        // filter on each of them separately.
        a = lawCase("30", "TA" + n % 100_000_000, "DA" + n, "0", "0", "");
        b = lawCase("30", "TB" + n % 100_000_000, "DB" + n, "50", "1", "");
        c = lawCase("30", "TC" + n % 100_000_000, "DC" + n, "0", "0", "");
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flushing writes pending entity inserts so native SQL and DAO queries can see them, and
     * clearing drops cached instances so re-reads load the updated columns.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /**
     * The i-th value is bound to index i, so the first ? placeholder gets index 0.
     */
    private NativeQuery<?> query(String sql, Object... params) {
        NativeQuery<?> query = session().createSQLQuery(sql);
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
        return query;
    }

    private void sql(String sql, Object... params) {
        query(sql, params).executeUpdate();
    }

    /**
     * MySQL's LAST_INSERT_ID returns the auto-increment id generated on the same connection, so it
     * must run right after the insert in this session.
     */
    private long insert(String sql, Object... params) {
        sql(sql, params);
        return ((Number) query("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    /**
     * CASE_NO can only be set once the id is known; for example, id 42 gets "ZJ42", which
     * caseRecordList reports as lawCaseNo.
     */
    private long lawCase(String status, String type, String dictCode, String origin, String userType, String areasCode) {
        long id = insert("INSERT INTO LAW_CASE (ORGANIZATION_ID, STATUS, TYPE, DICT_CODE, ORIGIN, USER_TYPE, AREAS_CODE, CREATE_DATE)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", caseOrg, status, type, dictCode, origin, userType, areasCode, new Date());
        sql("UPDATE LAW_CASE SET CASE_NO = ? WHERE ID = ?", "ZJ" + id, id);
        return id;
    }

    /**
     * The creation date is moved back by whole days; the overdue test uses 11 and 9 days to fall
     * on either side of the cutoff.
     */
    private ApplyArbitrate apply(long lawCaseId, String auditStatus, boolean finished, long daysAgo) {
        ApplyArbitrate apply = ApplyArbitrate.build();
        apply.setLawCaseId(lawCaseId);
        apply.setAuditOrganizationId(auditOrg);
        apply.setAuditStatus(auditStatus);
        apply.setAlreadyFinish(finished);
        apply.setCreateDate(new Date(System.currentTimeMillis() - daysAgo * DAY));
        applyDAO.save(apply);
        return apply;
    }

    /**
     * The request's operator is an admin of type "S" in auditOrg, the organisation that every
     * application made here is audited by.
     */
    private TaskCenterListReqDTO records() {
        AdminUser admin = new AdminUser();
        admin.setId(n);
        admin.setType("S");
        admin.setOrganizationId(auditOrg);
        TaskCenterListReqDTO dto = new TaskCenterListReqDTO();
        dto.setOperator(OperatorDTO.build().fromOriginal(admin));
        return dto;
    }

    private static List<Long> caseIds(PageResponse<ZhuJiCaseRecordListRespDTO> page) {
        return page.getList().stream().map(ZhuJiCaseRecordListRespDTO::getLawCaseId).collect(Collectors.toList());
    }

    /** a court registration request of the case organisation, with its suit and suit detail */
    private long suit(long lawCaseId, String caseType, String auditStatus, boolean finished) {
        // LAWCAE_ID is the column name as the table has it; the number and LASQID embed the case
        // id, so each row's fields can be checked per case.
        long suit = insert("INSERT INTO LAW_SUIT (LAWCAE_ID, CASE_TYPE, NUMBER, COURT, LASQID, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?)",
                lawCaseId, caseType, "N" + lawCaseId, "法院" + n, "Q" + lawCaseId, new Date());
        // Each suit gets exactly one detail row, which is what detailOf relies on to find a unique
        // result.
        insert("INSERT INTO LAW_SUIT_DETAIL (LAWSUIT_ID) VALUES (?)", suit);
        LawSuitRegister register = new LawSuitRegister();
        register.setLawCaseId(lawCaseId);
        register.setLawSuitId(suit);
        register.setCaseType(caseType);
        register.setAuditStatus(auditStatus);
        register.setAlreadyFinish(finished);
        // The source organisation must be caseOrg, because registrations lists by that
        // organisation.
        register.setSourceOrganizationId(caseOrg);
        register.setCreateDate(new Date());
        registerDAO.save(register);
        return suit;
    }

    private long detailOf(long suit) {
        return ((Number) query("SELECT ID FROM LAW_SUIT_DETAIL WHERE LAWSUIT_ID = ?", suit).uniqueResult()).longValue();
    }

    /**
     * Always lists caseOrg's registrations; a null or blank status or case type leaves that filter
     * out.
     */
    private PageResponse<TaskCenterListLawSuitRespDTO> registrations(String status, String caseType) {
        TaskCenterListLawSuitReqDTO dto = new TaskCenterListLawSuitReqDTO();
        dto.setStatus(status);
        return registerDAO.getZhujiLawSuitRegistList(dto, caseOrg, caseType);
    }

    @Test
    public void applyAuditWithdrawAndListArbitration() {
        // Case a gets two unfinished applications, from one day ago and from today;
        // getUnfinishApplyArbitrate returns the newer one.
        apply(a, "WAIT", false, 1);
        ApplyArbitrate latest = apply(a, "WAIT", false, 0);
        ApplyArbitrateDetail detail = new ApplyArbitrateDetail();
        detail.setApplyArbitrateId(latest.getId());
        detailDAO.save(detail);
        for (int i = 0; i < 2; i++) {
            ApplyArbitratePersonnel party = new ApplyArbitratePersonnel();
            party.setApplyArbitrateId(latest.getId());
            personnelDAO.save(party);
        }
        apply(b, "ALLOW", true, 0);
        flushClear();

        assertEquals(latest.getId(), applyDAO.getUnfinishApplyArbitrate(a).getId());
        assertEquals(detail.getId(), detailDAO.getApplyArbitrateDetailByApplyArbitrateId(latest.getId()).getId());
        assertEquals(2, personnelDAO.getApplyArbitratePersonnelByApplyArbitrateId(latest.getId()).size());

        // The id set here is the case id a; afterwards a has no unfinished application, and its
        // latest one carries the status, the reason and the finished flag.
        ArbitrateAuditReqDTO audit = new ArbitrateAuditReqDTO();
        audit.setApplyArbitrateId(a);
        assertTrue(personnelDAO.updateStatus(audit, "ALLOW", "同意" + n));
        flushClear();
        assertNull(applyDAO.getUnfinishApplyArbitrate(a));
        ApplyArbitrate done = applyDAO.getApplyArbitrate(a);
        assertEquals(latest.getId(), done.getId());
        assertEquals("ALLOW", done.getAuditStatus());
        assertEquals("同意" + n, done.getAuditReason());
        assertTrue(done.getAlreadyFinish());

        // Both a and b are listed, with case number, dictionary code and organisation name taken
        // from the case and its organisation.
        PageResponse<ZhuJiCaseRecordListRespDTO> page = applyDAO.caseRecordList(records(), "30");
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList(a, b).stream().sorted().collect(Collectors.toList()),
                caseIds(page).stream().sorted().collect(Collectors.toList()));
        ZhuJiCaseRecordListRespDTO row = page.getList().stream().filter(r -> r.getLawCaseId() == a).findFirst().get();
        assertEquals("ZJ" + a, row.getLawCaseNo());
        assertEquals("DA" + n, row.getDictCode());
        assertEquals("调委会" + n, row.getOrgName());

        // Withdrawal is also addressed by case id; an id that matches no application returns
        // false.
        PrimaryIdReqDTO withdraw = new PrimaryIdReqDTO();
        withdraw.setId(b);
        assertTrue(applyDAO.withdrawApply(withdraw));
        withdraw.setId(-n);
        assertFalse(applyDAO.withdrawApply(withdraw));
        flushClear();
        ApplyArbitrate withdrawn = applyDAO.getApplyArbitrate(b);
        assertTrue(withdrawn.getIsWithdrawn());
        assertTrue(withdrawn.getAlreadyFinish());
        // Once withdrawn, b's application is finished and drops out of the record list.
        assertEquals(Collections.singletonList(a), caseIds(applyDAO.caseRecordList(records(), "30")));
    }

    @Test
    public void blankFiltersAreSkipped() {
        // a and b are allowed and c is denied; the suits give a the judicial type "67" and b the
        // type "6".
        apply(a, "ALLOW", true, 0);
        apply(b, "ALLOW", true, 0);
        apply(c, "DENY", true, 0);
        suit(a, "67", "WAIT", false);
        suit(b, "6", "WAIT", false);
        flushClear();

        // A null, empty or single-space filter is treated as no filter: two records, one denial
        // and two registrations each time.
        for (String blank : new String[] {null, "", " "}) {
            TaskCenterListReqDTO dto = records();
            dto.setTypeName(blank);
            dto.setOrigin(blank);
            dto.setUserType(blank);
            dto.setStartDate(blank);
            dto.setEndDate(blank);
            assertEquals(Integer.valueOf(2), applyDAO.caseRecordList(dto, "30").getCount());
            assertEquals(1, applyDAO.getDenyAuditCount(dto));
            assertEquals(Integer.valueOf(2), registrations(blank, blank).getCount());
        }
        TaskCenterListReqDTO dto = records();
        // In the record list the type name matches the dictionary code; adding origin "0" excludes
        // b, whose origin is "50".
        dto.setTypeName("DB" + n);
        assertEquals(Collections.singletonList(b), caseIds(applyDAO.caseRecordList(dto, "30")));
        dto.setOrigin("0");
        PageResponse<ZhuJiCaseRecordListRespDTO> none = applyDAO.caseRecordList(dto, "30");
        assertEquals(Integer.valueOf(0), none.getCount());
        // An empty page has a null list, not an empty one.
        assertNull(none.getList());
        // Origin "0" and user type "0" fit both a and c, but c's application is denied, so only a
        // is listed.
        dto = records();
        dto.setOrigin("0");
        dto.setUserType("0");
        assertEquals(Collections.singletonList(a), caseIds(applyDAO.caseRecordList(dto, "30")));
        // Timestamp.toString gives a "yyyy-mm-dd hh:mm:ss" text; a start date of tomorrow excludes
        // every record.
        dto.setStartDate(new Timestamp(System.currentTimeMillis() + DAY).toString());
        assertEquals(Integer.valueOf(0), applyDAO.caseRecordList(dto, "30").getCount());

        // the denied count compares the type name with the case TYPE, not its dictionary code
        dto = records();
        dto.setTypeName("TC" + n % 100_000_000);
        assertEquals(1, applyDAO.getDenyAuditCount(dto));
        dto.setTypeName("DC" + n);
        assertEquals(0, applyDAO.getDenyAuditCount(dto));
        // a keyword matches the case number or the applicant's name
        sql("INSERT INTO PERSONNEL (LAW_CASE_ID, ROLE, ACTUAL_NAME) VALUES (?, 10, ?)", c, MysqlAesUtil.aesEncrypt("丙" + n));
        dto = records();
        dto.setKeyword("丙" + n);
        assertEquals(1, applyDAO.getDenyAuditCount(dto));
        dto.setKeyword("丁" + n);
        assertEquals(0, applyDAO.getDenyAuditCount(dto));

        // The case-type filter "67" keeps a's registration and drops b's "6".
        List<Long> judicial = registrations(null, "67").getList().stream().map(TaskCenterListLawSuitRespDTO::getLawCaseId)
                .collect(Collectors.toList());
        assertEquals(Collections.singletonList(a), judicial);
    }

    @Test
    public void courtRegistrationListAndAudit() {
        // The three registrations: a is waiting with type "67", b is allowed with type "6", and c
        // is denied with type "67".
        long waiting = suit(a, "67", "WAIT", false);
        long allowed = suit(b, "6", "ALLOW", true);
        long denied = suit(c, "67", "DENY", true);
        flushClear();

        TaskCenterListLawSuitRespDTO row = registrations("WAIT", null).getList().get(0);
        assertEquals(Integer.valueOf(1), registrations("WAIT", null).getCount());
        // The status comes back as a display label rather than the WAIT code, and the row carries
        // the suit, its detail and the court fields.
        assertEquals(Arrays.asList(a, waiting, detailOf(waiting), "N" + a, "Q" + a, "法院" + n, "67", "待审核"),
                Arrays.asList(row.getLawCaseId(), row.getLawsuitId(), row.getLawsuitDetailId(), row.getNumber(),
                        row.getLasqid(), row.getCourt(), row.getCaseType(), row.getStatus()));
        assertEquals("已审核", registrations("ALLOW", null).getList().get(0).getStatus());
        // The status and case-type filters combine, so DENY with type "6" matches nothing.
        assertEquals(Integer.valueOf(1), registrations("DENY", "67").getCount());
        assertEquals(Integer.valueOf(0), registrations("DENY", "6").getCount());

        // This audit is addressed by suit id; an unknown suit id returns false.
        LawSuitAuditReqDTO audit = new LawSuitAuditReqDTO();
        audit.setLawsuitId(waiting);
        assertTrue(registerDAO.updateStatus(audit, "DENY", "材料不全" + n));
        audit.setLawsuitId(-n);
        assertFalse(registerDAO.updateStatus(audit, "DENY", "x"));
        flushClear();
        // The deny reason lands in sendBackReason, and the register is marked finished.
        LawSuitRegister register = registerDAO.getLawSuitRegister(a, "67");
        assertEquals(Arrays.asList("DENY", "材料不全" + n, true),
                Arrays.asList(register.getAuditStatus(), register.getSendBackReason(), register.getAlreadyFinish()));
        assertNull(registerDAO.getLawSuitRegister(a, "6"));
        assertEquals(Long.valueOf(b), registerDAO.getLawSuitRegisterByLawSuitId(allowed, "6").getLawCaseId());
        // With nothing left waiting, the page reports a count of 0 and a null list.
        PageResponse<TaskCenterListLawSuitRespDTO> wait = registrations("WAIT", null);
        assertEquals(Integer.valueOf(0), wait.getCount());
        assertNull(wait.getList());
        List<Long> deniedCases = registrations("DENY", null).getList().stream().map(TaskCenterListLawSuitRespDTO::getLawCaseId)
                .sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(a, c), deniedCases);

        // JUDICIALCONFIRMATION finds c's only suit, whose type is "67"; CIVILFIRSTINSTANCE finds
        // none for c.
        assertEquals(Long.valueOf(denied), registerDAO.getLawSuitInfoByLawCaseIdAndType(c, CaseTypeEnum.JUDICIALCONFIRMATION).getId());
        assertNull(registerDAO.getLawSuitInfoByLawCaseIdAndType(c, CaseTypeEnum.CIVILFIRSTINSTANCE));

        long detail = detailOf(allowed);
        // Both progress rows and both persons hang off the allowed suit's detail; delPersonById
        // takes that detail id, and a second call finds nothing left and returns false.
        sql("INSERT INTO LAW_SUIT_PROGRESS (LAWSUIT_DETAIL_ID, STATUS_CODE) VALUES (?, '10'), (?, '20')", detail, detail);
        sql("INSERT INTO LAW_SUIT_PERSON (LAWSUIT_DETAIL_ID, ROLE) VALUES (?, 10), (?, 20)", detail, detail);
        assertEquals(2, registerDAO.getListLawSuitProgress(detail).size());
        assertTrue(registerDAO.delPersonById(detail));
        assertFalse(registerDAO.delPersonById(detail));
    }

    @Test
    public void overdueApplicationsBooksAndExports() {
        // Case a's application is 11 days old and b's is 9; only a is reported as unsigned, so the
        // cutoff lies between them.
        apply(a, "WAIT", false, 11);
        ApplyArbitrate recent = apply(b, "WAIT", false, 9);
        flushClear();
        // The DAO returns a raw list whose ids are numeric, so they are converted to long before
        // comparing.
        List<Long> unsigned = ((List<?>) applyDAO.findUnSignApplyArbitrate()).stream().map(id -> ((Number) id).longValue())
                .collect(Collectors.toList());
        assertTrue(unsigned.contains(a));
        assertFalse(unsigned.contains(b));
        // At least one row is updated rather than exactly one, since other overdue rows in the
        // database are updated too.
        assertTrue(applyDAO.updateOverdueArbitrate() >= 1);
        flushClear();
        assertTrue(applyDAO.getApplyArbitrate(a).getAlreadyFinish());
        assertEquals(recent.getId(), applyDAO.getUnfinishApplyArbitrate(b).getId());
        assertNull(applyDAO.getUnfinishApplyArbitrate(a));

        // the parties confirm the case's agreement book and apply book
        LawArbitrateAgreementBook agreement = new LawArbitrateAgreementBook();
        agreementBookDAO.save(agreement);
        // proJdb and isConfirm are set here so the later partial update can show they are
        // overwritten.
        LawArbitrateApplyBook applyBook = LawArbitrateApplyBook.buildInsert();
        applyBook.setProJdb(true);
        applyBook.setIsConfirm("1");
        applyBookDAO.save(applyBook);
        flushClear();
        // Both books are linked to case a by native SQL, because the DAOs here hold no setter for
        // those columns.
        sql("UPDATE LAW_CASE SET LAW_ARBITRATE_AGREEMENT_BOOK_ID = ?, LAW_ARBITRATE_APPLY_BOOK_ID = ? WHERE ID = ?",
                agreement.getId(), applyBook.getId(), a);
        // Role 10 is the same value used for applicants elsewhere; one confirmation row is added
        // per book, and getConfirmRole chooses between them with "agreeBook" or "applyBook".
        long person = insert("INSERT INTO PERSONNEL (LAW_CASE_ID, ROLE) VALUES (?, 10)", a);
        long agreed = insert("INSERT INTO LAW_WHOLE_CONFIRM (PERSONNEL_ID, LAW_ARBITRATE_AGREEMENT_BOOK_ID) VALUES (?, ?)", person, agreement.getId());
        long applied = insert("INSERT INTO LAW_WHOLE_CONFIRM (PERSONNEL_ID, LAW_ARBITRATE_APPLY_BOOK_ID) VALUES (?, ?)", person, applyBook.getId());
        assertEquals(agreed, applyDAO.getConfirmRole(person, a, "agreeBook").getId());
        assertEquals(applied, applyDAO.getConfirmRole(person, a, "applyBook").getId());
        assertNull(applyDAO.getConfirmRole(person + 1, a, "agreeBook"));

        // Only the id and extend are set; proJdb and isConfirm read back null, so the update
        // writes every column from the object it is given.
        LawArbitrateApplyBook edit = new LawArbitrateApplyBook();
        edit.setId(applyBook.getId());
        edit.setExtend("补充" + n);
        applyBookDAO.updateLawArbitrateApplyBook(edit);
        flushClear();
        LawArbitrateApplyBook saved = applyBookDAO.get(applyBook.getId());
        assertEquals(Arrays.asList(null, null, "补充" + n), Arrays.asList(saved.getProJdb(), saved.getIsConfirm(), saved.getExtend()));

        // arbitration exports of the last five days, by area and by organisation
        String area = "A" + n;
        // Three exports: an Arbitrate one a minute old, an Arbitrate one six days old, and an
        // Other one a minute old; only the first is within five days and of the arbitration type.
        sql("INSERT INTO BATCH_EXPORT_ATTACHMENT (USER_ID, AREA_CODE, ORG_ID, TYPE, FILE_NAME, CREATE_TIME) VALUES"
                + " (?, ?, ?, 'Arbitrate', 'new', ?), (?, ?, ?, 'Arbitrate', 'old', ?), (?, ?, ?, 'Other', 'other', ?)",
                n, area, auditOrg, new Date(System.currentTimeMillis() - 60_000), n, area, auditOrg,
                new Date(System.currentTimeMillis() - 6 * DAY), n, area, auditOrg, new Date(System.currentTimeMillis() - 60_000));
        assertEquals(Collections.singletonList("new"),
                applyDAO.queryRegionAdminExportList(n, area).stream().map(e -> e.getFileName()).collect(Collectors.toList()));
        assertEquals(1, applyDAO.queryAdminExportList(n, auditOrg).size());
        assertTrue(applyDAO.queryAdminExportList(n, caseOrg).isEmpty());
    }

    @Test
    public void relatedCaseLinks() {
        // An area code unique to this run, so the area filters see only these cases.
        String area = "330681" + n % 1_000_000;
        long main = lawCase("30", "TM" + n % 100_000_000, "DM" + n, "0", "0", area);
        // a and b are moved into main's area and given a completion time, while main stays
        // incomplete.
        sql("UPDATE LAW_CASE SET AREAS_CODE = ?, CASE_COMPLETE_TIME = ? WHERE ID IN (?, ?)", area, new Date(), a, b);
        // b has only a role-13 party with an organisation name, which the relation list reports as
        // its applicant name.
        sql("INSERT INTO PERSONNEL (LAW_CASE_ID, ROLE, ACTUAL_NAME) VALUES (?, 10, ?), (?, 20, ?)", a, "申请人" + n, a, "被申请人" + n);
        sql("INSERT INTO PERSONNEL (LAW_CASE_ID, ROLE, ORG_NAME) VALUES (?, 13, ?)", b, "公司" + n);
        // c's link is marked cancelled after saving; the flush writes the change, and the paged
        // list then leaves it out.
        LawCaseRelation toA = relation(main, a, "90.50", false);
        LawCaseRelation toB = relation(main, b, "95.00", true);
        LawCaseRelation cancelled = relation(main, c, "99.00", false);
        cancelled.setIsCancel(true);
        flushClear();

        // This finder includes the cancelled link and returns the three in the order c, b, a.
        assertEquals(Arrays.asList(cancelled.getId(), toB.getId(), toA.getId()),
                relationDAO.getLawCaseRelationByLawCaseId(main).stream().map(LawCaseRelation::getId).collect(Collectors.toList()));
        LawCaseRelationListReqDTO dto = new LawCaseRelationListReqDTO();
        dto.setLawCaseId(main);
        PageResponse<LawCaseRelationListRespDTO> page = relationDAO.getLawCaseRelationList(dto);
        // Two links are counted without the cancelled one; b's link (95.00, highlighted) comes
        // first and a's second.
        assertEquals(Integer.valueOf(2), page.getCount());
        LawCaseRelationListRespDTO first = page.getList().get(0);
        LawCaseRelationListRespDTO second = page.getList().get(1);
        assertEquals(Arrays.asList(b, toB.getId(), "ZJ" + b, "调委会" + n, "公司" + n, new BigDecimal("95.00"), true),
                Arrays.asList(first.getLawCaseId(), first.getLawCaseRelationId(), first.getLawCaseNo(), first.getOrganizationName(),
                        first.getApplicantName(), first.getMatchPercentage(), first.getIsHighlight()));
        assertEquals(Arrays.asList(a, "申请人" + n, "被申请人" + n),
                Arrays.asList(second.getLawCaseId(), second.getApplicantName(), second.getRespondentName()));
        // An unknown case gives a null list.
        dto.setLawCaseId(-n);
        assertNull(relationDAO.getLawCaseRelationList(dto).getList());

        // The applicant names are a comma list, and one matching name out of it is enough to find
        // a.
        assertEquals(Collections.singletonList(a), relationDAO.getLawCaseIds(LawCaseRelationTypeEnum.APPLICANT_NAMES, "x," + "申请人" + n));
        assertEquals(Collections.singletonList(b), relationDAO.getLawCaseIds(LawCaseRelationTypeEnum.LAW_CASE_TYPE, "TB" + n % 100_000_000));
        // main is not complete, the types without a condition run no query
        assertTrue(relationDAO.getLawCaseIds(LawCaseRelationTypeEnum.LAW_CASE_TYPE, "TM" + n % 100_000_000).isEmpty());
        assertTrue(relationDAO.getLawCaseIds(null, "x").isEmpty());

        // Case ids given without any relation still come back as rows, one per id here; an unknown
        // id gives null.
        List<LawCaseRelationListRespDTO> unrelated = relationDAO.getLawCaseNonRelationList(Arrays.asList(a, b));
        assertEquals(2, unrelated.size());
        assertNull(relationDAO.getLawCaseNonRelationList(Collections.singletonList(-n)));
    }

    private LawCaseRelation relation(long lawCaseId, long related, String match, boolean highlight) {
        LawCaseRelation relation = new LawCaseRelation();
        relation.setLawCaseId(lawCaseId);
        relation.setRelationLawCaseId(related);
        // The BigDecimal is built from the text, so "95.00" keeps scale 2 and equals the
        // BigDecimal("95.00") in the assertion, because equals compares scale.
        relation.setMatchPercentage(new BigDecimal(match));
        relation.setIsHighlight(highlight);
        relation.setIsCancel(false);
        relation.setCreateDate(new Date());
        relationDAO.save(relation);
        return relation;
    }
}
