/*
 * Integration tests that seed one small, self-consistent set of areas, organisations, a mediator
 * link, four cases and a suit before every test, run the stored ETL statements, and then check the
 * figures each analysis DAO returns against counts worked out by hand from that seed. The @Before
 * method derives every code and id from one System.nanoTime stamp held in fields, so each test
 * reads the same run-specific values and can tell its rows apart from rows already in the tables.
 * Rows are written through the current Hibernate session with native SQL, and the generated ids
 * come back from MySQL's LAST_INSERT_ID on that same session. Tests that need extra rows (court
 * figures, consult rows, dictionary names, history data) insert them first and query afterwards.
 * Most checks pass results through num, so any numeric type the driver returns compares as a long.
 */
package com.webapp.dao.analyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.vo.Pagination;
import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

/**
 * The analysis big-screen. The ETL rows of DIM_ANALYSIS_ETL rebuild DWD_ANALYSIS_CASE from the live cases, and the
 * Analyze* DAOs fill the stored templates and read them back. The area codes are unique to the run: district D with
 * street S; organisation A sits in D, the court B (A's child) in S. Cases: c1 A success closed after 5 days, c2 A waiting
 * for A's response, c3 B failed and closed after 39 days and taken to a suit, c4 B withdrawn (left out by the ETL).
 */
public class AnalysisJobsTest extends DaoTestBase {

    /**
     * The 24L makes the product a long. Callers multiply further: 60 * DAY is 5,184,000,000 ms,
     * which would overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired private AnalyseDao analyseDao;
    @Autowired private AnalyzeAreasDao areasDao;
    @Autowired private AnalyzeCaseDao caseDao;
    @Autowired private AnalyzeCaseShowDAO caseShowDao;
    @Autowired private AnalyzeCaseTimeDao caseTimeDao;
    @Autowired private AnalyzeCourtDao courtDao;
    @Autowired private AnalyzeFollowDao followDao;
    @Autowired private AnalyzeHomePageDao homePageDao;
    @Autowired private AnalyzeKPIDao kpiDao;
    @Autowired private AnalyzeMediationDao mediationDao;
    @Autowired private AnalyzeOrgDao orgDao;
    @Autowired private AnalyzeRankingDao rankingDao;
    @Autowired private AnalyzeResponseDao responseDao;
    @Autowired private AnalyzeUserDao userDao;
    @Autowired private SessionFactory sessionFactory;

    /**
     * The nanoTime stamp taken in casesAndEtl. It seeds the area codes, the organisation and cam
     * ids, and every case number and name suffix for this run.
     */
    private long n;
    /**
     * d6 is the six-digit stem that every area code here starts with. start and end bound the
     * request window, and today is the bare yyyy-MM-dd date.
     */
    private String d6, province, city, district, street, start, end, today;
    /**
     * c2 is kept because the non-response checks expect its id. The other case ids are local to
     * the setup.
     */
    private long orgA, orgB, cam1, cam2, c2;

