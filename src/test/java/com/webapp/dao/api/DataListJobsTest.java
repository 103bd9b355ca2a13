/*
 * Tests the open-API statistics DAOs against one seeded scenario. The @Before method inserts
 * areas, two organisations, two mediators, dictionary entries, four cases with response and
 * allocation timestamps, two calendar days and an up-report. It also builds an operator whose
 * organisation is O1. The request builders (dataList, indicators, examine) wrap that operator or
 * the district with a ten-day window, and bean reads response DTOs as JSON maps. The last two
 * tests add their own organisations. The tianque test compares figures before and after its
 * inserts, because its area codes can hold data from other runs.
 */
package com.webapp.dao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.third.ThirdStatisticsTianqueCaseDAO;
import com.webapp.dao.third.ThirdStatisticsTianqueMediatorDAO;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.third.ThirdStatisticsTianqueCase;
import com.webapp.domain.entity.third.ThirdStatisticsTianqueMeidator;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueCaseDTO;
import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueMeidatorDTO;
import com.webapp.dto.api.reqDTO.BasicIndicatorsReqDTO;
import com.webapp.dto.api.reqDTO.DataListReqDTO;
import com.webapp.dto.api.reqDTO.ExamineFromReqDTO;
import com.webapp.dto.api.reqDTO.MediationStatisticsReqDTO;
import com.webapp.dto.api.reqDTO.StatisticalViewReqDTO;
import com.webapp.dto.api.respDTO.BasicIndicatorsRateRespDTO;
import com.webapp.dto.api.respDTO.BasicIndicatorsTotalNumRespDTO;
import com.webapp.dto.api.respDTO.ExamineFormDataRespDTO;
import com.webapp.dto.api.respDTO.StatisticalViewRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetCaseTrendReqDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetMediatorRankReqDTO;
import com.webapp.dto.thirdDocking.reqDTO.ThirdTianqueStatisticsReqDTO;

/**
 * Statistics of the open API. Area d6 (unique to the run): organisation O1 in district D administers the area, O2
 * sits in street S. Cases: L1 O1 self-registered, succeeded; L2 O2 court-delegated, waiting for O2; L3 O2 offline
 * synergy, failed an hour ago; L4 O1 withdrawn. Calendar days D1, D2 lie far in the past.
 */
public class DataListJobsTest extends DaoTestBase {

