/*
 * Seeds one city with two districts, three organisations, two mediators, four case snapshots, two
 * suit snapshots and a daily area row, then calls each dashboard DAO and checks its figures
 * against those rows. The @Before method writes every row through native SQL on the current
 * Hibernate session before each test. Codes and ids are built from the per-run number n. Every
 * expected value follows from the seeded counts, and results pass through norm so that the
 * database's number types compare as Long or Double. The request builders give every query the
 * same thirty-day window ending today.
 */
package com.webapp.dao.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.statistics.responseDTO.StatisticsTeYaoAreaCountResDTO;
import com.webapp.domain.vo.StatisticsPagination;

/**
 * The dashboards over the STATISTICS_* snapshots. A city with two districts: organisation 1 (district 1) has
 * three cases, organisation 2 (district 2) one, the court (the city) two suits. Organisation 2 is organisation 1's
 * partner, organisation 1 the court's.
 */
public class StatisticsDashboardJobsTest extends DaoTestBase {

    @Autowired
    private StatisticsBaseDao baseDao;
    @Autowired
    private StatisticsHomePageDao homePageDao;
    @Autowired
    private StatisticsDataViewDao dataViewDao;
    @Autowired
    private StatisticsDisputesMapDao disputesMapDao;
    @Autowired
    private StatisticsMediationDao mediationDao;
    @Autowired
    private StatisticsFollowDao followDao;
    @Autowired
    private StatisticsJudgeSuitDao judgeSuitDao;
    @Autowired
    private StatisticsSuyuanDao suyuanDao;
    @Autowired
    private StatisticsTimeOutOpreaTabDao timeOutDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Ids derive from n (n, n+1, n+2, n+4, n+5), except mediator1, which takes the generated id of
     * its COUNSELOR_AND_MEDIATORS row.
     */
    private long n, org1, org2, court, mediator1, mediator2, judge;
    private String province, city, district1, district2;
    /**
     * Both bounds are yyyy-MM-dd strings thirty days apart; at() never goes back more than 20
     * days, so every seeded timestamp lies inside the window.
     */
    private final String start = LocalDate.now().minusDays(30).toString();
    private final String end = LocalDate.now().toString();