    /**
     * getCurrentSession returns the session bound to the running transaction. The insert helper
     * and the direct checks in the tests both go through it.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /** Runs an insert with ?1..?n bound to args and returns the generated id. */
    private long insert(String sql, Object... args) {
        // Parameters are bound by position. ?1 in the SQL takes args[0], which is why the loop
        // sets index i + 1.
        NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < args.length; i++) {
            q.setParameter(i + 1, args[i]);
        }
        q.executeUpdate();
        // LAST_INSERT_ID is per connection, so it must run in the same session as the insert. For
        // tables given an explicit ID, such as ORGANIZATION, it does not describe this row, and
        // callers ignore the result.
        return ((Number) session().createNativeQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    private static String time(long millis) {
        // The value is formatted in the JVM's default time zone, in the form the requests carry. A
        // new formatter is built per call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long num(Object value) {
        // num goes through the string form, so BigInteger, BigDecimal, Long and Double all
        // convert. longValue drops any fraction, so 66.67 gives 66. A null value becomes "null",
        // which BigDecimal rejects with NumberFormatException.
        return new BigDecimal(String.valueOf(value)).longValue();
    }

    /** A case created {@code createdDaysAgo} days ago, closed {@code closedDaysAgo} days ago (negative: open), cam 0: none. */
    private long lawCase(long org, String status, String origin, long cam, int createdDaysAgo, int closedDaysAgo) {
        // CASE_NO joins n and the status, and the four seeded cases have distinct statuses, so
        // their numbers never clash. NULLIF turns cam 0 into a NULL mediator. IF leaves
        // CASE_COMPLETE_TIME NULL for open cases. For example, created 10 and closed 5 days ago
        // gives a case that took 5 days.
        return insert("INSERT INTO LAW_CASE (CASE_NO, ORGANIZATION_ID, STATUS, ORIGIN, USER_TYPE, COUNSELOR_AND_MEDIATORS_ID, CREATE_DATE,"
                + " CASE_COMPLETE_TIME) VALUES (?1, ?2, ?3, ?4, '0', NULLIF(?5, 0), NOW() - INTERVAL ?6 DAY,"
                + " IF(?7 < 0, NULL, NOW() - INTERVAL ?7 DAY))", "J38-" + n + status, org, status, origin, cam, createdDaysAgo, closedDaysAgo);
    }

    /**
     * Every request shares one window, 60 days back to tomorrow. It covers all four cases, the
     * oldest of which is 40 days old. The status, paging and ranking fields are left for each test
     * to set.
     */
    private AnalyzeRequestVO vo(int level, String areaCode, String searchType, String orgId) {
        AnalyzeRequestVO vo = new AnalyzeRequestVO();
        vo.setLevel(level);
        vo.setAreaCode(areaCode);
        vo.setSearchType(searchType);
        vo.setOrgId(orgId);
        vo.setStartTime(start);
        vo.setEndTime(end);
        return vo;
    }

    @Before
    public void casesAndEtl() {
        n = System.nanoTime();
        // Worked example: if (n / 1000) % 100000 is 4321, d6 is "904321". That gives province
        // "9000000000", city "9043000000", district "9043210000" and street "9043210010", all ten
        // digits and all led by 9.
        d6 = "9" + String.format("%05d", (n / 1000) % 100000);
        province = d6.substring(0, 2) + "00000000";
        city = d6.substring(0, 4) + "000000";
        district = d6 + "0000";
        street = d6 + "0010";
        long now = System.currentTimeMillis();
        // The end is one day ahead, so rows stamped NOW() or CURDATE() during the run fall inside
        // the window.
        start = time(now - 60 * DAY);
        end = time(now + DAY);
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The district row names itself as DISTRICT_CODE and the street row names itself as
        // STREET_CODE. Each carries every coarser code above it.
        insert("INSERT INTO AREAS_ACROSS (CODE, DISTRICT_CODE, CITY_CODE, PROVINCE_CODE, SNAME, `LEVEL`) VALUES (?1, ?1, ?2, ?3, '区', 3)",
                district, city, province);
        insert("INSERT INTO AREAS_ACROSS (CODE, STREET_CODE, DISTRICT_CODE, CITY_CODE, PROVINCE_CODE, SNAME, `LEVEL`)"
                + " VALUES (?1, ?1, ?2, ?3, ?4, '街', 4)", street, district, city, province);
        // AREAS links street to district to city through PARENT_CODE.
        // areasDao.selectAreas(district, 3) later finds the street through this link.
        insert("INSERT INTO AREAS (CODE, PARENT_CODE, `LEVEL`, SNAME, LNAME) VALUES (?1, ?2, 3, '区', '区')", district, city);
        insert("INSERT INTO AREAS (CODE, PARENT_CODE, `LEVEL`, SNAME, LNAME) VALUES (?1, ?2, 4, '街', '街')", street, district);
        // The organisation ids are offset by 10 and 11 from n, which keeps them apart from the cam
        // ids n and n + 1.
        orgA = n + 10;
        orgB = n + 11;
        insert("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, STATUS, SHUNT_SMALL, OFFLINE) VALUES (?1, ?2, ?3, 0, 'X', 0)",
                orgA, "调解A" + n, district);
        // B is the only organisation given SHUNT_LARGE 'COURT' and a PARENT_ID (orgA). Later
        // checks rely on both: guideCase survives only for B, and selectCourt(orgA) returns B.
        insert("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, STATUS, SHUNT_SMALL, SHUNT_LARGE, PARENT_ID, OFFLINE)"
                + " VALUES (?1, ?2, ?3, 0, 'X', 'COURT', ?4, 0)", orgB, "法院B" + n, street, orgA);
        cam1 = n;
        cam2 = n + 1;
        // Only cam1 is registered as a service person of orgA. cam2 appears on case c3 alone.
        insert("INSERT INTO ORGANIZATION_SERVICE_PERSON (CAM_ID, ORG_ID, SERVICE_TYPE, OFFLINE) VALUES (?1, ?2, '2', 0)", cam1, orgA);
        // Statuses and origins used below: c1 is "90" with origin "0", c2 is "20" with origin
        // "50", c3 is "80" with origin "50", and c4 is "07" with origin "0".
        lawCase(orgA, "90", "0", cam1, 10, 5);
        c2 = lawCase(orgA, "20", "50", 0, 3, -1);
        long c3 = lawCase(orgB, "80", "50", cam2, 40, 1);
        lawCase(orgB, "07", "0", 0, 2, -1);
        // The LAW_SUIT row points at c3 through the column named LAWCAE_ID. It is the one suit
        // behind every guideCase count of 1.
        insert("INSERT INTO LAW_SUIT (LAWCAE_ID) VALUES (?1)", c3);
        // Every ETL statement of group "1" runs in the order returned. The first is checked to be
        // a DELETE, so the insert that follows rebuilds the rows rather than stacking them on
        // earlier ones.
        for (Map<String, Object> etl : analyseDao.findExeSql("1")) {
            analyseDao.executeSQL((String) etl.get("EX_SQL"));
        }
    }

    @Test
    public void etlRebuildsTheFactsAndCaseTemplatesReadThem() {
        // Group "1" holds exactly two statements. An unknown group yields an empty list, not null.
        List<Map<String, Object>> etl = analyseDao.findExeSql("1");
        assertEquals(2, etl.size());
        assertTrue(((String) etl.get(0).get("EX_SQL")).startsWith("DELETE"));
        assertTrue(analyseDao.findExeSql("none").isEmpty());
        // The check is at least 3, not exactly 3. c4 is left out, but rows from other runs share
        // today's OP_DATE.
        assertTrue(analyseDao.selectCount("SELECT COUNT(1) AS num FROM DWD_ANALYSIS_CASE WHERE OP_DATE = CURDATE()") >= 3);

        // In this seed the flag reads false until updateFlag sets it.
        assertFalse(analyseDao.getFlag());
        analyseDao.updateFlag();
        assertTrue(analyseDao.getFlag());
        // The third argument comes back as LAST_OP_DATETIME through rankingDao.getEtlDate. The
        // first comes back as LAST_OP_DATE through findExeLog.
        analyseDao.updateExeLog(today, today, today + " 01:02:03");
        assertEquals(today, analyseDao.findExeLog().get(0).get("LAST_OP_DATE"));
        assertEquals(today + " 01:02:03", rankingDao.getEtlDate().get("LAST_OP_DATETIME"));

        // area search (searchType 0) against organisation search (comma-separated ids)
        assertEquals(3L, num(caseDao.getReceive(vo(3, district, "0", null)).get(0).get("receiveNum")));
        // Searching by orgA alone counts c1 and c2. Adding orgB in the next line brings in c3, for
        // a total of 3.
        assertEquals(2L, num(caseDao.getReceive(vo(1, province, "1", String.valueOf(orgA))).get(0).get("receiveNum")));
        assertEquals(3L, num(caseDao.getReceive(vo(1, province, "1", orgA + "," + orgB)).get(0).get("receiveNum")));
        // an area search at street level keeps the organisation ids
        assertEquals(2L, num(caseDao.getReceive(vo(4, street, "0", String.valueOf(orgA))).get(0).get("receiveNum")));
        // Both ids together give A's two cases plus B's one. The street area alone would give only
        // c3.
        assertEquals(3L, num(caseDao.getBase(vo(4, street, "0", orgA + "," + orgB)).get(0).get("caseNum")));
        // an empty start means since 2000
        AnalyzeRequestVO record = vo(2, city, "0", null);
        // Passing an empty start tells getRecordCase to use its default start.
        record.setStartTime("");
        int recorded = 0;
        // Record counts come one row per month, and the cases may span two months depending on
        // today's date, so the rows are summed before comparing.
        for (Map<String, Object> month : caseDao.getRecordCase(record)) {
            recorded += num(month.get("recordNum"));
        }
        assertEquals(3, recorded);
        // The DAO writes its default start back into the request. A caller that reuses the object
        // afterwards sees "2000-01-01".
        assertEquals("2000-01-01", record.getStartTime());
        int closed = 0;
        // closeNum is also per month. Only c1 and c3 have completion times, so the sum is 2.
        for (Map<String, Object> month : caseDao.getCloseCase(vo(3, district, "0", null))) {
            closed += num(month.get("closeNum"));
        }
        assertEquals(2, closed);
        Map<String, Object> base = caseDao.getBase(vo(3, district, "0", null)).get(0);
        // caseNum 3 covers c1 to c3, orgNum 2 counts A and B, and successNum 1 is c1 with status
        // "90".
        assertEquals(Arrays.asList(3L, 2L, 1L), Arrays.asList(num(base.get("caseNum")), num(base.get("orgNum")), num(base.get("successNum"))));
        List<Map<String, Object>> perOrg = caseDao.getPlatMapOrg(vo(3, district, "0", null));
        // Rows come per organisation, with A's two cases ahead of B's one.
        assertEquals(Arrays.asList(orgA, 2L, orgB, 1L), Arrays.asList(num(perOrg.get(0).get("orgId")),
                num(perOrg.get(0).get("caseNum")), num(perOrg.get(1).get("orgId")), num(perOrg.get(1).get("caseNum"))));
        // The area code is null, so the "1" search type must take its filter from the two ids. The
        // extra "333" and "1" arguments are passed through as they are.
        assertEquals(3L, num(caseShowDao.analyzeCaseResources(vo(1, null, "1", orgA + "," + orgB), "333", "1").get("receiveNum")));

        // KPI: a blank orgId takes the area condition
        Map<String, Object> kpi = kpiDao.caseHandleInfo(vo(3, district, "0", " ")).get(0);
        // receiveNum 3 counts c1 to c3, endNum 2 counts c1 and c3, and successNum 1 is c1.
        assertEquals(Arrays.asList(3L, 2L, 1L), Arrays.asList(num(kpi.get("receiveNum")), num(kpi.get("endNum")), num(kpi.get("successNum"))));
        kpi = kpiDao.caseHandleInfo(vo(3, district, "0", String.valueOf(orgB))).get(0);
        // orgB has only c3, which is closed but not successful, giving 1, 1, 0.
        assertEquals(Arrays.asList(1L, 1L, 0L), Arrays.asList(num(kpi.get("receiveNum")), num(kpi.get("endNum")), num(kpi.get("successNum"))));
        kpi = kpiDao.caseHandleInfo(vo(4, street, "0", null)).get(0);
        // B is the only organisation in the street, so the street search gives the same 1, 1, 0 as
        // searching by B.
        assertEquals(Arrays.asList(1L, 1L, 0L), Arrays.asList(num(kpi.get("receiveNum")), num(kpi.get("endNum")), num(kpi.get("successNum"))));
    }

    @Test
    public void courtMapsJudicialFiguresAndAreas() {
        // One court-figure row for B, dated today: judicial 4, unaccepted 1, confirmed 2, revoked
        // 0, in progress 1.
        insert("INSERT INTO ST_ANALYSIS_COURT (OP_DATE, ORGANIZATION_ID, PROVINCE_CODE, CITY_CODE, DISTRICT_CODE, JUDICIAL_CONFIRM_NUM,"
                + " UNACCEPT_NUM, CONFIRM_NUM, REVOKE_NUM, DOING_NUM) VALUES (CURDATE(), ?1, ?2, ?3, ?4, 4, 1, 2, 0, 1)", orgB, province, city, district);
        Map<String, Object> pie = courtDao.getLawSuitPieData(vo(3, district, "0", null));
        // At district level adjustNum counts the three ETL cases and guideCaseNum counts the one
        // suit on c3. At street level only c3 remains, so both values are 1.
        assertEquals(Arrays.asList(3L, 1L), Arrays.asList(num(pie.get("adjustNum")), num(pie.get("guideCaseNum"))));
        pie = courtDao.getLawSuitPieData(vo(4, street, "0", null));
        assertEquals(Arrays.asList(1L, 1L), Arrays.asList(num(pie.get("adjustNum")), num(pie.get("guideCaseNum"))));
        AnalyzeRequestVO day = vo(4, street, "0", null);
        // The end is narrowed to today's bare date, and the pie totals still include today's rows.
        day.setEndTime(today);
        Map<String, Object> casePie = courtDao.getLawCasePieData(day);
        assertEquals(Arrays.asList(1L, 1L), Arrays.asList(num(casePie.get("adjustAllNumTotal")), num(casePie.get("guideCaseNumTotal"))));
        // level 2: one row per district of the city, case facts and court figures summed
        day = vo(2, city, "0", null);
        day.setEndTime(today);
        // The city has only this run's district below it, so exactly one row comes back. Its court
        // figures 4 and 2 come from B's row, which carries that district code.
        List<Map<String, Object>> map = courtDao.getMapData(day);
        assertEquals(1, map.size());
        assertEquals(district, map.get(0).get("code"));
        assertEquals(Arrays.asList(3L, 1L, 4L, 2L), Arrays.asList(num(map.get(0).get("adjustAllNumTotal")),
                num(map.get(0).get("guideCaseNumTotal")), num(map.get(0).get("judicialConfirmNum")), num(map.get(0).get("confirmNum"))));

        // empty ids in the list are dropped
        Map<String, Object> judicial = caseShowDao.analyzeJudicial(vo(3, null, "1", orgB + ",," + orgA));
        // A has no ST_ANALYSIS_COURT row, so every figure is B's: 4, 1, 2, 1.
        assertEquals(Arrays.asList(4L, 1L, 2L, 1L), Arrays.asList(num(judicial.get("judicialConfirmNum")), num(judicial.get("unacceptNum")),
                num(judicial.get("confirmNum")), num(judicial.get("doingNum"))));

        // Column 0 of each returned row is the child code. The district's one child is the street.
        List<Object[]> streets = areasDao.selectAreas(district, 3);
        assertEquals(1, streets.size());
        assertEquals(street, streets.get(0)[0]);
        // The LIKE pattern d6% matches both organisations, since the district code and the street
        // code both start with d6.
        assertEquals(2, areasDao.selectOrganization(d6 + "%").size());
        // ANALYSIS_COURT gets its own row for B under parent A. selectCourt(orgA) then returns B
        // with its id in column 0.
        insert("INSERT INTO ANALYSIS_COURT (ID, ORGANIZATION_NAME, AREAS_CODE, `LEVEL`, PARENT_ID) VALUES (?1, '法院B', ?2, '2', ?3)", orgB, street, orgA);
        List<Object[]> courts = areasDao.selectCourt(String.valueOf(orgA));
        assertEquals(1, courts.size());
        assertEquals(orgB, ((Number) courts.get(0)[0]).longValue());
        // getAllCourt yields BigInteger ids, so the check builds a BigInteger rather than a Long.
        assertTrue(areasDao.getAllCourt().contains(BigInteger.valueOf(orgB)));
    }

    @Test
    public void caseTimeFollowAndRanking() {
        AnalyzeRequestVO area = vo(3, district, "0", null);
        Map<String, Object> status = caseTimeDao.caseStatusRealTime(area);
        // 3 received, and 2 ended (c1 and c3).
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(num(status.get("receiveNum")), num(status.get("endNum"))));
        assertEquals(1L, num(caseTimeDao.platResRealTime(area).get("successNum")));
        Map<String, Object> timely = caseTimeDao.platResRealTimeByTimely(area);
        // Of the two closed cases, c1 took 5 days and c3 took 39. Only one of them counts as
        // timely.
        assertEquals(Arrays.asList(2L, 1L), Arrays.asList(num(timely.get("endNum")), num(timely.get("timelyNum"))));
        // organisation search: ORGANIZATION_ID takes the org id
        assertEquals(1L, num(caseTimeDao.caseStatusRealTime(vo(3, null, "1", String.valueOf(orgB))).get("endNum")));
        // level 3 reads template 5 (per organisation), level 2 template 4 (per district)
        List<Map<String, Object>> bars = caseTimeDao.platResRealTimeByTimelyBar(area);
        // In these bars code holds the organisation id and name the organisation name. A comes
        // first.
        assertEquals(Arrays.asList(orgA, orgB), Arrays.asList(num(bars.get(0).get("code")), num(bars.get(1).get("code"))));
        assertEquals("调解A" + n, bars.get(0).get("name"));
        // A's timely count of 1 is c1. B's c3 is not timely.
        assertEquals(Arrays.asList(1L, 0L), Arrays.asList(num(bars.get(0).get("timelyNum")), num(bars.get(1).get("timelyNum"))));
        // At level 2 the bars are per district, so this city gives one bar whose code is the
        // district.
        bars = caseTimeDao.platResRealTimeByTimelyBar(vo(2, city, "0", null));
        assertEquals(1, bars.size());
        assertEquals(district, bars.get(0).get("code"));
        Map<String, Object> flow = caseTimeDao.nextFlowRealTime(area);
        // guideCaseNum 1 is the suit on c3. successNum 1 is c1.
        assertEquals(Arrays.asList(1L, 1L), Arrays.asList(num(flow.get("guideCaseNum")), num(flow.get("successNum"))));
        assertEquals(2, caseTimeDao.nextFlowRealTimeBar(area).size());
        assertEquals(district, caseTimeDao.nextFlowRealTimeBar(vo(2, city, "0", null)).get(0).get("code"));
        // selfApply 1 is c1 with origin "0". courtDelegate 2 is c2 and c3 with origin "50". c4
        // shares origin "0" but is outside the ETL facts.
        Map<String, Object> origin = caseTimeDao.caseOrign(area);
        assertEquals(Arrays.asList(3L, 1L, 2L, 1L), Arrays.asList(num(origin.get("caseNum")), num(origin.get("selfApply")),
                num(origin.get("courtDelegate")), num(origin.get("guideCase"))));
        // a single organisation that is not a court loses guideCase; a court keeps it
        assertFalse(caseTimeDao.caseOrign(vo(3, null, "1", String.valueOf(orgA))).containsKey("guideCase"));
        // B, the organisation marked COURT, keeps guideCase, and its value is 1.
        assertEquals(1L, num(caseTimeDao.caseOrign(vo(3, null, "1", String.valueOf(orgB))).get("guideCase")));

        Map<String, Object> progress = followDao.getDegreeProgress(area);
        // Progress counts 3 cases, of which 2 have ended.
        assertEquals(Arrays.asList(3L, 2L), Arrays.asList(num(progress.get("caseNum")), num(progress.get("endNum"))));
        List<Map<String, Object>> byStreet = followDao.degreeProgressList(area);
        // The first row has a null code because orgA sits at the district itself, not in a street.
        // The second row is the street of orgB.
        assertEquals(Arrays.asList(null, street), Arrays.asList(byStreet.get(0).get("code"), byStreet.get(1).get("code")));

        AnalyzeRequestVO ranking = vo(2, city, "0", null);
        // qryLevel and rankingType are needed only by the ranking queries. The same request is
        // reused below with its level and area changed.
        ranking.setQryLevel(2);
        ranking.setRankingType("1");
        List<Object[]> rows = rankingDao.rankingCityOrCounty(ranking);
        assertEquals(1, rows.size());
        // Column 0 is the district code. Columns 1 and 2 hold 3 and 1 for this seed.
        assertEquals(Arrays.asList(district, 3L, 1L), Arrays.asList(rows.get(0)[0], num(rows.get(0)[1]), num(rows.get(0)[2])));
        ranking.setLevel(3);
        ranking.setAreaCode(district);
        rows = rankingDao.rankingOrg(ranking);
        // Organisations are ranked by case count: A with 2, then B with 1.
        assertEquals(Arrays.asList(orgA, 2L, orgB, 1L), Arrays.asList(num(rows.get(0)[0]), num(rows.get(0)[1]),
                num(rows.get(1)[0]), num(rows.get(1)[1])));
        rows = rankingDao.rankingMediators(ranking);
        // cam1 handled c1 and cam2 handled c3, and column 0 holds the cam id.
        assertEquals(Arrays.asList(cam1, cam2), Arrays.asList(((Number) rows.get(0)[0]).longValue(), ((Number) rows.get(1)[0]).longValue()));
    }