    /**
     * Milliseconds in one day, 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired private ApiDataListDao dataListDao;
    @Autowired private ApiStatisticalFormDao formDao;
    @Autowired private ApiLuqiaoLargeScrrenDao luqiaoDao;
    @Autowired private ThirdStatisticsTianqueCaseDAO tianqueCaseDAO;
    @Autowired private ThirdStatisticsTianqueMediatorDAO tianqueMediatorDAO;
    @Autowired private SessionFactory sessionFactory;

    /**
     * l2 and l3 are generated case ids reused by later assertions; o1 and o2 are chosen
     * organisation ids.
     */
    private long n, o1, o2, cam1, cam2, l2, l3;
    /**
     * start and end bound the ten-day window; d1 and d2 are consecutive calendar days far in the
     * past.
     */
    private String d6, district, start, end, d1, d2, caseType;
    private OperatorDTO operator;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Binds 1-based positional parameters and returns MySQL's LAST_INSERT_ID, which is only
     * meaningful for generated keys.
     */
    private long insert(String sql, Object... args) {
        NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < args.length; i++) {
            q.setParameter(i + 1, args[i]);
        }
        q.executeUpdate();
        return ((Number) session().createNativeQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    private static String time(long millis) {
        // Builds a new SimpleDateFormat on each call, so no formatter instance is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A case created {@code createdHoursAgo} hours ago, closed {@code closedHoursAgo} hours ago (negative: open). */
    private long lawCase(long org, String origin, String userType, String status, long cam, int createdHoursAgo, int closedHoursAgo) {
        // NULLIF stores a null mediator when cam is 0, and IF leaves CASE_COMPLETE_TIME null for a
        // negative closing offset. CASE_NO ends in the status, e.g. "J40-<n>-20" for L2, which the
        // mediation-list assertions look up.
        return insert("INSERT INTO LAW_CASE (CASE_NO, ORGANIZATION_ID, ORIGIN, USER_TYPE, STATUS, TYPE, COUNSELOR_AND_MEDIATORS_ID, CREATE_DATE,"
                + " CASE_COMPLETE_TIME) VALUES (?1, ?2, ?3, ?4, ?5, ?6, NULLIF(?7, 0), NOW() - INTERVAL ?8 HOUR,"
                + " IF(?9 < 0, NULL, NOW() - INTERVAL ?9 HOUR))", "J40-" + n + "-" + status, org, origin, userType, status, caseType,
                cam, createdHoursAgo, closedHoursAgo);
    }

    private void organization(long id, String areasCode) {
        // Every organisation is active (STATUS 0) and online (OFFLINE 0), and is named "机构" plus
        // its id.
        insert("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, STATUS, SHUNT_SMALL, OFFLINE) VALUES (?1, ?2, ?3, 0, 'X', 0)",
                id, "机构" + id, areasCode);
    }

    @Before
    public void cases() {
        n = System.nanoTime();
        // d6 is "8" plus five seed digits, so it cannot collide with the "9…" areas of the report
        // tests.
        d6 = "8" + String.format("%05d", (n / 1000) % 100000);
        caseType = "纠纷" + d6;
        district = d6 + "0000";
        long now = System.currentTimeMillis();
        start = time(now - 10 * DAY);
        end = time(now);
        // Example: n % 3000 = 1234 gives day1 = 1983-05-19 and day2 = 1983-05-20. Every choice
        // falls between 1980 and 1988.
        LocalDate day1 = LocalDate.of(1980, 1, 1).plusDays(n % 3000);
        d1 = day1.toString();
        d2 = day1.plusDays(1).toString();
        insert("INSERT INTO AREAS (CODE, `LEVEL`, SNAME) VALUES (?1, 3, '区'), (?2, 4, '街')", district, d6 + "0100");
        o1 = n + 30;
        o2 = n + 31;
        organization(o1, district);
        organization(o2, d6 + "0100");
        cam1 = insert("INSERT INTO COUNSELOR_AND_MEDIATORS (ACTUAL_NAME, ROLE) VALUES ('甲调解员', 'M')");
        cam2 = insert("INSERT INTO COUNSELOR_AND_MEDIATORS (ACTUAL_NAME, ROLE) VALUES ('乙调解员', 'M')");
        // Each mediator serves one organisation: cam1 serves O1 and cam2 serves O2.
        insert("INSERT INTO ORGANIZATION_SERVICE_PERSON (CAM_ID, ORG_ID, SERVICE_TYPE, OFFLINE) VALUES (?1, ?2, '2', 0), (?3, ?4, '2', 0)", cam1, o1, cam2, o2);
        String[][] statuses = {{"90", "调解成功"}, {"80", "调解失败"}, {"20", "等待受理"}, {"07", "撤回调解"}};
        for (String[] s : statuses) {
            insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('dispute_status', ?1, ?2)", s[0], s[1]);
        }
        insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('dispute_type', ?1, ?2)", "T" + n, caseType);
        // Arguments: organisation, ORIGIN, USER_TYPE, STATUS, mediator, created hours ago, closed
        // hours ago (negative means open).
        long l1 = lawCase(o1, "0", "0", "90", 0, 72, 48);
        l2 = lawCase(o2, "50", "0", "20", 0, 24, -1);
        l3 = lawCase(o2, "66", "1", "80", cam2, 72, 1);
        lawCase(o1, "0", "0", "07", 0, 24, -1);
        // L1 answered by O1 in time, L2 never answered after its deadline, L3 answered by its mediator in time
        session().createNativeQuery("UPDATE LAW_CASE SET ANALYSE_ARRIVE_ORG_TIME = CASE ID WHEN ?1 THEN ?3 WHEN ?2 THEN ?4 END,"
                + " ANALYSE_ORG_OPERA_TIME = CASE ID WHEN ?1 THEN ?5 END WHERE ID IN (?1, ?2)")
                .setParameter(1, l1).setParameter(2, l2).setParameter(3, d1 + " 10:00:00").setParameter(4, d2 + " 10:00:00")
                .setParameter(5, d1 + " 11:00:00").executeUpdate();
        // L3 is allocated to its mediator at 12:00 on d1 and handled at 13:00 the same day.
        session().createNativeQuery("UPDATE LAW_CASE SET ANALYSE_ALLOCATION_CAM_TIME = ?2, ANALYSE_CAM_OPERA_TIME = ?3 WHERE ID = ?1")
                .setParameter(1, l3).setParameter(2, d1 + " 12:00:00").setParameter(3, d1 + " 13:00:00").executeUpdate();
        // Each calendar day also gets a DATE_TWO_TIME two days later.
        insert("INSERT INTO WORK_CALENDER_TEMP (DAY_TIME, DATE_TIME, DATE_TWO_TIME) VALUES (?1, ?1, ?1 + INTERVAL 2 DAY), (?2, ?2, ?2 + INTERVAL 2 DAY)", d1, d2);
        // A successful up-report from O2 for the still open L2, an hour old, so it falls inside
        // the window.
        insert("INSERT INTO UP_REPORT (SOURCE_ORGANIZATION_ID, LAW_CASE_ID, CREATE_TIME, STATUS) VALUES (?1, ?2, NOW() - INTERVAL 1 HOUR, 'SUCCESS')", o2, l2);
        AdminUser admin = new AdminUser();
        admin.setId(n);
        admin.setType("S");
        admin.setOrganizationId(o1);
        // The operator is an "S" type admin of O1, whose district covers both organisations.
        operator = OperatorDTO.build().fromOriginal(admin);
    }

    private DataListReqDTO dataList() {
        DataListReqDTO dto = new DataListReqDTO();
        dto.setOperator(operator);
        dto.setStartTime(start);
        dto.setEndTime(end);
        return dto;
    }

    /**
     * Only the area code of the admin organisation is set; the dates are day strings and may be
     * null, empty or blank.
     */
    private BasicIndicatorsReqDTO indicators(String orgType, String startDay, String endDay) {
        Organization admin = new Organization();
        admin.setAreasCode(district);
        BasicIndicatorsReqDTO dto = new BasicIndicatorsReqDTO();
        dto.setAdminOrganization(admin);
        dto.setOrgType(orgType);
        dto.setStartTime(startDay);
        dto.setEndTime(endDay);
        return dto;
    }

    private ExamineFromReqDTO examine(String caseSource) {
        ExamineFromReqDTO dto = new ExamineFromReqDTO();
        dto.setOperator(operator);
        dto.setStartTime(start);
        dto.setEndTime(end);
        dto.setCaseSource(caseSource);
        return dto;
    }

    @Test
    public void dataListsAndIndicatorsOfTheOperatorsArea() {
        Map<String, Object> source = bean(dataListDao.getCaseSourceStatistics(dataList()));
        // L1 is a self-registration (ORIGIN 0), L2 a court case (50) and L3 offline synergy (66).
        // No case counts as mediator-registered.
        assertEquals(Arrays.asList(1, 1, 1, 0), Arrays.asList(source.get("userRegisterCount"), source.get("courtCaseRegisterCount"),
                source.get("offLineSynergyCount"), source.get("mediatorRegisterCount")));
        Map<String, Object> ended = bean(dataListDao.getEndCaseStatistics(dataList()));
        assertEquals(Arrays.asList(1, 1, 0), Arrays.asList(ended.get("successCaseCount"), ended.get("failCaseCount"), ended.get("withdrawCaseCount")));
        Map<String, Object> type = bean(dataListDao.getCaseTypeStatisticsList(dataList()).get(0));
        assertEquals(Arrays.asList(caseType, 3), Arrays.asList(type.get("caseTypeName"), type.get("caseCount")));
        Map<String, Object> levels = dataListDao.getAreasLevelStatistics(dataList()).stream().map(DataListJobsTest::bean)
                .collect(Collectors.toMap(m -> (String) m.get("levelName"), m -> m.get("caseCount")));
        assertEquals(Arrays.asList(1, 1), Arrays.asList(levels.get("区县"), levels.get("镇街")));
        Map<String, Object> snapshot = bean(dataListDao.getDataStatistics(dataList()));
        assertEquals(Arrays.asList(1, 1), Arrays.asList(snapshot.get("processingCount"), snapshot.get("endCaseCount")));
        // the district administrator sees its streets
        Map<String, Object> streets = bean(dataListDao.getAreasStatistics(dataList()).get(0));
        // The street row counts O2's two cases, L2 and L3.
        assertEquals(Arrays.asList("街", 2), Arrays.asList(streets.get("sname"), streets.get("snameCount")));

        // a mediation centre sees the district (6 digits), any other organisation its own street prefix (8 digits)
        BasicIndicatorsTotalNumRespDTO total = dataListDao.basicIndicatorsTotalNum(indicators("MT_CENTER", "", null));
        assertEquals(Arrays.asList(2, 2, 3), Arrays.asList(total.getOrgNum(), total.getMediatorNum(), total.getCaseNum()));
        // Any other type matches eight digits, "81234500", so the street 8123450100 drops out and
        // only O1's row remains. A null start and a blank end apply no date filter.
        total = dataListDao.basicIndicatorsTotalNum(indicators(null, null, " "));
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(total.getOrgNum(), total.getMediatorNum(), total.getCaseNum()));
        String tomorrow = LocalDate.now().plusDays(1).toString();
        total = dataListDao.basicIndicatorsTotalNum(indicators("MT_CENTER", tomorrow, null));
        // A start of tomorrow removes every case, but the organisation count is not filtered by
        // date.
        assertEquals(Arrays.asList(2, 0), Arrays.asList(total.getOrgNum(), total.getCaseNum()));

        BasicIndicatorsRateRespDTO rate = dataListDao.basicIndicatorsRate(indicators("MT_CENTER", "", ""));
        assertEquals(Arrays.asList(1, 2, 1, 2, 1, 1), Arrays.asList(rate.getMediateSuccessNum(), rate.getEndCaseNum(),
                rate.getOrgManagerResponseNum(), rate.getOrgAcceptNum(), rate.getMediatorResponseNum(), rate.getAssignMediatorNum()));
        // Success 1 of 2 ended cases gives 50.00%; org responses 1 of 2 accepted (L1 answered, L2
        // not) gives 50.00%; mediator responses 1 of 1 give 100.00%.
        assertEquals(Arrays.asList("50.00%", "50.00%", "100.00%"), Arrays.asList(rate.getMediateSuccessRate(), rate.getOrgManagerResponseRate(),
                rate.getMediatorResponseRate()));
        // an end day before every closing: no closed case, the success rate keeps its default
        rate = dataListDao.basicIndicatorsRate(indicators("MT_CENTER", "", "1999-12-31"));
        assertEquals(Arrays.asList(0, "0.00%", 2), Arrays.asList(rate.getEndCaseNum(), rate.getMediateSuccessRate(), rate.getOrgAcceptNum()));
    }

    private static Map<String, Object> bean(Object dto) {
        // Round-trips a DTO through fastjson into a map, so small numbers come back as Integer and
        // match the int literals.
        return com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(dto));
    }