    @Before
    public void snapshots() {
        // Reduced modulo 10^12; every area code, organisation id and case id below is built from
        // it.
        n = System.nanoTime() % 1_000_000_000_000L;
        province = "P" + n;
        city = "C" + n;
        district1 = "D" + n;
        district2 = "E" + n;
        // Parents are written before children: the city points at the province and both districts
        // at the city, so getChildAreas(city) yields district1 and district2.
        area(province, null, null, 1);
        area(city, province, null, 2);
        area(district1, province, city, 3);
        area(district2, province, city, 3);
        org1 = n;
        org2 = n + 1;
        court = n + 2;
        sql("INSERT INTO COUNSELOR_AND_MEDIATORS (ACTUAL_NAME) VALUES (?)", "张调解员" + n);
        // LAST_INSERT_ID() is per connection, so it must run on the same session straight after
        // the insert to return the new mediator's id.
        mediator1 = ((Number) sessionFactory.getCurrentSession().createSQLQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
        mediator2 = n + 4;
        judge = n + 5;
        organization(org1, "组织一" + n, district1, city);
        organization(org2, "组织二" + n, district2, city);
        // The court gets the city as its area and no city argument, which makes it a level-2
        // organisation with no district in STATISTICS_ORGANIZATION_TEMP.
        organization(court, "第" + n + "人民法院", city, null);
        servicePerson(org1, mediator1, "张调解员" + n);
        servicePerson(org2, mediator2, "李调解员" + n);
        // org1 is master of org2, and the court is master of org1; the later expectations read
        // these as org1's child organisation and the court's special partner.
        sql("INSERT INTO ORGANIZATION_PARTNERSHIP (MASTER_ORGID, SLAVE_ORGID, CREATE_TIME) VALUES (?, ?, ?), (?, ?, ?)",
                org1, org2, at(1), court, org1, at(1));

        // Case ids are n+100 plus the creation day: a1 is n+110, then n+109, n+108 and org2's
        // n+107, and CASE_NO repeats them. a1 runs from 10 to 2 days ago, mediator1's FAIL case
        // from 9 to 3 days ago.
        long a1 = snapshotCase(org1, district1, "BEFORE_ENTER", "SUCCESS", mediator1, 10, 2,
                "CHECK_CASE_ORG_ACCEPT", "CHECK_CASE_ORG_OPERA_TIMEOUT");
        // Marks a1 as confirmed, matching the suit row below that has CHECK_SUCCESS_CONFIRM 1.
        sql("UPDATE STATISTICS_CASE_ADD_ANALYSE SET CASE_ANALYSE_SMALL_STATUS = 'CONFIRM' WHERE CASE_ID = ?", a1);
        snapshotCase(org1, district1, "USER_ENTER", "FAIL", mediator1, 9, 3,
                "CHECK_CASE_ORG_ACCEPT", "CHECK_CASE_CAM_NO_OPERA", "CHECK_CASE_CAM_NO_OPERA_TIMEOUT");
        // No mediator and no end time, so this case is open and adds only to organisation figures.
        snapshotCase(org1, district1, "ORG_ENTER", "PROCESS", null, 8, null, "CHECK_CASE_ORG_NO_OPERA", "CHECK_CASE_ORG_NO_OPERA_TIMEOUT");
        // org2's case has no origin, yet the expectations count it as a user case: userCaseCount
        // is 2 city-wide and 1 in district2.
        snapshotCase(org2, district2, null, "WAIT", mediator2, 7, null, "CHECK_CASE_NO_ACCEPT");
        // the court confirms a1's settlement and rejects an application without a case
        sql("INSERT INTO STATISTICS_SUIT_ALL_ANALYSE (STATISTICS_DATE, ORG_ID, ORG_PROVINCE_CODE, ORG_CITY_CODE, ORG_AREA_CODE,"
                + " LAW_CASE_ID, CASE_CREATE_TIME, CHECK_SUCCESS_CONFIRM, SUIT_CREATE_TIME, COURT_ID, COURT_PROVINCE_CODE,"
                + " COURT_CITY_CODE, SUIT_TYPE, SUIT_STATUS, SUIT_STATUS_NAME, SUIT_ID, JUDGE_ID)"
                + " VALUES (CURDATE(), ?, ?, ?, ?, ?, ?, 1, ?, ?, ?, ?, '67', '50', '确认有效', ?, ?),"
                + " (CURDATE(), NULL, NULL, NULL, NULL, NULL, NULL, 0, ?, ?, ?, ?, '67', '60', '驳回申请', ?, ?)",
                org1, province, city, district1, a1, at(10), at(1), court, province, city, n + 6, judge,
                at(1), court, province, city, n + 7, judge);
        // Dated yesterday, inside the window, so getCaseBaseByArea reports 5 robot consultations
        // and 2 registrations for the city.
        sql("INSERT INTO STATISTICS_AREAS_ADD_ANALYSE (STATISTICS_DATE, PROVINCE_CODE, CITY_CODE, DISTRICT_CODE,"
                + " COMMON_USER_REGISTER_COUNT, ROBOT_CONSULT_COUNT, VISIT_COUNT) VALUES (?, ?, ?, ?, 2, 5, 0)",
                LocalDate.now().minusDays(1).toString(), province, city, district1);
    }

    @Test
    public void dashboardsReadTheSnapshots() {
        // The asserted list also fixes the order, district1 before district2.
        assertEquals(Arrays.asList(district1, district2), column(baseDao.getChildAreas(area(city, 2)), "areaCode"));
        expect(baseDao.getParentArea(area(district1, 3)), "areaCode", city);

        Map<String, String> base = homePageDao.getBaseForCourt(org(org1));
        // From org1's three cases: one is BEFORE_ENTER, successRate 0.5 matches one SUCCESS
        // against one FAIL, and specialCourtNum 1 matches the court that is org1's master.
        expect(base, "caseNum", 3L, "beforeNum", 1L, "successRate", 0.5, "outflowNum", 0L, "specialCourtNum", "1");
        // Rates come back as strings with two decimals: 1 of 4 cases is 25.00%, 2 of 4 is 50.00%.
        expect(homePageDao.getCaseSource(area(city, 2)), "caseCount", 4L, "beforeCaseCount", 1L, "userCaseCount", 2L,
                "orgCaseCount", 1L, "beforeCaseRate", "25.00%", "userCaseRate", "50.00%");
        // caseCount here is 3, not 4, and acceptRate is 2 of 3, rounded to 66.67%.
        expect(dataViewDao.getCaseHandleInfo(area(city, 2)), "acceptCount", 2L, "noAcceptCount", 1L, "inflowCount", 0L,
                "caseCount", 3L, "acceptRate", "66.67%");

        // Rows are keyed by the normalised district code.
        Map<Object, Map<String, Object>> byArea = byKey(disputesMapDao.getGroupCaseDistribution(area(city, 2)), "areasCode");
        expect(byArea.get(district1), "caseCount", 3L, "beforeCaseCount", 1L, "userCaseCount", 1L, "orgCaseCount", 1L);
        expect(byArea.get(district2), "caseCount", 1L, "userCaseCount", 1L);

        StatisticsRequestDTO mediators = org(org1);
        mediators.setKeyWords("调解员");
        // Only org1's service persons are searched, so a keyword that matches both mediators'
        // names still yields one.
        expect(mediationDao.getCamList(mediators).get(0), "camId", mediator1, "camName", "张调解员" + n);
        assertEquals(Integer.valueOf(1), mediationDao.getCamCount(mediators));
        // mediationCount counts the two cases that carry mediator1; one of them is SUCCESS.
        expect(mediationDao.getCamTotal(mediators), "mediationCount", 2L, "successCount", 1L);

        // Sorted on the sum column, descending, at city level 2: org1 carries three timeout flags
        // (two counted in sum1, one in sum2), org2 none.
        StatisticsPagination<Map> page = timeOutDao.getTimeOutOperaList(timeoutPage("sum", "desc"), city, 2);
        assertEquals(Long.valueOf(2), page.getTotalCount());
        // LNAME is the district's long name, which area() prefixes with 区.
        expect(page.getData().get(0), "ORG_ID", org1, "LNAME", "区" + district1, "sum1", 2L, "sum2", 1L, "sum", 3L);
        expect(page.getData().get(1), "ORG_ID", org2, "sum", 0L);
    }

    @Test
    public void scopeAndSortInputsPickTheQuery() {
        // an organisation id wins over the area
        expect(homePageDao.getCaseSource(org(org2)), "caseCount", 1L, "userCaseCount", 1L, "userCaseRate", "100.00%");
        // Scoped to district1 at level 3, org2's unaccepted case falls outside, so noAcceptCount
        // is 0.
        expect(dataViewDao.getCaseHandleInfo(area(district1, 3)), "acceptCount", 2L, "noAcceptCount", 0L);
        // an organisation without an area code is taken to its area: the court to the city's districts
        StatisticsRequestDTO courtOnly = org(court);
        // The DAO rewrites the request it is given: the court's area becomes the area code and the
        // organisation id is cleared, as the two asserts after the call show.
        List<Map<String, Object>> rows = disputesMapDao.getGroupCaseDistribution(courtOnly);
        assertEquals(city, courtOnly.getAreaCode());
        assertNull(courtOnly.getOrgId());
        expect(byKey(rows, "areasCode").get(district1), "caseCount", 3L);
        // Level 4 yields an empty list rather than null.
        assertTrue(disputesMapDao.getGroupCaseDistribution(area(district1, 4)).isEmpty());
        // ORDER BY only with a column name; anything else keeps the query's own order
        assertEquals(Arrays.asList(org2, org1), column(timeOutDao.getTimeOutOperaList(timeoutPage("sum", "asc"), city, 2).getData(), "ORG_ID"));
        // Only the row count is checked here, since the order is then the query's own.
        assertEquals(2, timeOutDao.getTimeOutOperaList(timeoutPage("sum desc, (SELECT 1)", "desc"), city, 2).getData().size());
        // With level 5 the DAO returns null instead of a page.
        assertNull(timeOutDao.getTimeOutOperaList(timeoutPage("", null), city, 5));
        // the detail lists: an organisation's cases newest first, a mediator's in the city oldest first
        StatisticsPagination<Map> detail = timeoutPage("CASE_CREATE_TIME", "desc");
        // With timeOutOpera "all", all three of org1's cases come back newest first: n+108 (8 days
        // old), n+109, n+110.
        detail.getKeySearchs().put("orgId", String.valueOf(org1));
        detail.getKeySearchs().put("timeOutOpera", "all");
        assertEquals(Arrays.asList("No" + (n + 108), "No" + (n + 109), "No" + (n + 110)),
                column(timeOutDao.getTimeOutOperaDetailListByOrg(detail).getData(), "CASE_NO"));
        detail = timeoutPage("CASE_CREATE_TIME", "asc");
        // Map.of mixes value types here: areasLevel is an Integer, the others strings. Only
        // mediator1's two cases match, oldest first: n+110 (10 days old), then n+109.
        detail.getKeySearchs().putAll(Map.of("camId", String.valueOf(mediator1), "areasLevel", 2, "areasCode", city, "timeOutOpera", "all"));
        assertEquals(Arrays.asList("No" + (n + 110), "No" + (n + 109)), column(timeOutDao.getTimeOutOperaDetailListByCam(detail).getData(), "CASE_NO"));
        // A timeout filter of "0" narrows mediator1's two cases to one.
        detail.getKeySearchs().put("timeOutOpera", "0");
        assertEquals(Long.valueOf(1), timeOutDao.getTimeOutOperaDetailListByCam(detail).getTotalCount());
        // An empty timeout filter makes the DAO return null.
        detail.getKeySearchs().put("timeOutOpera", "");
        assertNull(timeOutDao.getTimeOutOperaDetailListByCam(detail));
    }

    @Test
    public void areaReportsCountChildAreasAndOrganisations() {
        // district1 aggregates org1's three cases and their flags.
        Map<Object, Map<String, Object>> report = byKey(mediationDao.getAreasReport(area(city, 2)), "areasCode");
        // orgTimeOutCount 2 adds a1's ORG_OPERA_TIMEOUT to the third case's ORG_NO_OPERA_TIMEOUT;
        // orgQualifiedRate is 1 of 3 cases, 33.33%.
        expect(report.get(district1), "allCaseCount", 3L, "acceptCount", 2L, "userApplyCount", 1L, "orgTimeOutCount", 2L,
                "orgNoOpperaCount", 1L, "camNoOpperaCount", 1L, "successCount", 1L, "failCount", 1L, "mediatiorCount", 1L,
                "orgQualifiedRate", "33.33%");
        expect(report.get(district2), "allCaseCount", 1L, "userApplyCount", 1L, "mediatiorCount", 1L);
        // City totals also take in the court's two suits; orgQualifiedRate is 2 of 4 cases,
        // 50.00%.
        expect(mediationDao.getAreasTotal(area(city, 2)), "allCaseCount", 4L, "successCount", 1L, "failCount", 1L,
                "suitAllCount", 2L, "confirmCount", 1L, "rejectCount", 1L, "inJudicialCount", 0L, "orgQualifiedRate", "50.00%",
                "userCaseRate", "50.00%");
        // Three organisations: org1, org2 and the court.
        assertEquals(Integer.valueOf(3), mediationDao.getAreaOrgCount(area(city, 2)));
        Map<Object, Map<String, Object>> orgs = byKey(mediationDao.getAreaOrgCountList(area(city, 2)), "orgId");
        expect(orgs.get(org1), "allCaseCount", 3L, "successCount", 1L, "mediatiorCount", 1L);
        // The court's row carries both suits, one confirmed and one rejected.
        expect(orgs.get(court), "suitAllCount", 2L, "confirmCount", 1L, "rejectCount", 1L);

        // the follow-up list names the area itself after its level and reads the end time without the U+FEFF
        Map<Object, Map<String, Object>> follow = byKey(followDao.getCaseFollowList(area(city, 2)), "areasName");
        // closeCount 2 counts the two cases with an end time, written in the U+FEFF-prefixed
        // column.
        expect(follow.get("区" + district1), "closeCount", 2L, "successCount", 1L, "failCount", 1L, "successConfirmCount", 1L);
        expect(follow.get("市本级"), "closeCount", 0L);
        // Three rows: the two districts plus the city's own level.
        assertEquals(Integer.valueOf(3), followDao.getAreasCount(area(city, 2)));
        // The single SUCCESS case is also the confirmed one, so confirmRate is 1 of 1, 100.00%.
        expect(followDao.getCaseFollow(area(city, 2)), "successCount", 1L, "confirmCount", 1L, "noFollowCount", 0L, "confirmRate", "100.00%");

        // The figures mix sources: judicialCount from the suit snapshot, robotCount and
        // userRegisterCount from yesterday's area row, and the mediator counts from the two
        // service persons.
        expect(disputesMapDao.getCaseBaseByArea(area(city, 2)), "judicialCount", 2L, "caseCount", 4L, "successCount", 1L,
                "robotCount", 5L, "userRegisterCount", 2L, "onlineMediator", 2L, "allMediator", 2L);
        // district2's only case is org2's.
        expect(byKey(homePageDao.getCaseDistributionByArea(area(city, 2)), "areasCode").get(district2), "count", 1L);
        assertEquals(Integer.valueOf(3), homePageDao.getOrgCount(area(city, 2)));
    }

    @Test
    public void organisationPanelsCountCasesSuitsAndMediators() {
        // noOperaNum 1 is the third case, flagged CHECK_CASE_ORG_NO_OPERA; confirmNum 1 is a1's
        // CONFIRM.
        expect(homePageDao.getBaseForOrg(org(org1)), "caseNum", 3L, "noOperaNum", 1L, "accpetNum", 2L, "successRate", 0.5,
                "confirmNum", 1L, "inflowNum", 0L);
        // One confirmed and one rejected suit give 0.5 as a number, unlike the string rates
        // elsewhere.
        expect(homePageDao.getConfirmForCourt(org(court)), "confirmSuccessNum", 1L, "rejectSuccessNum", 1L, "confirmSuccessRate", 0.5);
        expect(dataViewDao.getOrgBase(org(org1)), "mediatorCount", 1L, "camNoOperaCount", 1L, "judicialCount", 1L);
        // The court has no case snapshots of its own but both suits.
        expect(dataViewDao.getCourtCaseBase(org(court)), "caseCount", 0L, "judicialCount", 2L, "waitJudicialCount", 0L);
        // speciallyOrgCount 1 matches org1, the court's partner, and speciallyCamCount 1 matches
        // org1's one mediator.
        expect(dataViewDao.getCourtServiceBase(org(court)), "speciallyOrgCount", 1L, "camCount", 0L, "speciallyCamCount", 1L);

        // mediator 1: two closed cases of 8 and 6 days, one of them past the time limit
        expect(mediationDao.getCamCountList(org(org1)).get(0), "camName", "张调解员" + n, "mediationCount", 2L, "closeCount", 2L,
                "successRate", "50.00%", "qualifiedResponseRate", "50.00%", "mediationHour", 336L, "avgMediationHour", 168L);
        // In the list above, 8 days is 192 h and 6 days 144 h, 336 h in all and 168 h on average.
        // Here camTimeOutCount 1 is the case past its limit.
        expect(mediationDao.getCamTotal(org(org1)), "orgName", "组织一" + n, "mediationCount", 2L, "camTimeOutCount", 1L);

        // The child organisations come back as an id string; with one partner it is org2's id
        // alone, and getOrgTotal below takes the comma-separated form.
        assertEquals(String.valueOf(org2), mediationDao.getChildOrg(org(org1)));
        assertEquals(Integer.valueOf(1), mediationDao.getChildOrgCount(org(org1)));
        expect(mediationDao.getChildOrgCountList(org(org1), String.valueOf(org2)).get(0), "orgId", org2, "allCaseCount", 1L);
        // Passing both ids aggregates four cases and two mediators.
        expect(mediationDao.getOrgTotal(org(org1), org1 + ", " + org2), "allCaseCount", 4L, "mediatiorCount", 2L);
        // The argument is a LIKE-style prefix: the city code followed by %.
        List<StatisticsTeYaoAreaCountResDTO> teYao = mediationDao.getTeYaoStat(city + "%");
        assertEquals(1, teYao.size());
        // One row for the court: one special partner organisation and one mediator.
        assertEquals(Arrays.asList(court, 1L, 1L), Arrays.asList(teYao.get(0).getOrgCode(), teYao.get(0).getTeYaoOrgCount(),
                teYao.get(0).getTeYaoCamCount()));
    }

    @Test
    public void judgeAndSourceGovernanceFigures() {
        // A null organisation with the judge's id set as camId selects the judge's suits.
        StatisticsRequestDTO byJudge = org(null);
        byJudge.setCamId(judge);
        expect(judgeSuitDao.getSuitStatusRate(byJudge), "suitAllCount", 2L, "confirmCount", 1L, "rejectCount", 1L,
                "waitConfirmCount", 0L, "confirmRate", "50.00%", "rejectRate", "50.00%");
        // The result is 1, the judge's one suit that has a case, and it is passed on as the
        // denominator, so 1 of 1 gives caseTypeRate 100.00%.
        Long suits = judgeSuitDao.getJudgeSuitCount(byJudge);
        assertEquals(Long.valueOf(1), suits);
        expect(judgeSuitDao.getCaseTypeCount(byJudge, suits).get(0), "count", 1L, "typeName", "婚姻家庭", "caseTypeRate", "100.00%");

        String courtName = "法院" + n;
        // Two months of one court: monthly counts 3 and 4, running totals 3 and 7, rates 0.25 and
        // 0.1234.
        sql("INSERT INTO BJ_COURT (LARQ, FYMC, AREAS_NAME, SQTSA_COUNTS, SQTSA_COUNTS_LJ, FYZXTJL) VALUES"
                + " ('2031-01', ?, ?, 3, 3, 0.25), ('2031-02', ?, ?, 4, 7, 0.1234)", courtName, courtName, courtName, courtName);
        assertTrue(suyuanDao.selectYear().contains("2031"));
        // With the flag true, the first row is the previous month, 2031-01, and 0.25 is formatted
        // as 25.00%.
        expect(suyuanDao.selectCalendarMonthData("2031-02", "2031", courtName, true).get(0), "startDate", "2031-01",
                "sqtsaCounts", 3L, "fyzxtjl", "25.00%");
        // With the flag false, both months of the year come back.
        assertEquals(2, suyuanDao.selectCalendarMonthData("2031-02", "2031", courtName, false).size());
        // The values are sorted before comparing because the order of the two rows is not
        // asserted.
        assertEquals(Arrays.asList(3L, 7L), column(suyuanDao.selectSummationData(courtName, "2031"), "sqtsaCountsLj").stream()
                .sorted().collect(Collectors.toList()));
        // The row's area code is the city code plus "01", and the lookup by the city code finds
        // it.
        sql("INSERT INTO BJ_COURT_THIRD_DATA (LARQ, AREAS_CODE, MSSA_COUNTS, SSSA_COUNTS, FYZXTJL) VALUES ('2031-02', ?, 4, 6, 0.1234)", city + "01");
        expect(suyuanDao.selectThisMonthThirdData("2031-02", city), "mssaCounts", 4L, "sssaCounts", 6L, "fyzxtjl", "12.34%");

        // live cases delegated by the court (origin 50) in the organisation's area
        sql("INSERT INTO LAW_CASE (ORGANIZATION_ID, ORIGIN, STATUS, CREATE_DATE) VALUES (?, '50', '20', ?)", org1, at(1));
        // and one of its own, closed with a signed evidence document (scanned)
        sql("INSERT INTO LAW_CASE (ORGANIZATION_ID, ORIGIN, STATUS, USER_TYPE, CREATE_DATE, CASE_COMPLETE_TIME) VALUES (?, '0', '90', 0, ?, ?)",
                org1, at(2), at(1));
        // LAST_INSERT_ID() inside the statement ties the attachment to the closed case inserted
        // just before.
        sql("INSERT INTO LAW_CASE_ATTACHMENT (CASE_ID, SIGN, CATEGORYM) VALUES (LAST_INSERT_ID(), 1, 'DOCEVID')");
        // The organisation name is expected cut to its first nine characters; the counts reflect
        // one delegated live case and one closed own case with a scanned evidence document.
        expect(suyuanDao.selectThisMonthData(start, end + " 23:59:59", district1), "orga", ("区" + district1).substring(0, 9),
                "sqtsaCounts", 1L, "stflmzCounts", 1L, "tjjaCouts", 0L, "scanCodeCounts", 1L);
    }

    // ---- requests

    private StatisticsRequestDTO area(String code, int level) {
        // Starts from a request with no organisation, so only the area code and level scope the
        // query.
        StatisticsRequestDTO dto = org(null);
        dto.setAreaCode(code);
        dto.setLevel(level);
        return dto;
    }

    /**
     * Every request gets the thirty-day window and the first page of ten rows.
     */
    private StatisticsRequestDTO org(Long orgId) {
        StatisticsRequestDTO dto = new StatisticsRequestDTO();
        dto.setOrgId(orgId);
        dto.setStartTime(start);
        dto.setEndTime(end);
        dto.setPage(1);
        dto.setPageSize(10);
        return dto;
    }

    /**
     * orderBy and direction go to the DAO unchanged; filters are added afterwards through
     * getKeySearchs().
     */
    private StatisticsPagination<Map> timeoutPage(String orderBy, String direction) {
        StatisticsPagination<Map> p = new StatisticsPagination<>();
        p.setBeginDate(start);
        p.setEndDate(end);
        p.setOrderBy(orderBy);
        p.setDirection(direction);
        return p;
    }

    // ---- rows

    private void area(String code, String province, String city, int level) {
        // The level picks the prefix 省, 市 or 区, so district1's long name is 区 followed by its
        // code, which is what the LNAME and areasName expectations use.
        String name = (level == 1 ? "省" : level == 2 ? "市" : "区") + code;
        // Districts point at the city; the city and the province point at the province argument,
        // which is null for the province itself.
        sql("INSERT INTO AREAS (CODE, PARENT_CODE, SNAME, LNAME, `LEVEL`) VALUES (?, ?, ?, ?, ?)",
                code, level == 3 ? city : province, name, name, level);
        // AREAS_ACROSS holds each level's code in its own column: a district fills all three, the
        // city leaves the district null, and the province leaves both district and city null.
        sql("INSERT INTO AREAS_ACROSS (CODE, DISTRICT_CODE, CITY_CODE, PROVINCE_CODE, SNAME, LNAME, `LEVEL`, POINTX, POINTY)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, '120.1', '30.2')", code, level == 3 ? code : null, level == 2 ? code : city,
                level == 1 ? code : province, name, name, level);
    }

    private void organization(long id, String name, String areasCode, String city) {
        // Without a city argument the organisation sits at city level, so it gets no district
        // code, its area code as the city code, and level 2.
        String district = city == null ? null : areasCode;
        // ORGANIZATION_AREA is always 区 plus the area code, whatever the level.
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, ORGANIZATION_AREA, STATUS, SHUNT_SMALL, OFFLINE, CREATE_TIME)"
                + " VALUES (?, ?, ?, ?, 1, 'ODR', 0, ?)", id, name, areasCode, "区" + areasCode, at(20));
        sql("INSERT INTO STATISTICS_ORGANIZATION_TEMP (ORGANIZATION_ID, ORGANIZATION_NAME, AREAS_CODE, DISTRICT_CODE, CITY_CODE,"
                + " PROVINCE_CODE, `LEVEL`, CREATE_TIME, OFFLINE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0)", id, name, areasCode, district,
                city == null ? areasCode : city, province, city == null ? 2 : 3, at(20));
    }

    private void servicePerson(long orgId, long camId, String name) {
        // Service persons are created one day ago, inside the request window.
        sql("INSERT INTO ORGANIZATION_SERVICE_PERSON (ORG_ID, CAM_ID, CAM_NAME, SERVICE_TYPE, OFFLINE, CREATE_TIME) VALUES (?, ?, ?, '2', 0, ?)",
                orgId, camId, name, at(1));
    }

    /** a case of the organisation in the snapshot, created and ended some days ago at 10 o'clock, with the given flags set */
    private long snapshotCase(long orgId, String district, String origin, String status, Long mediator, int createdDaysAgo,
                              Integer endedDaysAgo, String... flags) {
        // The creation day doubles as the id offset, so two cases with the same createdDaysAgo
        // would share an id.
        long caseId = n + 100 + createdDaysAgo;
        // The end-time column's name starts with U+FEFF and must be quoted exactly like that.
        sql("INSERT INTO STATISTICS_CASE_ADD_ANALYSE (STATISTICS_DATE, ORG_PROVINCE_CODE, ORG_CITY_CODE, ORG_AREA_CODE, ORG_ID,"
                + " ORG_NAME, ORG_AREAS_CODE, CASE_ID, CASE_TYPE_NAME, CASE_ORIGIN, CASE_ANALYSE_BIG_STATUS, CASE_CREATE_TIME,"
                + " `\ufeffCASE_END_TIME`, CASE_MEDIATOR_ID, CASE_NO) VALUES (CURDATE(), ?, ?, ?, ?, ?, ?, ?, '婚姻家庭', ?, ?, ?, ?, ?, ?)",
                province, city, district, orgId, orgId == org1 ? "组织一" + n : "组织二" + n, district, caseId, origin, status,
                at(createdDaysAgo), endedDaysAgo == null ? null : at(endedDaysAgo), mediator, "No" + caseId);
        // Each flag is a column name set to 1 by its own update; columns not named are not
        // written.
        for (String flag : flags) {
            sql("UPDATE STATISTICS_CASE_ADD_ANALYSE SET " + flag + " = 1 WHERE CASE_ID = ?", caseId);
        }
        return caseId;
    }

    private static Timestamp at(int daysAgo) {
        // Fixing the time at 10 o'clock keeps day differences whole: a1 spans exactly 8 days.
        return Timestamp.valueOf(LocalDate.now().minusDays(daysAgo).atTime(10, 0));
    }

    private void sql(String sql, Object... params) {
        // Binds the arguments to the ? placeholders in order and runs the statement as an update
        // on the current session.
        NativeQuery<?> query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
        query.executeUpdate();
    }

    // ---- results: whole numbers compare as Long, fractions as Double

    private static Object norm(Object v) {
        // Decimal results: 0.50 becomes the Double 0.5, and 3.00 becomes the Long 3.
        if (v instanceof BigDecimal) {
            BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
            return d.scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
        }
        // Any other Number except Double, such as an Integer or BigInteger, becomes a Long;
        // Doubles, strings and nulls pass unchanged.
        return v instanceof Number && !(v instanceof Double) ? (Object) ((Number) v).longValue() : v;
    }

    private static void expect(Map<String, ?> row, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Keys and expected values alternate; the key serves as the assertion message, and a
            // missing key compares as null.
            assertEquals(String.valueOf(keysAndValues[i]), keysAndValues[i + 1], norm(row.get(keysAndValues[i])));
        }
    }

    private static List<Object> column(List<? extends Map> rows, String key) {
        return rows.stream().map(r -> norm(r.get(key))).collect(Collectors.toList());
    }

    private static Map<Object, Map<String, Object>> byKey(List<Map<String, Object>> rows, String key) {
        // On a duplicate key the first row is kept.
        return rows.stream().collect(Collectors.toMap(r -> norm(r.get(key)), Function.identity(), (a, b) -> a));
    }
}