    @Test
    public void responseMediationAndOrganisationPanels() {
        AnalyzeRequestVO waiting = vo(3, district, "0", null);
        // Status "0" lists only organisations with a case still awaiting their response. Only A
        // has one (c2).
        waiting.setStatus("0");
        List<Map<String, Object>> orgs = responseDao.getConsoleResponse(waiting);
        assertEquals(1, orgs.size());
        assertEquals(orgA, num(orgs.get(0).get("organizationId")));
        // no paging given: every row, and the request keeps the defaults
        assertEquals(Arrays.asList(1, Integer.MAX_VALUE), Arrays.asList(waiting.getSize(), waiting.getPageNum()));
        // The count agrees with the single row listed.
        assertEquals(Long.valueOf(1), responseDao.getConsoleCount(waiting));
        AnalyzeRequestVO answered = vo(3, district, "0", null);
        answered.setStatus("1");
        // Status "1" with order 7 and sort "1" lists both organisations.
        answered.setOrder(7);
        answered.setSort("1");
        assertEquals(2, responseDao.getConsoleResponse(answered).size());
        assertEquals(Long.valueOf(2), responseDao.getConsoleCount(answered));
        assertEquals(2, responseDao.getMediationResponse(answered).size());
        assertEquals(Long.valueOf(2), responseDao.getMediationCount(answered));
        // The waiting status yields 0 from the mediation count, while the answered status yields
        // 2.
        assertEquals(Long.valueOf(0), responseDao.getMediationCount(waiting));
        List<Map<String, Object>> three = responseDao.getResponseStatus(vo(3, district, "0", null));
        // The first row's split is 1 answered, 1 waiting, 2 in all, which matches A's c1 and c2.
        assertEquals(Arrays.asList(1L, 1L, 2L), Arrays.asList(num(three.get(0).get("responseCount")), num(three.get(0).get("notResponseCount")),
                num(three.get(0).get("allCount"))));
        assertEquals(Long.valueOf(2), responseDao.getResponseStatusCount(vo(3, district, "0", null)));
        // by organisation: the filter's :code is bound to orgId
        assertEquals(1, responseDao.getResponseStatus(vo(3, null, "1", String.valueOf(orgA))).size());
        // Searching by orgA alone gives one row and a count of 1.
        assertEquals(Long.valueOf(1), responseDao.getResponseStatusCount(vo(3, null, "1", String.valueOf(orgA))));

        List<Map<String, Object>> areas = mediationDao.getAreaStatistics(vo(3, district, "0", null));
        assertEquals(1, areas.size());
        // Statistics come per street below the district. The only street holds c3.
        assertEquals(Arrays.asList(street, 1L), Arrays.asList(areas.get(0).get("code"), num(areas.get(0).get("caseNum"))));
        // The district total is 3 and the street total is 1.
        assertEquals(3L, num(mediationDao.getAreaStatisticsCount(vo(3, district, "0", null)).get(0).get("caseNum")));
        assertEquals(1L, num(mediationDao.getAreaStatisticsCount(vo(4, street, "0", null)).get(0).get("caseNum")));
        AnalyzeRequestVO parent = vo(3, district, "0", String.valueOf(orgA));
        List<Map<String, Object>> children = mediationDao.getOrgStatistics(parent);
        // getOrgStatistics lists the children of the given organisation. A's only child is B, with
        // one case.
        assertEquals(Arrays.asList(orgB, 1L), Arrays.asList(num(children.get(0).get("orgId")), num(children.get(0).get("caseNum"))));
        // After this call the request holds size Integer.MAX_VALUE and page 1. getConsoleResponse
        // above left size 1 and page Integer.MAX_VALUE instead.
        assertEquals(Arrays.asList(Integer.MAX_VALUE, 1), Arrays.asList(parent.getSize(), parent.getPageNum()));
        assertEquals(1L, num(mediationDao.getOrgStatisticsCount(parent).get(0).get("num")));
        // page 2 of one row: the second organisation of the area
        AnalyzeRequestVO paged = vo(3, district, "0", null);
        // Size 1 with page 2 skips the first organisation of the area, which is A, and returns B.
        // The count below still reports both.
        paged.setSize(1);
        paged.setPageNum(2);
        List<Map<String, Object>> page = mediationDao.getOrgStatisticsByarea(paged);
        assertEquals(1, page.size());
        assertEquals(orgB, num(page.get(0).get("orgId")));
        assertEquals(2L, num(mediationDao.getOrgStatisticsByareaCount(paged).get(0).get("num")));
        // cam1 is the only service person of A, so it is the only cam listed and counted.
        assertEquals(cam1, ((Number) mediationDao.getCamStatistics(parent).get(0).get("camId")).longValue());
        assertEquals(1L, num(mediationDao.getCamStatisticsCount(parent).get(0).get("num")));
        assertEquals(Long.valueOf(1), mediationDao.getOrgCount(parent));
        assertEquals(Long.valueOf(1), mediationDao.getCamCount(parent));
        // The area count covers A and B. Searching by orgB alone counts 1.
        assertEquals(Long.valueOf(2), mediationDao.getOrgCountByArea(vo(3, district, "0", null)));
        assertEquals(Long.valueOf(1), mediationDao.getOrgCountByArea(vo(3, district, "1", String.valueOf(orgB))));

        insert("INSERT INTO ST_ANALYSIS_CONSULT (OP_DATE, ORGANIZATION_ID, MEDIATOR_REG_NUM, COUNSELOR_REG_NUM) VALUES (CURDATE(), ?1, 2, 3)", orgA);
        // The row dated 2000-01-01 falls outside the 60-day window, so only the 2 and 3 from
        // today's row come back.
        insert("INSERT INTO ST_ANALYSIS_CONSULT (OP_DATE, ORGANIZATION_ID, MEDIATOR_REG_NUM, COUNSELOR_REG_NUM) VALUES ('2000-01-01', ?1, 5, 5)", orgA);
        Map<String, Object> consult = orgDao.selectOrgConsultData(vo(3, null, "1", String.valueOf(orgA))).get(0);
        assertEquals(Arrays.asList(2L, 3L), Arrays.asList(num(consult.get("MEDIATOR_REG_NUM")), num(consult.get("COUNSELOR_REG_NUM"))));
        AnalyzeRequestVO own = vo(3, null, "1", String.valueOf(orgA));
        // Type "3" reads A's receiveNum of 2. Type "5" reads keepNum 1, which is c2, the case
        // still open.
        assertEquals(2L, num(orgDao.getOrg(own, "3").get(0).get("receiveNum")));
        assertEquals(1L, num(orgDao.getOrg(own, "5").get(0).get("keepNum")));
        List<Map<String, Object>> rates = orgDao.getOrgRate(vo(3, null, "1", orgA + "," + orgB), "8");
        // A: 2 received, 1 ended, 1 successful. B, the second row, has 1 ended.
        assertEquals(Arrays.asList(2L, 1L, 1L), Arrays.asList(num(rates.get(0).get("receiveNum")), num(rates.get(0).get("endNum")),
                num(rates.get(0).get("successNum"))));
        assertEquals(1L, num(rates.get(1).get("endNum")));

        // c2 has waited 3 days for its organisation
        AnalyzeRequestVO nope = vo(3, district, "0", orgA + "," + orgB);
        // A day range of 1 to 5 contains c2's 3-day wait, so A is listed with c2 as its one detail
        // row.
        nope.setNopeStarDay(1);
        nope.setNopeEndDay(5);
        Pagination<Object> pagination = new Pagination<>();
        List<Object[]> notResponding = orgDao.findNopeRespOrgList(nope, pagination);
        assertEquals(1, notResponding.size());
        assertEquals(orgA, num(notResponding.get(0)[0]));
        assertEquals(BigInteger.ONE, orgDao.getNopeRespOrgCount(nope));
        List<Object[]> detail = orgDao.getNopeRespOrgDetail(nope, pagination);
        // Column 0 of a detail row is the case id and column 2 is the days waited.
        assertEquals(Arrays.asList(c2, 3L), Arrays.asList(num(detail.get(0)[0]), num(detail.get(0)[2])));
        assertEquals(BigInteger.ONE, orgDao.getNopeRespOrgDetailCount(nope));
        // Raising the lower bound to 4 excludes the 3-day wait, so the count drops to zero and the
        // detail list is empty.
        nope.setNopeStarDay(4);
        assertEquals(BigInteger.ZERO, orgDao.getNopeRespOrgCount(nope));
        assertTrue(orgDao.getNopeRespOrgDetail(nope, pagination).isEmpty());
        // at street level: the street's one case has its answer
        AnalyzeRequestVO streetNope = vo(4, street, "0", null);
        streetNope.setNopeStarDay(1);
        // Even the wide 1 to 50 range finds nothing, because the street's only case, c3, is not
        // waiting.
        streetNope.setNopeEndDay(50);
        assertEquals(BigInteger.ZERO, orgDao.getNopeRespOrgCount(streetNope));
    }