    @Test
    public void examineFormAndUpReports() {
        Function<List<ExamineFormDataRespDTO>, Map<String, ExamineFormDataRespDTO>> byOrg =
                rows -> rows.stream().collect(Collectors.toMap(ExamineFormDataRespDTO::getOrgId, r -> r));
        Map<String, ExamineFormDataRespDTO> all = byOrg.apply(dataListDao.getExamineForm(examine("all")));
        assertEquals(2, all.size());
        ExamineFormDataRespDTO first = all.get(String.valueOf(o1));
        ExamineFormDataRespDTO second = all.get(String.valueOf(o2));
        assertEquals(Arrays.asList(1, 1, 1, 1), Arrays.asList(first.getCaseCount(), first.getUserRegisterCount(), first.getEndCaseCount(),
                first.getSuccessCount()));
        // O2's seven figures: cases L2 and L3, one court, one offline, one ended (L3, failed), one
        // up-report, and that report's case (L2) still open.
        assertEquals(Arrays.asList(2, 1, 1, 1, 1, 1, 1), Arrays.asList(second.getCaseCount(), second.getCourtCaseRegisterCount(),
                second.getOffLineSynergyCount(), second.getEndCaseCount(), second.getFailCount(), second.getUpReportCount(),
                second.getUnEndCaseAndSuccessUpReport()));
        // only court cases: the ORIGIN condition joins the case, the WHERE drops the others
        Map<String, ExamineFormDataRespDTO> court = byOrg.apply(dataListDao.getExamineForm(examine("court")));
        assertEquals(Arrays.asList(0, 1), Arrays.asList(court.get(String.valueOf(o1)).getCaseCount(), court.get(String.valueOf(o2)).getCaseCount()));
        // The source value is given here in upper case. L2 is a court case, so OFFLINE finds no
        // up-reported case.
        assertEquals(Arrays.asList(l2), dataListDao.getUpReportLawCase(examine("ALL")).stream().map(r -> r.getLawCaseId()).collect(Collectors.toList()));
        assertEquals(Arrays.asList(l2), dataListDao.getUpReportLawCase(examine("COURT")).stream().map(r -> r.getLawCaseId()).collect(Collectors.toList()));
        assertTrue(dataListDao.getUpReportLawCase(examine("OFFLINE")).isEmpty());
    }

