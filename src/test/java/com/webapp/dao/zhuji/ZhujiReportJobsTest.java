/*
 * Integration tests for the statistical report DAOs, run against seeded rows. Before each test,
 * the setup writes one organisation, its mediator, a working calendar and four cases on one past
 * day. The rows go in through numbered native SQL, except for two response records saved through
 * their DAOs. Each test then queries report figures, lists and counts, and compares them with
 * values worked out from that seed. Every key, name and code carries the run number n. That keeps
 * the rows apart from data already in the tables, and the tests that might meet such data assert
 * lower bounds only.
 */
package com.webapp.dao.zhuji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.zhuji.statisticalReport.LawCaseCamResponseDAO;
import com.webapp.dao.zhuji.statisticalReport.LawCaseOrgResponseDAO;
import com.webapp.dao.zhuji.statisticalReport.StaticReportZhujiInfoDAO;
import com.webapp.dao.zhuji.statisticalReport.StatisticalReportDAO;
import com.webapp.dao.zhuji.statisticalReport.StatisticalReportOfZhujiDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.zhuji.LawCaseCamResponse;
import com.webapp.domain.entity.zhuji.LawCaseOrgResponse;
import com.webapp.domain.entity.zhuji.StaticReportZhujiInfo;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.zhuji.statisticalReport.StatisticalReportReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.BatchExportAttachmentRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.IntelligentAnalysisReportReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportCaseListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportCaseListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportExportRecordReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportGetCaseOriginRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportLawCaseRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportMediateResourceReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportPersonnelListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportPersonnelListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListOfNumRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportZhujiInfoRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportCaseEndRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfApplyArbitrateReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfApplyArbitrateRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfLawSuitRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfZhujiReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfZhujiRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportRespDTO;

/**
 * Zhuji statistical reports. One organisation in its own area, one mediator and four cases registered on a
 * past day D (all reach the organisation at 10:00; the hourly calendar gives D+2 as the two-working-day mark):
 * c1 succeeded (organisation and mediator answered in time), c2 failed, c3 is mediating and was never answered,
 * c4 is mediating and allocated to the mediator, who has not answered.
 */
public class ZhujiReportJobsTest extends DaoTestBase {

    @Autowired
    private StatisticalReportDAO reportDAO;
    @Autowired
    private StatisticalReportOfZhujiDAO zhujiDAO;
    @Autowired
    private StaticReportZhujiInfoDAO infoDAO;
    @Autowired
    private LawCaseCamResponseDAO camResponseDAO;
    @Autowired
    private LawCaseOrgResponseDAO orgResponseDAO;
    /**
     * The current session is used for every native statement. It is flushed after DAO saves so
     * that later native report queries see those rows.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Run tag taken from the nanosecond clock, kept below 10^12. Every seeded key, name and code
     * is built from it.
     */
    private long n;
    /**
     * The registration day D lies 0 to 2999 days after 2010-01-01, so it is always in the past.
     * For example, n % 3000 = 45 gives 2010-02-15.
     */
    private LocalDate day;
    /**
     * D as yyyy-MM-dd. It is used both as a date-only report bound and as the prefix of expected
     * timestamps.
     */
    private String ds;
    private String area;
    private long org;
    private long mediator;
    /**
     * Keys of the four seeded cases, in insertion order. The case lists expect them newest first,
     * c4 down to c1.
     */
    private long c1, c2, c3, c4;