    @Test
    public void userPanels() {
        // An empty code returns an empty list.
        assertTrue(userDao.selectObjcect("").isEmpty());
        // the nationwide row: inserted on the first call, updated on the next
        userDao.insertVisitNum(5, today);
        userDao.insertVisitNum(7, today);
        List<?> machine = session().createNativeQuery("SELECT MACHINE_NUM FROM ST_ANALYSIS_USER WHERE `CODE` = '0000000000' AND OP_DATE = ?1")
                .setParameter(1, today).list();
        // The second call overwrites MACHINE_NUM with 7 rather than adding a second row for the
        // date.
        assertEquals(7L, num(machine.get(0)));
        assertEquals(1, machine.size());
        // only codes of province 33 are written
        String zj = "33" + String.format("%08d", n % 100000000);
        // Each map carries areasCode and count. Both codes get 4, so only the code prefix decides
        // which is written.
        List<Map> counts = new ArrayList<>();
        for (String code : new String[] {zj, district}) {
            Map<String, Object> item = new HashMap<>();
            item.put("areasCode", code);
            item.put("count", 4);
            counts.add(item);
        }
        userDao.updateMachineCount(counts, today);
        List<?> written = session().createNativeQuery("SELECT `CODE` FROM ST_ANALYSIS_USER WHERE `CODE` IN (?1, ?2)")
                .setParameter(1, zj).setParameter(2, district).list();
        assertEquals(Arrays.asList(zj), written);

        // A user row for the district dated today, with 5 registered users, machine count 2 and
        // manual count 1.
        insert("INSERT INTO ST_ANALYSIS_USER (`CODE`, PROVINCE_CODE, CITY_CODE, DISTRICT_CODE, `LEVEL`, USER_REG_NUM, MACHINE_NUM, MANAUAL_NUM,"
                + " OP_DATE) VALUES (?1, ?2, ?3, ?1, 3, 5, 2, 1, CURDATE())", district, province, city);
        // At city level one row comes per child district, and this city has only the one.
        List<Map<String, Object>> children = userDao.selectMapData(vo(2, city, "0", null));
        assertEquals(1, children.size());
        assertEquals(Arrays.asList(district, 5L, 2L), Arrays.asList(children.get(0).get("code"), num(children.get(0).get("userRegNum")),
                num(children.get(0).get("machineNum"))));
        assertEquals(5L, num(userDao.selectMapDataTotal(vo(3, district, "0", null)).get("userRegNum")));

        Pagination<Object> pagination = new Pagination<>();
        List<Map<String, Object>> orgs = userDao.findOrgList(vo(3, district, "0", null), pagination);
        assertEquals(Arrays.asList(orgA, 2L, orgB, 1L), Arrays.asList(num(orgs.get(0).get("orgId")), num(orgs.get(0).get("caseNum")),
                num(orgs.get(1).get("orgId")), num(orgs.get(1).get("caseNum"))));
        // getCount returns a BigInteger: two organisations in the district.
        assertEquals(BigInteger.valueOf(2), userDao.getCount(vo(3, district, "0", null)));
        AnalyzeRequestVO area = vo(3, district, "0", null);
        assertEquals(3L, num(userDao.getReceiveCase(area).get("receiveNum")));
        assertEquals(2L, num(userDao.getEndCase(area).get("endNum")));
        // keepNum 1 is c2, the only case still open.
        assertEquals(1L, num(userDao.getKeepCase(area).get("keepNum")));
        Map<String, Object> rate = userDao.getRateCase(area);
        // endRate is 2 of 3 as a percentage, 66.67. compareTo ignores scale, so 66.67 and 66.670
        // both match.
        assertEquals(0, new BigDecimal("66.67").compareTo(new BigDecimal(String.valueOf(rate.get("endRate")))));
        // nationwide (level 0): no area condition, no area code bound
        AnalyzeRequestVO nationwide = vo(0, null, "0", null);
        // Level 0 counts every area, so other data can raise the total. Only a lower bound is
        // checked.
        assertTrue(num(userDao.getReceiveCase(nationwide).get("receiveNum")) >= 3L);
        assertTrue(num(userDao.getRateCase(nationwide).get("receiveNum")) >= 3L);
    }