    @Test
    public void statisticalViewAndMediationList() {
        // Without dates, the view covers all of O2's cases.
        StatisticalViewReqDTO view = new StatisticalViewReqDTO();
        view.setOrgId(o2);
        StatisticalViewRespDTO all = formDao.getStatisticalView(view);
        assertEquals(Arrays.asList(1, 2, 1, 1, 1, 1, 1, 0), Arrays.asList(all.getCamCount(), all.getLawCaseCount(), all.getLawCasefailCount(),
                all.getPendingCount(), all.getSuitBefore(), all.getEndCaseCount(), all.getAcceptCount(), all.getOtherCaseCount()).stream()
                .map(BigInteger::intValue).collect(Collectors.toList()));
        // O2 has no successful case; L3 failed.
        assertEquals("0.00%", all.getLawCaseSuccessRate());
        // both dates or none
        view.setStartDate(new Date(System.currentTimeMillis() - 2 * DAY));
        // A start date without an end date leaves the filter off, so both cases remain.
        assertEquals(2, formDao.getStatisticalView(view).getLawCaseCount().intValue());
        view.setEndDate(new Date());
        // With both dates set, only L2, created 24 hours ago, lies in the last two days. L3 was
        // created 72 hours ago, so no ended case remains.
        assertEquals(Arrays.asList(1, 0), Arrays.asList(formDao.getStatisticalView(view).getLawCaseCount().intValue(),
                formDao.getStatisticalView(view).getEndCaseCount().intValue()));

        // The applicant's name is stored AES-encrypted, and the list below must still match and
        // return the plain name.
        insert("INSERT INTO PERSONNEL (LAW_CASE_ID, `ROLE`, TYPE, ACTUAL_NAME) VALUES (?1, 10, 0, ?2)", l3, MysqlAesUtil.aesEncrypt("申请人" + n));
        MediationStatisticsReqDTO list = new MediationStatisticsReqDTO();
        list.setOrgId(o2);
        assertEquals(Integer.valueOf(2), formDao.getMediationstatisticsList(list).getCount());
        list.setLawCaseStatus("机构未响应");
        // This status label selects L2, whose organisation never answered, identified by its case
        // number.
        assertEquals("J40-" + n + "-20", formDao.getMediationstatisticsList(list).getList().get(0).getCaseNO());
        list.setLawCaseStatus("调解失败");
        list.setApplication("申请人" + n);
        assertEquals("申请人" + n, formDao.getMediationstatisticsList(list).getList().get(0).getApplications());
        assertEquals(Arrays.asList("J40-" + n + "-80", "-"), formDao.exportMediationstatisticsList(list).stream()
                .flatMap(e -> java.util.stream.Stream.of(e.getCaseNo(), e.getResName())).collect(Collectors.toList()));
        list.setLawCaseStatus("全部");
        list.setApplication(null);
        // This source label keeps only the court-origin case L2.
        list.setSourceOfCase("诉前委派");
        assertEquals(Integer.valueOf(1), formDao.getMediationstatisticsList(list).getCount());
        list.setSourceOfCase(null);
        list.setRegisterStartDate(new Date(System.currentTimeMillis() - 2 * DAY));
        list.setRegisterEndDate(new Date());
        // The registration range of the last two days keeps L2 only.
        assertEquals(1, formDao.exportMediationstatisticsList(list).size());
        list.setLawCaseStatus("等待受理");
        list.setRegisterStartDate(null);
        // The waiting-for-acceptance label matches L2 (status 20); the in-mediation label matches
        // neither case.
        assertEquals(Integer.valueOf(1), formDao.getMediationstatisticsList(list).getCount());
        list.setLawCaseStatus("正在调解");
        assertEquals(Integer.valueOf(0), formDao.getMediationstatisticsList(list).getCount());
    }