    /**
     * Runs before every test, so each test starts from the same four cases. The order matters: the
     * organisation, mediator and dictionary rows come first, then the cases that refer to them,
     * and last the response records that point at case ids.
     */
    @Before
    public void organisationMediatorAndCases() {
        n = System.nanoTime() % 1_000_000_000_000L;
        day = LocalDate.of(2010, 1, 1).plusDays(n % 3000);
        ds = day.toString();
        area = "330681" + n;
        org = n;
        // The second organisation gets an area code ("X" + n) that differs from area. This keeps
        // it out of every area-filtered figure, so it only shows up through the transfer in
        // personnelResourcesAndTransfers.
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, ORGANIZATION_AREA, STATUS, SHUNT_SMALL, OFFLINE)"
                + " VALUES (?, ?, ?, ?, 1, 'ODR', 0), (?, ?, ?, ?, 1, 'ODR', 0)", org, "统计组织" + n, area, "区" + n,
                org + 1, "外区组织" + n, "X" + n, "外区" + n);
        sql("INSERT INTO ORGANIZATION_TYPE (ORG_ID, TYPE_CODE) VALUES (?, '20000000')", org);
        mediator = insert("INSERT INTO COUNSELOR_AND_MEDIATORS (ACTUAL_NAME) VALUES (?)", "调解员" + n);
        sql("INSERT INTO ORGANIZATION_SERVICE_PERSON (ORG_ID, CAM_ID, SERVICE_TYPE, OFFLINE) VALUES (?, ?, '2', 0)", org, mediator);
        // The status and type codes are suffixed with n to match the STATUS and DICT_CODE values
        // that lawCase writes. This lets the report queries resolve the status names asserted
        // later.
        sql("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('dispute_status', ?, '调解成功'), ('dispute_status', ?, '调解失败'),"
                + " ('dispute_status', ?, '正在调解'), ('dispute_type', ?, '类型')", "S" + n, "F" + n, "M" + n, "T" + n);
        // One calendar row for each hour a case is touched on D: 10, when each case reaches the
        // organisation, and 11, when c1 and c4 are allocated. Both rows give D+2 and D+3 at
        // midnight as their later marks.
        for (int hour : new int[] {10, 11}) {
            sql("INSERT INTO WORK_CALENDER (DATE_TIME, IS_WORKING_DAY, DATE_TWO_TIME, DATE_THREE_TIME) VALUES (?, 1, ?, ?)",
                    ds + String.format(" %02d", hour), at(2, 0), at(3, 0));
        }
        // c1 is closed on D at 12:00. It was answered by the organisation and, on the case row
        // itself, by the mediator at 12:00, and it has one judicial confirmation.
        c1 = lawCase(org, "S", "50", "1", 1);
        set(c1, "COUNSELOR_AND_MEDIATORS_ID", mediator);
        set(c1, "CASE_COMPLETE_TIME", at(0, 12));
        set(c1, "ANALYSE_ORG_OPERA_TIME", at(0, 11));
        set(c1, "ANALYSE_ALLOCATION_CAM_TIME", at(0, 11));
        set(c1, "ANALYSE_CAM_OPERA_TIME", at(0, 12));
        set(c1, "JUDCI_COUNT", 1);
        // c2 is closed at 13:00. The organisation answered and a mediator is set, but no
        // allocation or mediator answer is recorded.
        c2 = lawCase(org, "F", "0", "0", 2);
        set(c2, "COUNSELOR_AND_MEDIATORS_ID", mediator);
        set(c2, "CASE_COMPLETE_TIME", at(0, 13));
        set(c2, "ANALYSE_ORG_OPERA_TIME", at(0, 11));
        // c3 stays in mediation with no operation time and no mediator. This makes it the only
        // case unanswered by the organisation in the later assertions.
        c3 = lawCase(org, "M", "01", "0", 3);
        // c4 is in mediation, allocated at 11:00 and has an organisation operation time. Its
        // mediator answer exists only in the cam response record saved below.
        c4 = lawCase(org, "M", "0", "1", 4);
        set(c4, "COUNSELOR_AND_MEDIATORS_ID", mediator);
        set(c4, "ANALYSE_ORG_OPERA_TIME", at(0, 11));
        set(c4, "ANALYSE_ALLOCATION_CAM_TIME", at(0, 11));

        // Organisation response record for c1 only. The tests read it back with
        // getLawCaseOrgResponse and expect null for c2.
        LawCaseOrgResponse orgResponse = new LawCaseOrgResponse();
        orgResponse.setLawCaseId(c1);
        orgResponse.setOrgId(org);
        orgResponse.setReceiveTime(at(0, 10));
        orgResponse.setResponseTime(at(0, 11));
        orgResponseDAO.save(orgResponse);
        LawCaseCamResponse camResponse = new LawCaseCamResponse();
        camResponse.setLawCaseId(c4);
        camResponse.setOrgId(org);
        camResponse.setCamId(mediator);
        camResponse.setReceiveTime(at(0, 10));
        camResponse.setAllocationCamTime(at(0, 11));
        // The mediator's answer comes 30 minutes after allocation: 11:00 plus 30 × 60 000 ms,
        // which is 11:30 on D.
        camResponse.setCamResponseTime(new Timestamp(at(0, 11).getTime() + 30 * 60_000));
        camResponseDAO.save(camResponse);
        // Pushes the two DAO saves to the database before any native report query runs.
        session().flush();
    }

    // ---- data

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Rewrites each '?' as a numbered positional parameter, then binds the arguments 1-based in
     * order. For example, "VALUES (?, ?)" with (a, b) becomes "VALUES (?1, ?2)" with 1→a and 2→b.
     * The statement must not contain a literal question mark, because that would be numbered too,
     * and there must be one argument per marker.
     */
    private void sql(String sql, Object... params) {
        StringBuilder numbered = new StringBuilder();
        int i = 0;
        for (char ch : sql.toCharArray()) {
            numbered.append(ch);
            if (ch == '?') {
                numbered.append(++i);
            }
        }
        NativeQuery<?> query = session().createNativeQuery(numbered.toString());
        for (int p = 0; p < params.length; p++) {
            query.setParameter(p + 1, params[p]);
        }
        query.executeUpdate();
    }

    /**
     * Reads LAST_INSERT_ID() on the same session right after the insert. This returns the
     * generated key of that row, so the target table needs an auto-increment id.
     */
    private long insert(String sql, Object... params) {
        sql(sql, params);
        return ((Number) session().createNativeQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    /** hour o'clock, days after D */
    private Timestamp at(int days, int hour) {
        return Timestamp.valueOf(day.plusDays(days).atTime(hour, 0));
    }

    /**
     * Every case is registered on D at 09:00 and reaches its organisation at 10:00. The case
     * number is "RP" + n + "-" + i, which is how the tests search for a single case. TYPE keeps
     * only the last eight digits of n, so it is at most nine characters.
     */
    private long lawCase(long orgId, String status, String origin, String userType, int i) {
        return insert("INSERT INTO LAW_CASE (ORGANIZATION_ID, STATUS, ORIGIN, USER_TYPE, CASE_NO, TYPE, DICT_CODE, CREATE_DATE,"
                + " ANALYSE_ARRIVE_ORG_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", orgId, status + n, origin, userType, "RP" + n + "-" + i,
                "Y" + n % 100_000_000, "T" + n, at(0, 9), at(0, 10));
    }

    /**
     * The column name is concatenated into the statement, so callers pass only fixed column names.
     * The value and the id are bound.
     */
    private void set(long lawCaseId, String column, Object value) {
        sql("UPDATE LAW_CASE SET " + column + " = ? WHERE ID = ?", value, lawCaseId);
    }

    /**
     * With dated false, both dates stay null, which is how the tests hit the no-date branch of the
     * report queries. With dated true, the range is the single day D, given as dates only.
     */
    private StatisticalReportReqDTO report(String areaCode, Long orgId, boolean dated) {
        StatisticalReportReqDTO dto = new StatisticalReportReqDTO();
        dto.setAreaCode(areaCode);
        dto.setOrgId(orgId);
        if (dated) {
            dto.setStartDate(ds);
            dto.setEndDate(ds);
        }
        return dto;
    }

    /**
     * The operator's id is n, which matches the USER_ID of the export rows seeded in
     * reportFilesAndExportHistory.
     */
    private OperatorDTO admin() {
        AdminUser admin = new AdminUser();
        admin.setId(n);
        admin.setType("M");
        return OperatorDTO.build().fromOriginal(admin);
    }

    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /**
     * Native count columns come back as BigInteger, so expected counts are built the same way to
     * compare equal.
     */
    private static BigInteger big(long v) {
        return BigInteger.valueOf(v);
    }

    // ---- tests

    @Test
    public void reportFilesAndExportHistory() {
        String type = "zhuji" + n;
        info(type, "旧报告", new Date(System.currentTimeMillis() - 3_600_000));
        info(type, "新报告", new Date());
        session().flush();
        IntelligentAnalysisReportReqDTO files = new IntelligentAnalysisReportReqDTO();
        files.setQueryType(type);
        PageResponse<StaticReportZhujiInfoRespDTO> page = infoDAO.getRecordList(n, files);
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList("新报告", "旧报告"), map(page.getList(), StaticReportZhujiInfoRespDTO::getFileName));
        assertEquals(type, page.getList().get(0).getType());
        assertTrue(page.getList().get(0).getStartDate().startsWith(ds));
        files.setQueryType("");
        assertTrue(infoDAO.getRecordList(n, files).getCount() >= 2);
        files.setQueryType("none" + n);
        assertEquals(Integer.valueOf(0), infoDAO.getRecordList(n, files).getCount());
        assertNull(infoDAO.getRecordList(n, files).getList());

        // Four export rows for user n: two live report exports an hour apart, one of another type,
        // and one already flagged deleted. Only 'old' and 'new' should be listed under
        // LawCaseModule.
        sql("INSERT INTO BATCH_EXPORT_ATTACHMENT (USER_ID, TYPE, FILE_NAME, URL, CREATE_TIME, DEL_FLAG) VALUES"
                + " (?, 'LawCaseModule', 'old', 'u1', ?, '0'), (?, 'LawCaseModule', 'new', 'u2', ?, '0'),"
                + " (?, 'Arbitrate', 'arb', 'u3', ?, '0'), (?, 'LawCaseModule', 'gone', 'u4', ?, '1')",
                n, at(0, 9), n, at(0, 10), n, at(0, 10), n, at(0, 11));
        StaticReportExportRecordReqDTO exports = new StaticReportExportRecordReqDTO();
        exports.setOperator(admin());
        exports.setQueryType("LawCaseModule");
        PageResponse<BatchExportAttachmentRespDTO> records = reportDAO.exportRecord(exports);
        assertEquals(Integer.valueOf(2), records.getCount());
        BatchExportAttachmentRespDTO newest = records.getList().get(0);
        assertEquals(Arrays.asList("new", "u2", "导出完成"), Arrays.asList(newest.getFileName(), newest.getUrl(), newest.getStatus()));
        assertTrue(newest.getExportTime().startsWith(ds));
        // clearing the report exports leaves the other export types
        assertEquals(2, reportDAO.updateBatchExportDelFlag(n));
        assertNull(reportDAO.exportRecord(exports).getList());
        exports.setQueryType("Arbitrate");
        assertEquals(Integer.valueOf(1), reportDAO.exportRecord(exports).getCount());
    }

    /**
     * The start date is D at midnight, which is why the listed start date begins with ds.
     */
    private void info(String type, String name, Date created) {
        StaticReportZhujiInfo info = new StaticReportZhujiInfo();
        info.setType(type);
        info.setFileName(name);
        info.setStartDate(at(0, 0));
        info.setEndDate(at(1, 0));
        info.setCreateDate(created);
        infoDAO.save(info);
    }

    @Test
    public void headerOriginClosureAndTypeFigures() {
        // The header over area and D counts 4 cases. Of these, 2 are mediating (c3, c4), 1
        // succeeded (c1) and 1 failed (c2), and there is one organisation and one mediator.
        // Filtering by organisation instead of area gives the same 4.
        StatisticalReportRespDTO head = reportDAO.getHeadDataInfo(report(area, null, true));
        assertEquals(Arrays.asList(big(4), big(2), big(1), big(1), big(1), big(1)), Arrays.asList(head.getCaseNum(),
                head.getMediatingNum(), head.getSuccessNum(), head.getFailNum(), head.getCamOrgNum(), head.getCamNum()));
        assertEquals(big(4), reportDAO.getHeadDataInfo(report(null, org, true)).getCaseNum());

        StaticReportGetCaseOriginRespDTO origin = reportDAO.getCaseOriginInfo(report(area, null, true));
        // The four origin codes given to c1 to c4 are all different, so each origin bucket holds
        // one case and the total is 4.
        assertEquals(Arrays.asList(big(1), big(1), big(1), big(1), big(4)), Arrays.asList(origin.getCourtImportNum(),
                origin.getMtImportNum(), origin.getUserApplyNum(), origin.getMediatorRegisterNum(), origin.getTotal()));

        // The closure figures are the same whether the filter is area, organisation or both. Two
        // cases closed, and the rate is 1 success out of 2, which is 50.00%. No case was
        // withdrawn, so the withdraw rate is 0.00%.
        for (StatisticalReportReqDTO dto : Arrays.asList(report(area, null, true), report(null, org, true), report(area, org, true))) {
            StatisticalReportCaseEndRespDTO end = reportDAO.getCaseEndData(dto);
            assertEquals(Arrays.asList(big(2), big(1), big(1), big(0), "50.00%", "0.00%"), Arrays.asList(end.getTotal(),
                    end.getSuccessNum(), end.getFailNum(), end.getWithdrawNum(), end.getSuccessRate(), end.getWithdrawRate()));
        }
        // by the month of registration, of the cases closed in the range; the service fills the rest
        assertEquals(Collections.singletonList(Arrays.<Object>asList(String.format("%02d", day.getMonthValue()), big(1), big(1), big(0), "")),
                map(reportDAO.getRecentlyCaseEndData(report(area, null, true)),
                        e -> Arrays.<Object>asList(e.getDate(), e.getSuccessNum(), e.getFailNum(), e.getTotal(), e.getSuccessRate())));
        // All four cases share one TYPE, so the type breakdown is a single row of that code with
        // 4.
        assertEquals(Arrays.asList("Y" + n % 100_000_000, big(4)), reportDAO.getCaseTypeInfo(report(area, null, true)).stream()
                .flatMap(t -> Arrays.<Object>asList(t.getCaseType(), t.getCaseNum()).stream()).collect(Collectors.toList()));
        // The monthly growth row is keyed MM-dd, which is substring(5) of yyyy-MM-dd. It holds 4
        // cases, of which 2 are ended and 2 still mediating.
        assertEquals(Collections.singletonList(Arrays.asList(day.toString().substring(5), big(4), big(2), big(2))),
                map(reportDAO.getRecentlyMonthIncreaseInfo(report(area, null, true)),
                        i -> Arrays.<Object>asList(i.getDate(), i.getCaseNum(), i.getEndNum(), i.getMediatingNum())));

        // rankings: one of the two cases the mediator and the organisation closed succeeded
        assertEquals(Collections.singletonList(Arrays.asList("调解员" + n, "50.00%")),
                map(reportDAO.getRankInfoOfCam(report(area, null, true)), r -> Arrays.asList(r.getCamName(), r.getSuccessRate())));
        // The organisation ranking takes its row limit as a raw SQL fragment.
        assertEquals(Collections.singletonList(Arrays.<Object>asList(org, "统计组织" + n, "50.00%")),
                map(reportDAO.getRankInfoOfCamOrg(report(area, null, true), " limit 5 "),
                        r -> Arrays.<Object>asList(r.getOrgId(), r.getCamOrgName(), r.getSuccessRate())));

        // Full-day bounds with time of day. The "register" date type filters on registration time.
        StaticReportCaseListReqDTO list = new StaticReportCaseListReqDTO();
        list.setAreaCode(area);
        list.setQueryDateType("register");
        list.setStartDate(ds + " 00:00:00");
        list.setEndDate(ds + " 23:59:59");
        PageResponse<StaticReportCaseListRespDTO> cases = reportDAO.getCaseList(list);
        assertEquals(Integer.valueOf(4), cases.getCount());
        assertEquals(Arrays.asList(c4, c3, c2, c1), map(cases.getList(), StaticReportCaseListRespDTO::getLawCaseId));
        StaticReportCaseListRespDTO closed = cases.getList().get(3);
        // c1 has an empty source label and shows as submitted because JUDCI_COUNT is 1. It closed
        // at 12:00 on its own day, so the deal time is "0天", and with no suit the litigation
        // number shows "无".
        assertEquals(Arrays.asList("RP" + n + "-1", "", "统计组织" + n, "调解员" + n, "调解成功", "已提交", ds + " 12:00", "0天", "无"),
                Arrays.asList(closed.getLawCaseNo(), closed.getLawCaseSource(), closed.getCamOrgName(), closed.getCamName(),
                        closed.getLawCaseStatus(), closed.getJudicialConfirmStatus(), closed.getLawCaseEndDate(), closed.getDealTime(),
                        closed.getLitigationNo()));
        // A case still in mediation (c3) shows "无" as its end date and an empty deal time.
        assertEquals(Arrays.asList("无", ""), Arrays.asList(cases.getList().get(1).getLawCaseEndDate(), cases.getList().get(1).getDealTime()));
        assertEquals(Integer.valueOf(1), reportDAO.getJudicialConfirmNum(list));
        list.setLawCaseStatus("调解成功");
        assertEquals(Collections.singletonList(c1), map(reportDAO.getCaseList(list).getList(), StaticReportCaseListRespDTO::getLawCaseId));
        assertEquals(Integer.valueOf(1), reportDAO.getJudicialConfirmNum(list));
        list.setLawCaseStatus("调解撤回");
        // The status filter matches on the dictionary name. No status name is seeded for the
        // withdrawn label, so it matches nothing.
        assertEquals(Integer.valueOf(0), reportDAO.getCaseList(list).getCount());
        list.setLawCaseStatus(null);
        list.setLawCaseSource("其他");
        assertEquals(Integer.valueOf(0), reportDAO.getCaseList(list).getCount());
    }

    @Test
    public void blankDateAndAreaAreSkipped() {
        // Each filter leaves out the dates, and the last gives a blank rather than null area. In
        // all three, the blank filters are dropped and the four cases of D are still found.
        for (StatisticalReportReqDTO dto : Arrays.asList(report(null, org, false), report(area, null, false), report("", org, false))) {
            assertEquals(big(4), reportDAO.getCaseOriginInfo(dto).getTotal());
            assertEquals(big(4), reportDAO.getRecentlyMonthIncreaseInfo(dto).get(0).getCaseNum());
            // Only c4 is listed as a mediator non-answer, whether the filter is the organisation
            // or the area.
            assertEquals(Collections.singletonList(c4), map(reportDAO.getCamUnResponseCase(dto), StaticReportLawCaseRespDTO::getLawCaseId));
        }
        assertEquals(big(4), reportDAO.getHeadDataInfo(report(area, null, false)).getCaseNum());
        StatisticalReportCaseEndRespDTO end = reportDAO.getCaseEndData(report(null, org, false));
        assertEquals(Arrays.asList(big(2), big(1)), Arrays.asList(end.getTotal(), end.getSuccessNum()));
        // a date range that misses D leaves the figures empty
        StatisticalReportReqDTO later = report(area, null, false);
        later.setStartDate(day.plusDays(1).toString());
        later.setEndDate(day.plusDays(1).toString());
        assertEquals(big(0), reportDAO.getCaseOriginInfo(later).getTotal());
        assertNull(reportDAO.getCamUnResponseCase(later));
    }

    @Test
    public void responseTimelinessLists() {
        StaticReportResponseListReqDTO dto = new StaticReportResponseListReqDTO();
        dto.setAreaCode(area);
        dto.setQueryDateType("register");
        dto.setStartDate(ds + " 00:00:00");
        dto.setEndDate(ds + " 23:59:59");
        PageResponse<StaticReportResponseListRespDTO> page = reportDAO.getResponseListOfAdmin(dto);
        assertEquals(Integer.valueOf(4), page.getCount());
        assertEquals(Arrays.asList(c4, c3, c2, c1), map(page.getList(), StaticReportResponseListRespDTO::getLawCaseId));
        StaticReportResponseListRespDTO answered = page.getList().get(3);
        // The organisation's answer deadline is D+1 at 10:00, one day after each case reached the
        // organisation, for every case.
        String deadline = day.plusDays(1) + " 10:00";
        // c1 was answered at 11:00, before the deadline, so it is not overdue. The area shown is
        // the organisation's area name.
        assertEquals(Arrays.asList("是", "否", ds + " 10:00", deadline, ds + " 11:00", "区" + n),
                Arrays.asList(answered.getIsResponse(), answered.getIsOverdue(), answered.getLawCaseReceiveDate(),
                        answered.getShouldResponseDate(), answered.getAnalyseOperaTime(), answered.getOrganizationArea()));
        StaticReportResponseListRespDTO silent = page.getList().get(1);
        // c3 was never answered and its deadline has passed, so it is listed as overdue.
        assertEquals(Arrays.asList("否", "是", deadline), Arrays.asList(silent.getIsResponse(), silent.getIsOverdue(), silent.getShouldResponseDate()));
        dto.setIsOverdue("是");
        assertEquals(Collections.singletonList(c3), map(reportDAO.getResponseListOfAdmin(dto).getList(), StaticReportResponseListRespDTO::getLawCaseId));
        dto.setIsOverdue(null);
        dto.setKeyword("RP" + n + "-2");
        // The keyword matches the case number, so "RP" + n + "-2" picks out c2 alone.
        assertEquals(Collections.singletonList(c2), map(reportDAO.getResponseListOfAdmin(dto).getList(), StaticReportResponseListRespDTO::getLawCaseId));
        dto.setKeyword(null);
        StaticReportResponseListOfNumRespDTO orgNums = reportDAO.getResponseNumOfAdmin(dto);
        // c1, c2 and c4 were handled at 11:00 on D, well before D+1 10:00, which gives 3 in time.
        // None was answered late. c3 is overdue and unanswered, giving 1.
        assertEquals(Arrays.asList(3, 0, 1), Arrays.asList(orgNums.getInTimeCaseNum(), orgNums.getOverdueResponseNum(), orgNums.getOverdueUnResponseNum()));

        // the mediator's answers: c1 on the case itself, c4 in its response record; c2 and c3 never answered
        PageResponse<StaticReportResponseListRespDTO> cam = reportDAO.getResponseListOfCam(dto);
        assertEquals(Arrays.asList(c4, c3, c2, c1), map(cam.getList(), StaticReportResponseListRespDTO::getLawCaseId));
        // c4 and c1 count as answered, and the two cases without a mediator answer (c3, c2) are
        // overdue. The order is c4, c3, c2, c1.
        assertEquals(Arrays.asList("是", "否", "否", "是"), map(cam.getList(), StaticReportResponseListRespDTO::getIsResponse));
        assertEquals(Arrays.asList("否", "是", "是", "否"), map(cam.getList(), StaticReportResponseListRespDTO::getIsOverdue));
        // c4's mediator deadline is D+2 at 11:00, two days after its 11:00 allocation.
        assertEquals(Arrays.asList("调解员" + n, day.plusDays(2) + " 11:00"),
                Arrays.asList(cam.getList().get(0).getResponsePerson(), cam.getList().get(0).getShouldResponseDate()));
        dto.setKeyword("调解员" + n);
        // The keyword also matches the mediator's name. c3 has no mediator, so it drops out.
        assertEquals(Arrays.asList(c4, c2, c1), map(reportDAO.getResponseListOfCam(dto).getList(), StaticReportResponseListRespDTO::getLawCaseId));
        dto.setKeyword(null);
        StaticReportResponseListOfNumRespDTO camNums = reportDAO.getResponseNumOfCam(dto);
        // The mediator counters are 2 answered in time (c4, c1), none answered late, and 2 overdue
        // unanswered (c3, c2).
        assertEquals(Arrays.asList(2, 0, 2), Arrays.asList(camNums.getInTimeCaseNum(), camNums.getOverdueResponseNum(), camNums.getOverdueUnResponseNum()));

        // Over area and D, the mediator's unanswered list holds only c4, while the organisation's
        // unanswered list and the general unanswered list hold only c3.
        StatisticalReportReqDTO report = report(area, null, true);
        assertEquals(Collections.singletonList("RP" + n + "-4"), map(reportDAO.getCamUnResponseCase(report), StaticReportLawCaseRespDTO::getLawCaseNo));
        assertEquals(Collections.singletonList(c3), map(reportDAO.getCamOrgUnResponseCase(report), StaticReportLawCaseRespDTO::getLawCaseId));
        assertEquals(Collections.singletonList(c3), map(reportDAO.unResponseCase(report), StaticReportLawCaseRespDTO::getLawCaseId));

        assertEquals(at(0, 11), orgResponseDAO.getLawCaseOrgResponse(c1, org).getResponseTime());
        assertNull(orgResponseDAO.getLawCaseOrgResponse(c2, org));
        assertEquals(at(0, 11), camResponseDAO.getLawCaseCamResponse(c4, org, mediator).getAllocationCamTime());
        // The lookup needs all three keys to match, so another mediator id finds nothing.
        assertNull(camResponseDAO.getLawCaseCamResponse(c4, org, mediator + 1));
        assertEquals(Long.valueOf(mediator), camResponseDAO.getInfoByLawCaseIdAndOrgId(c4, org).getCamId());
    }

    @Test
    public void personnelResourcesAndTransfers() {
        StaticReportPersonnelListReqDTO dto = new StaticReportPersonnelListReqDTO();
        dto.setAreaCode(area);
        // the organisation: c3 unanswered (and overdue), c1 and c4 allocated, c2 closed without a mediator
        PageResponse<StaticReportPersonnelListRespDTO> orgs = reportDAO.getPersonnelOfOrgList(dto);
        assertEquals(Integer.valueOf(1), orgs.getCount());
        StaticReportPersonnelListRespDTO o = orgs.getList().get(0);
        assertEquals(Arrays.<Object>asList(org, "统计组织" + n, big(4), big(3), big(1), big(4), big(2), big(1), big(1), big(1), "25.00%",
                big(1), big(1), big(0)), Arrays.<Object>asList(o.getOrgId(), o.getCamOrgName(), o.getCaseNum(), o.getOrgResponseOfReceiveNum(),
                o.getOrgUnResponseNum(), o.getOrgResponseOfAuditNum(), o.getAnalyseAllocationCamNum(), o.getMediatingNum(),
                o.getAutoEndNum(), o.getMediateSuccNum(), o.getSuccessRate(), o.getAdminUnResponseNum(), o.getCamOrgAllNum(),
                o.getCamUnResponseNum()));
        PageResponse<StaticReportPersonnelListRespDTO> cams = reportDAO.getPersonnelOfCamList(dto);
        assertEquals(Integer.valueOf(1), cams.getCount());
        // The mediator row: c1 and c4 are allocated and c4 is still mediating. c1 and c2 ended and
        // one of them succeeded, giving 50.00%.
        StaticReportPersonnelListRespDTO m = cams.getList().get(0);
        assertEquals(Arrays.<Object>asList("调解员" + n, big(2), big(1), big(2), big(1), "50.00%", big(1), big(1)),
                Arrays.<Object>asList(m.getCamName(), m.getAnalyseAllocationCamNum(), m.getMediatingNum(), m.getEndNum(),
                        m.getMediateSuccNum(), m.getSuccessRate(), m.getCamUnResponseNum(), m.getCamAllNum()));
        // A case type no case has still returns the mediator's row, but with a zero allocation
        // count.
        dto.setLawCaseType("other");
        assertEquals(big(0), reportDAO.getPersonnelOfCamList(dto).getList().get(0).getAnalyseAllocationCamNum());

        StaticReportMediateResourceReqDTO resources = new StaticReportMediateResourceReqDTO();
        resources.setAreaCode(area);
        // The resource queries here are filtered by area with the offline flag set, and each
        // returns the one seeded organisation or mediator.
        resources.setIsOffLine(true);
        assertEquals(Collections.singletonList("统计组织" + n), map(reportDAO.getMediateResourceOfCamOrg(resources).getList(), r -> r.getName()));
        assertEquals(Collections.singletonList(mediator), map(reportDAO.getMediateResourceOfCam(resources).getList(), r -> r.getId()));
        assertEquals(Integer.valueOf(1), reportDAO.getOrgCamNumByOrgId(org));
        assertTrue(reportDAO.findAllOrgId().contains(org));

        // a case of the other area's organisation, handed over by this organisation on D
        long moved = lawCase(org + 1, "M", "0", "0", 5);
        sql("INSERT INTO LAW_CASE_TRANSFER_HISTORY (LAW_CASE_ID, FROM_ORD_ID, TO_ORD_ID, CREATE_DATE) VALUES (?, ?, ?, ?)",
                moved, org, org + 1, at(0, 15));
        // Counting by organisation now gives 5: the four own cases plus the one it passed on. The
        // monthly figure for D agrees.
        assertEquals(Integer.valueOf(5), reportDAO.getOrgCaseNum(report(null, org, true)));
        assertEquals(Collections.singletonList(Arrays.asList(day.toString().substring(5), big(5))),
                map(reportDAO.getRecentlyMonthOfAdmin(report(null, org, true)), i -> Arrays.<Object>asList(i.getDate(), i.getCaseNum())));
        // Counting by area gives org with 5. The receiving organisation is in another area and is
        // not listed.
        assertEquals(Collections.singletonList(Arrays.<Object>asList(org, 5)),
                map(reportDAO.findAllOrgCaseNum(report(area, null, true)), r -> Arrays.<Object>asList(r.getOrgId(), r.getReceiveCaseNum())));
    }

    @Test
    public void arbitrationAndJudicialConfirmCounts() {
        // Two agreement books, one flagged confirmed ('01') and one not ('00'). c1 to c3 point to
        // the first and c4 to the second.
        long confirmed = insert("INSERT INTO LAW_ARBITRATE_AGREEMENT_BOOK (IS_CONFIRM) VALUES ('01')");
        long unconfirmed = insert("INSERT INTO LAW_ARBITRATE_AGREEMENT_BOOK (IS_CONFIRM) VALUES ('00')");
        for (long c : new long[] {c1, c2, c3}) {
            set(c, "LAW_ARBITRATE_AGREEMENT_BOOK_ID", confirmed);
        }
        set(c4, "LAW_ARBITRATE_AGREEMENT_BOOK_ID", unconfirmed);
        // One application per case, all made on D at 10:00. c1 is allowed, c2 denied, c3 waiting
        // but withdrawn, and c4 allowed but on the unconfirmed book.
        sql("INSERT INTO APPLY_ARBITRATE (LAW_CASE_ID, AUDIT_STATUS, IS_WITHDRAWN, CREATE_DATE) VALUES"
                + " (?, 'ALLOW', 0, ?), (?, 'DENY', 0, ?), (?, 'WAIT', 1, ?), (?, 'ALLOW', 0, ?)",
                c1, at(0, 10), c2, at(0, 10), c3, at(0, 10), c4, at(0, 10));
        StatisticalReportOfZhujiReqDTO months = new StatisticalReportOfZhujiReqDTO();
        months.setStartDate(ds);
        months.setEndDate(ds);
        String mm = String.format("%02d", day.getMonthValue());
        // Only applications whose book is confirmed count. That gives c1 to c3, so 3 for D's
        // month, while c4 drops out.
        assertEquals(Collections.singletonList(Arrays.<Object>asList(mm, 3)),
                map(zhujiDAO.getApplyArbitrateNum(months), r -> Arrays.<Object>asList(r.getDate(), r.getApplyNum())));
        StatisticalReportOfApplyArbitrateReqDTO range = new StatisticalReportOfApplyArbitrateReqDTO();
        range.setStartDate(ds);
        range.setEndDate(ds);
        StatisticalReportOfApplyArbitrateRespDTO arb = zhujiDAO.applyArbitrateInfo(range);
        // Of the 3, one was allowed (c1), one refused (c2) and one withdrawn (c3).
        assertEquals(Arrays.asList(3, 1, 1, 1), Arrays.asList(arb.getApplyNum(), arb.getAuditNum(), arb.getRefuseAuditNum(), arb.getWithDrawNum()));
        // without a date every confirmed application counts
        assertTrue(zhujiDAO.applyArbitrateInfo(new StatisticalReportOfApplyArbitrateReqDTO()).getApplyNum() >= 3);
        // Without a date, the monthly counts cover all rows, so their sum is only a lower bound of
        // 3.
        assertTrue(zhujiDAO.getApplyArbitrateNum(new StatisticalReportOfZhujiReqDTO()).stream().mapToInt(StatisticalReportOfZhujiRespDTO::getApplyNum).sum() >= 3);

        // c1 and c2 get suits of one case type and c3 one of another, so the two enum queries
        // below count 2 and 1 for D's month.
        suit(c1, "67", "50", "WAIT");
        suit(c2, "67", "60", "DENY");
        suit(c3, "6", "30", "ALLOW");
        assertEquals(Collections.singletonList(Arrays.<Object>asList(mm, 2)),
                map(zhujiDAO.getJudicialConfirmNum(months, CaseTypeEnum.JUDICIALCONFIRMATION), r -> Arrays.<Object>asList(r.getDate(), r.getApplyNum())));
        assertEquals(Collections.singletonList(Arrays.<Object>asList(mm, 1)),
                map(zhujiDAO.getJudicialConfirmNum(months, CaseTypeEnum.CIVILFIRSTINSTANCE), r -> Arrays.<Object>asList(r.getDate(), r.getApplyNum())));
        StatisticalReportOfApplyArbitrateReqDTO wholeDay = new StatisticalReportOfApplyArbitrateReqDTO();
        wholeDay.setStartDate(ds + " 00:00:00");
        wholeDay.setEndDate(ds + " 23:59:59");
        StatisticalReportOfLawSuitRespDTO confirm = zhujiDAO.judicialConfirmInfo(wholeDay, CaseTypeEnum.JUDICIALCONFIRMATION);
        // Over the whole of D, the two suits counted for JUDICIALCONFIRMATION split across the
        // status buckets as shown. The two submit figures stay null for this case type.
        assertEquals(Arrays.asList(2, 1, 0, 1, 1, 1, null, null), Arrays.asList(confirm.getApplyNum(), confirm.getWaitNum(), confirm.getAuditNum(),
                confirm.getSendBackNum(), confirm.getConfirmValidNum(), confirm.getRejectApplyNum(), confirm.getSubmitSuccessNum(), confirm.getSubmitFailNum()));
        // date-only bounds take in the whole end day
        assertEquals(Integer.valueOf(2), zhujiDAO.judicialConfirmInfo(range, CaseTypeEnum.JUDICIALCONFIRMATION).getApplyNum());
        // For CIVILFIRSTINSTANCE, the single suit fills the submit figures instead, and the
        // confirm and reject figures are null.
        StatisticalReportOfLawSuitRespDTO civil = zhujiDAO.judicialConfirmInfo(wholeDay, CaseTypeEnum.CIVILFIRSTINSTANCE);
        assertEquals(Arrays.asList(1, 0, 1, 0, 1, 0, null, null), Arrays.asList(civil.getApplyNum(), civil.getWaitNum(), civil.getAuditNum(),
                civil.getSendBackNum(), civil.getSubmitSuccessNum(), civil.getSubmitFailNum(), civil.getConfirmValidNum(), civil.getRejectApplyNum()));
    }

    /**
     * Writes a suit and its register row on D at 10:00, linked by the suit's generated id. The
     * same case type goes into both rows, while the ODR status goes into the suit and the audit
     * status into the register row.
     */
    private void suit(long lawCaseId, String caseType, String odrStatus, String auditStatus) {
        long suit = insert("INSERT INTO LAW_SUIT (LAWCAE_ID, CASE_TYPE, ODR_STATUS, STATUS, CREATE_DATE) VALUES (?, ?, ?, 1, ?)",
                lawCaseId, caseType, odrStatus, at(0, 10));
        sql("INSERT INTO LAW_SUIT_REGISTER (LAW_CASE_ID, LAW_SUIT_ID, CASE_TYPE, AUDIT_STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?)",
                lawCaseId, suit, caseType, auditStatus, at(0, 10));
    }
}