    @Test
    public void homePageLiveAndLoadedFigures() {
        // The dictionary gives names to the four status codes the seed uses.
        String[][] statuses = {{"90", "调解成功"}, {"20", "等待调解"}, {"80", "调解失败"}, {"07", "撤回调解"}};
        for (String[] s : statuses) {
            insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('dispute_status', ?1, ?2)", s[0], s[1]);
        }
        AnalyzeRequestVO area = vo(3, district, "0", null);
        Map<String, Object> base = homePageDao.getBaseCount(area);
        // caseCount 4 includes the withdrawn c4, unlike the ETL figures. The others are 1 each: c2
        // waiting, c1 success, c3 failure, and cam1 as the mediator.
        assertEquals(Arrays.asList(4L, 1L, 1L, 1L, 1L), Arrays.asList(num(base.get("caseCount")), num(base.get("noResponseCount")),
                num(base.get("successCaseCount")), num(base.get("failCaseCount")), num(base.get("mediatorCount"))));
        Map<String, Object> status = homePageDao.getCaseStatusCount(area);
        assertEquals(3L, num(status.get("caseCount")));
        // beforeCaseRate is 2 of 3 and successRate is 1 of 3. Both come back as strings with two
        // decimals and a percent sign.
        assertEquals("66.67%", status.get("beforeCaseRate"));
        assertEquals("33.33%", status.get("successRate"));

        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        // larq is last month in yyyy-MM form. The BJ_COURT row is keyed by it and by d6.
        String larq = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        insert("INSERT INTO BJ_COURT (LARQ, AREAS_NAME, XXTJL_LJ, STFLTJS, FYZXTJL) VALUES (?1, ?2, 0.5, 0.1234, 0.3)", larq, d6);
        insert("INSERT INTO constant_number (AREAS_CODE, PEOPLE_NUMBER) VALUES (?1, 400)", district);
        Map<String, Object> probability = homePageDao.getCaseProbability(area);
        // 12.34 and 50.00 are the stored ratios 0.1234 and 0.5 scaled by 100 and shown with two
        // decimals.
        assertEquals(Arrays.asList("12.34", "50.00", "1.00"), Arrays.asList(String.valueOf(probability.get("mtgl")),
                String.valueOf(probability.get("suitgl")), String.valueOf(probability.get("casegl"))));

        insert("INSERT INTO hz_court (AREAS_NAME, TY_CGL, ZX_CGL, MT_CGL) VALUES (?1, 0.2, 0.3, 0.4567)", "区" + n);
        // Rows are matched by LNAME because other rows may be present. suitgl 45.67 comes from
        // 0.4567 and mtgl 20.00 comes from 0.2, both scaled by 100.
        assertTrue(homePageDao.getSuitglNew().stream().anyMatch(m -> ("区" + n).equals(m.get("LNAME")) && "45.67".equals(String.valueOf(m.get("suitgl")))));
        assertTrue(homePageDao.getMtglNew().stream().anyMatch(m -> ("区" + n).equals(m.get("LNAME")) && "20.00".equals(String.valueOf(m.get("mtgl")))));

        insert("INSERT INTO HZMH_STATICS (2021_RECEIVE_CASE_NUMBER, 2019_RECEIVE_CASE_NUMBER, 2021_SUCCESS_RATE, 2021_CIVIL_CASE_NUMBER)"
                + " VALUES (120, 80, 75.5, 100)");
        // The keys are renamed from the year-prefixed columns, so 120 is read as receiveNumber2021
        // and 100 as 2021CivilCaseNumber.
        assertEquals(120L, num(homePageDao.getEachYearReceiveCaseInfo().get("receiveNumber2021")));
        assertEquals(100L, num(homePageDao.getReceiveCaseNumberInfo().get("2021CivilCaseNumber")));
        // The level is derived from n, so looking up this level returns only the two detail rows
        // inserted here.
        int level = (int) (n % 100000) + 1000;
        insert("INSERT INTO HZMH_STATICS_DETAILED (AREA_NAME, AREA_CODE, `LEVEL`, CASE_TOTAL_NUMBER, TOTAL_RATIO) VALUES ('区', ?1, ?2, 30, 12.5)",
                district, level);
        insert("INSERT INTO HZMH_STATICS_DETAILED (AREA_NAME, AREA_CODE, `LEVEL`, CASE_TOTAL_NUMBER, TOTAL_RATIO) VALUES ('街', ?1, ?2, 50, 20)",
                street, level);
        // the elements are HashMaps, whatever the declared type says
        List<? extends Map<String, Object>> cities = homePageDao.getCitiesReceiveCaseNumberInfo(level);
        // The street row (50 cases, ratio 20) comes before the district row (30 cases, ratio
        // 12.5).
        assertEquals(Arrays.asList(street, district), Arrays.asList(cities.get(0).get("areaCode"), cities.get(1).get("areaCode")));
        // A district code returns its own detail row: 30 cases, under the key as spelled.
        assertEquals(30L, num(homePageDao.getReceiveCaseRatioInfo(district).get("cityCaseTotalNumbewr")));

        // cumulative mode adds the history counts and starts at 2021-03-01; c3 is the one closed court case
        insert("INSERT INTO SYZL_HISTORY_DATA (AREAS_CODE, MTCG_COUNT, MTJA_COUNT, STJA_COUNT) VALUES (?1, 3, 4, 8)", district);
        AnalyzeRequestVO lj = vo(3, district, "0", null);
        // The "isLj" start switches getFlGlData to cumulative mode, and the DAO replaces it with
        // the fixed start it writes back.
        lj.setStartTime("isLj");
        Map<String, Object> fl = homePageDao.getFlGlData(lj);
        assertEquals("2021-03-01 00:00:00", lj.getStartTime());
        // The history row gives 3 and 4, and 9 is the 8 from history plus c3.
        assertEquals(Arrays.asList(3L, 4L, 9L), Arrays.asList(num(fl.get("mtcgCount")), num(fl.get("mtjaCount")), num(fl.get("sqjaCount"))));
        // flGl is 3 of 4, which is 75.00%. flZbGl is 4 of 9, which is 44.44%.
        assertEquals(Arrays.asList("75.00%", "44.44%"), Arrays.asList(fl.get("flGl"), fl.get("flZbGl")));
        // A code with no detail row yields null, not an empty map.
        assertNull(homePageDao.getReceiveCaseRatioInfo(district + "x"));
    }
}