    @Test
    public void luqiaoLargeScreen() {
        long o3 = n + 32;
        // The area starts with "7" instead of "8", so O3 lies outside this run's district and
        // holds only m1 and m2.
        organization(o3, "7" + d6.substring(1) + "0000");
        // m1 was created forty days ago and closed thirty-nine days ago; m2 was created and closed
        // now.
        long m1 = lawCase(o3, "0", "0", "90", cam1, 40 * 24, 39 * 24);
        long m2 = lawCase(o3, "50", "0", "80", cam1, 0, 0);
        insert("INSERT INTO FINANCIAL_CASE_DETAIL (LAW_CASE_ID, DISPUTE_TARGET_AMOUNT, CONTRACT_TYPE_NAME, IS_DELETE) VALUES (?1, 200, '贷款', 0),"
                + " (?2, 100, '信用卡', 0)", m1, m2);
        // The creditor name is stored encrypted under role 12, and the org rank returns it
        // decrypted.
        insert("INSERT INTO PERSONNEL (LAW_CASE_ID, `ROLE`, ORG_NAME) VALUES (?1, 12, ?2)", m1, MysqlAesUtil.aesEncrypt("银行" + n));
        Map<String, Object> basic = bean(luqiaoDao.getBasicInfo(o3));
        // Two cases, both closed, one successful (m1, status 90).
        assertEquals(Arrays.asList(2, 2, 1), Arrays.asList(basic.get("allNum"), basic.get("endNum"), basic.get("successNum")));
        assertEquals("银行" + n, luqiaoDao.getOrgRank(o3).get(0).getOrgName());
        // this month is left out of the trend
        LuqiaoLargeScreenGetCaseTrendReqDTO trend = new LuqiaoLargeScreenGetCaseTrendReqDTO();
        trend.setOrgId(o3);
        trend.setStartDate(time(System.currentTimeMillis() - 90 * DAY));
        trend.setEndDate(time(System.currentTimeMillis() + DAY));
        String month = new SimpleDateFormat("yyyy-MM").format(new Date(System.currentTimeMillis() - 40 * DAY));
        // m2 falls in the current month, so only m1's month appears, with one case.
        assertEquals(Arrays.asList(month + ":1"), luqiaoDao.getCaseTrend(trend).stream().map(t -> t.getYearMonth() + ":" + t.getCaseNum())
                .collect(Collectors.toList()));
        // Only m1's month counts, so its single amount of 200 is the average.
        assertEquals(0, new BigDecimal("200").compareTo(luqiaoDao.getAverageMonthlyCaseAverageAmount(o3).get(0).getAverageAmount()));
        // the shares are of the organisation's own cases: a detail row of another organisation does not count
        insert("INSERT INTO FINANCIAL_CASE_DETAIL (LAW_CASE_ID, DISPUTE_TARGET_AMOUNT, CONTRACT_TYPE_NAME, IS_DELETE) VALUES (?1, 50, '贷款', 0)",
                lawCase(o3 + 1, "0", "0", "90", cam1, 0, 0));
        // Each contract type holds one of O3's two cases, 50% each. The extra 50-amount detail
        // belongs to organisation o3+1.
        assertTrue(luqiaoDao.getContractTypes(o3).stream().allMatch(t -> t.getNum() == 1 && "50".equals(t.getRate())));
        assertEquals(Arrays.asList("法院诉前委派", "自主申请"), luqiaoDao.getCaseSource(o3).stream().map(s -> s.getCaseSourceName()).sorted()
                .collect(Collectors.toList()));
        LuqiaoLargeScreenGetMediatorRankReqDTO rank = new LuqiaoLargeScreenGetMediatorRankReqDTO();
        rank.setOrgId(o3);
        rank.setType("CASE");
        Map<String, Object> mediator = bean(luqiaoDao.getMediatorRank(rank).get(0));
        // Both of O3's cases have cam1, and one of them succeeded.
        assertEquals(Arrays.asList("甲调解员", 2, 1), Arrays.asList(mediator.get("mediatorName"), mediator.get("caseNum"), mediator.get("successNum")));
        // 200 + 100 from m1 and m2. An organisation without cases gives null, not zero.
        assertEquals(0, new BigDecimal("300").compareTo(luqiaoDao.getDisputeTargetAmount(o3)));
        assertNull(luqiaoDao.getDisputeTargetAmount(-1L));
    }

    private static Integer accepted(List<ThirdStatisticsTianqueCaseDTO> rows, String code, String period) {
        // Returns the accepted count of the row for that area and period, or 0 when there is none.
        return rows.stream().filter(r -> code.equals(r.getAreasCode()) && period.equals(r.getYearMonths())).map(r -> r.getAcceptNum())
                .findFirst().orElse(0);
    }

    @Test
    public void tianqueFiguresGeneratedSavedAndListed() {
        // Example: n % 10 = 7 gives code "3301970000" and street "3301970101". Only ten codes are
        // possible, so other runs may already have data there.
        String code = "3301" + (90 + n % 10) + "0000";
        String street = code.substring(0, 6) + "0101";
        String yesterday = LocalDate.now().minusDays(1).toString();
        String earlier = LocalDate.now().minusDays(40).toString();
        // Baselines taken before any insert; every check below compares a difference against
        // these.
        List<ThirdStatisticsTianqueCaseDTO> yesterdayBefore = tianqueCaseDAO.generateYesterday();
        List<ThirdStatisticsTianqueCaseDTO> monthBefore = tianqueCaseDAO.generateMonth();
        List<ThirdStatisticsTianqueCaseDTO> yearBefore = tianqueCaseDAO.generateYear();
        List<ThirdStatisticsTianqueMeidatorDTO> mediatorsBefore = tianqueMediatorDAO.generateData();
        // INSERT IGNORE because an earlier run may already have created this area code.
        insert("INSERT IGNORE INTO AREAS (CODE, `LEVEL`, LNAME) VALUES (?1, 3, '测试区')", code);
        long o4 = n + 33;
        organization(o4, street);
        for (String day : new String[] {yesterday, earlier}) {
            // One case yesterday and one forty days ago, both at noon and both in the street under
            // code.
            insert("INSERT INTO LAW_CASE (ORGANIZATION_ID, AREAS_CODE, AREAS_NAME, START_DATE, REMARKS) VALUES (?1, ?2, '街', ?3, ?4)",
                    o4, street, day + " 12:00:00", "事件" + n);
        }
        // cam1 also serves O4, which adds one to both of this month's mediator counts for the
        // area.
        insert("INSERT INTO ORGANIZATION_SERVICE_PERSON (CAM_ID, ORG_ID, SERVICE_TYPE, SERVICE_CODE, OFFLINE, CREATE_TIME) VALUES (?1, ?2, '2', '200300', 0, NOW())",
                cam1, o4);

        assertEquals(accepted(yesterdayBefore, code, "YESTERDAY") + 1, (int) accepted(tianqueCaseDAO.generateYesterday(), code, "YESTERDAY"));
        List<ThirdStatisticsTianqueCaseDTO> months = tianqueCaseDAO.generateMonth();
        assertEquals(accepted(monthBefore, code, earlier.substring(0, 7)) + 1, (int) accepted(months, code, earlier.substring(0, 7)));
        // The yearly figure rises by 2 when both days fall in the same year, and by 1 when forty
        // days ago was still last year.
        int thisYear = accepted(yearBefore, code, yesterday.substring(0, 4)) + (yesterday.substring(0, 4).equals(earlier.substring(0, 4)) ? 2 : 1);
        assertEquals(thisYear, (int) accepted(tianqueCaseDAO.generateYear(), code, yesterday.substring(0, 4)));
        String thisMonth = LocalDate.now().toString().substring(0, 7);
        Function<List<ThirdStatisticsTianqueMeidatorDTO>, int[]> mine = rows -> rows.stream()
                .filter(r -> code.equals(r.getAreasCode()) && thisMonth.equals(r.getYearMonth()))
                .map(r -> new int[] {r.getMediatorNum(), r.getPeoplesMediatorNum()}).findFirst().orElse(new int[2]);
        int[] before = mine.apply(mediatorsBefore);
        assertEquals(Arrays.asList(before[0] + 1, before[1] + 1), Arrays.stream(mine.apply(tianqueMediatorDAO.generateData())).boxed()
                .collect(Collectors.toList()));

        ThirdTianqueStatisticsReqDTO live = new ThirdTianqueStatisticsReqDTO();
        live.setAreasCode(code);
        live.setAcceptStartTime(time(System.currentTimeMillis() - 2 * DAY));
        live.setAcceptEndTime(time(System.currentTimeMillis()));
        // The real-time list over the last two days must contain yesterday's case, found by its
        // REMARKS text.
        assertTrue(tianqueCaseDAO.tianqueGetRealTimeInfo(live).stream().anyMatch(r -> ("事件" + n).equals(r.getEventDescribes())));

        // the saved figures, listed by year, by month, and yesterday's whatever the type
        String area = "T" + n;
        for (String period : new String[] {"2024", "2024-03", "YESTERDAY"}) {
            ThirdStatisticsTianqueCase row = new ThirdStatisticsTianqueCase();
            row.setAreasCode(area);
            row.setYearMonths(period);
            // The period's length (4, 7, 9) only gives each row a different count.
            row.setAcceptNum(period.length());
            tianqueCaseDAO.save(row);
        }
        ThirdStatisticsTianqueMeidator mediators = new ThirdStatisticsTianqueMeidator();
        mediators.setAreasCode(area);
        mediators.setYearMonths("2024-03");
        mediators.setMediatorNum(6);
        tianqueMediatorDAO.save(mediators);
        session().flush();
        // Type YEAR with year 2024 returns only the year row, even though a month is also given.
        assertEquals(Arrays.asList("2024"), periods(area, "2024", "2024-03", "YEAR"));
        assertEquals(Arrays.asList("2024-03"), periods(area, null, "2024-03", "MONTH"));
        // The YESTERDAY period is returned whatever the type.
        assertEquals(Arrays.asList("YESTERDAY"), periods(area, "", "YESTERDAY", "MONTH"));
        assertEquals(Arrays.asList("2024-03"), periods(area, null, null, "MONTH"));
        // An empty type with no year or month applies no filter and returns all three rows.
        assertEquals(3, periods(area, null, null, "").size());
        ThirdTianqueStatisticsReqDTO byArea = new ThirdTianqueStatisticsReqDTO();
        byArea.setAreasCode(area);
        byArea.setYearMonths("2024-03");
        assertEquals(Integer.valueOf(6), tianqueMediatorDAO.getMediatorNums(byArea).get(0).getMediatorNum());
        byArea.setYearMonths(" ");
        // A blank month applies no month filter, and the area has a single mediator row.
        assertEquals(1, tianqueMediatorDAO.getMediatorNums(byArea).size());
    }

    /**
     * Lists the saved periods for the area and filters, sorted so the assertions do not depend on
     * the query's order.
     */
    private List<String> periods(String area, String year, String yearMonths, String type) {
        ThirdTianqueStatisticsReqDTO dto = new ThirdTianqueStatisticsReqDTO();
        dto.setAreasCode(area);
        dto.setYear(year);
        dto.setYearMonths(yearMonths);
        dto.setType(type);
        return tianqueCaseDAO.list(dto).stream().map(ThirdStatisticsTianqueCase::getYearMonths).sorted().collect(Collectors.toList());
    }
}
