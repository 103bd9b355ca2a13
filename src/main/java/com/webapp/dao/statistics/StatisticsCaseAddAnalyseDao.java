/*
 * Rebuilds the per-case statistics rows in STATISTICS_CASE_ADD_ANALYSE with native SQL through the
 * session that AbstractStatisticsDao provides. delCaseTemp clears the rows for cases created after
 * a cutoff, and insertCaseTemp refills them from LAW_CASE joined with organization, area and
 * dictionary data. The update methods then fill the columns the insert leaves NULL or 0: case
 * origin, small status, and the timeout and no-operation flags. Running the updates before the
 * insert leaves the new rows without those values. The origin and small-status updates pick rows
 * by STATISTICS_DATE, so they need the same opDate the insert received; the flag updates instead
 * scan cases created in the thirteen months up to the current date.
 */
package com.webapp.dao.statistics;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsCaseAddAnalyseDao extends AbstractStatisticsDao {

    /**
     * The case creation day is compared as a yyyy-MM-dd string, so date must use that format for
     * the comparison to order correctly, and the cutoff day itself is kept. Passing the same value
     * that insertCaseTemp gets as nearSixtyDate removes every row that insert would add again.
     */
    public void delCaseTemp(String date) {
        String sql = "DELETE FROM STATISTICS_CASE_ADD_ANALYSE WHERE DATE_FORMAT(CASE_CREATE_TIME, '%Y-%m-%d') > ?";
        getSession().createSQLQuery(sql).setParameter(0, date).executeUpdate();
    }


    /**
     * opDate is written into STATISTICS_DATE, and nearSixtyDate limits the copy to cases created
     * after that day. The WHERE tests on n.STATUS and d.TYPE drop rows where the organization or
     * dictionary join found nothing, because a comparison with NULL is never true, so those two
     * LEFT JOINs act as inner joins. Cases with status '00' or '07' or origin '53' are also left
     * out, as are cases whose organization is marked R_TEST or '-99'.
     */
    public void insertCaseTemp(String opDate,String nearSixtyDate) {
        // CHECK_CASE_ORG_ACCEPT is 1 when the organization has an operation time and the status is
        // not '05'; status '05' instead sets CHECK_CASE_NO_ACCEPT to 1. CHECK_CASE_ORG_NO_OPERA
        // starts as NULL for a CASE_TYPE 1 case without an organization operation time and as 0
        // otherwise, and CHECK_CASE_CAM_NO_OPERA is 0 only when a mediator operation time exists.
        // CASE_ORIGIN, the small status and the four timeout flags start as NULL for the update
        // methods to fill. The big status turns each dispute_status name into a code such as WAIT
        // or ORG_NO_ACCEPT, and unlisted names give NULL.
        String sql = "INSERT INTO STATISTICS_CASE_ADD_ANALYSE (STATISTICS_DATE,"
                + "ORG_PROVINCE_CODE,ORG_CITY_CODE,ORG_AREA_CODE,ORG_STREET_CODE,ORG_ID,ORG_NAME,"
                + "CASE_ID,CASE_TYPE_CODE,CASE_TYPE_NAME,CASE_ORIGIN,"
                + "CASE_PROVINCE_CODE,CASE_CITY_CODE,CASE_AREA_CODE,CASE_STREET_CODE,"
                + "CASE_POINTX,CASE_POINTY,CASE_CREATE_TIME,"
                + "CHECK_CASE_ORG_ACCEPT,CHECK_CASE_ORG_NO_OPERA,"
                + "CHECK_CASE_CAM_NO_OPERA,CASE_USER_TYPE,"
                + "CHECK_CASE_NO_ACCEPT,CASE_ANALYSE_BIG_STATUS,CASE_ANALYSE_SMALL_STATUS,"
                + "CHECK_CASE_ORG_OPERA_TIMEOUT,CHECK_CASE_ORG_NO_OPERA_TIMEOUT,"
                + "CHECK_CASE_CAM_OPERA_TIMEOUT,CHECK_CASE_CAM_NO_OPERA_TIMEOUT,"
                + "CREATE_TIME,UPDATE_TIME, " + "ANALYSE_ARRIVE_ORG_TIME, ANALYSE_ALLOCATION_CAM_TIME, "
                + "ANALYSE_ORG_OPERA_TIME, ANALYSE_CAM_OPERA_TIME, ORG_AREAS_CODE, CASE_AREAS_CODE, CASE_STATUS, "
                + "CASE_MEDIATOR_ID, CASE_NO, \ufeffCASE_END_TIME, "
                + "ORIGIN " + ") "
                + "SELECT DATE_FORMAT(?, '%Y-%m-%d'),a.PROVINCE_CODE,a.CITY_CODE,a.DISTRICT_CODE,a.STREET_CODE,"
                + "n.ID,n.ORGANIZATION_NAME,"
                + "m.ID,m.DICT_CODE,m.TYPE,NULL,"
                + "b.PROVINCE_CODE,b.CITY_CODE,b.DISTRICT_CODE,b.STREET_CODE,"
                + "b.POINTX,b.POINTY,m.CREATE_DATE,"
                + "(CASE WHEN (m.ANALYSE_ORG_OPERA_TIME IS NOT NULL AND m.`STATUS` <> '05') THEN 1 ELSE NULL END ) AS CHECK_CASE_ORG_ACCEPT,"
                + "(CASE WHEN m.ANALYSE_ORG_OPERA_TIME IS NULL AND m.CASE_TYPE=1 THEN NULL ELSE 0 END) AS CHECK_CASE_ORG_NO_OPERA,"
                + "(CASE WHEN m.ANALYSE_CAM_OPERA_TIME IS NULL THEN NULL ELSE 0 END) AS CHECK_CASE_CAM_NO_OPERA,"
                + "m.USER_TYPE,"
                + "(CASE WHEN m.`STATUS` = '05' THEN 1 ELSE NULL END) AS CHECK_CASE_NO_ACCEPT,"
                + "(CASE WHEN d.`NAME`='等待调解' THEN 'WAIT' WHEN d.`NAME`='正在调解' THEN 'PROCESS' "
                + "WHEN d.`NAME`='终止调解' THEN 'END' WHEN d.NAME='调解成功' THEN 'SUCCESS' "
                + "WHEN d.`NAME`='调解失败' THEN 'FAIL' WHEN d.`NAME`='撤回调解' THEN 'RETURN' "
                + "WHEN d.`NAME`='不受理' THEN 'ORG_NO_ACCEPT' ELSE NULL END) AS CASE_ANALYSE_BIG_STATUS,"
                + "NULL,NULL,NULL,NULL,"
                + "NULL,NOW(),NULL,m.ANALYSE_ARRIVE_ORG_TIME,m.ANALYSE_ALLOCATION_CAM_TIME,"
                + "m.ANALYSE_ORG_OPERA_TIME,m.ANALYSE_CAM_OPERA_TIME,n.AREAS_CODE,m.AREAS_CODE,m.STATUS, "
                + "m.COUNSELOR_AND_MEDIATORS_ID, m.CASE_NO, m.CASE_COMPLETE_TIME, "
                + "m.ORIGIN "+
                "FROM    LAW_CASE m "+
                "    LEFT JOIN ORGANIZATION n ON m.ORGANIZATION_ID = n.ID "+
                "    LEFT JOIN AREAS_ACROSS a ON n.AREAS_CODE = a.CODE "+
                "   "+ 
                "    LEFT JOIN AREAS_ACROSS b ON b.CODE=m.AREAS_CODE "+
                "    LEFT JOIN DICT d ON m.`STATUS`=d.`CODE` "+
                "WHERE    n.`STATUS` <> '-99' AND "+
                "    d.TYPE = 'dispute_status' "+
                "    AND n.SHUNT_SMALL <> 'R_TEST' "+
                "    AND m.ORIGIN <> '53' "+
                "    AND m.`STATUS` NOT IN ( '00', '07' ) "+
                "    AND  DATE_FORMAT(m.CREATE_DATE, '%Y-%m-%d') > ?";
        // Parameter 0 binds the ? in the SELECT list and parameter 1 binds the date filter at the
        // end; swapping them would stamp the cutoff as the statistics date.
        getSession().createSQLQuery(sql).setParameter(0, opDate).setParameter(1, nearSixtyDate).executeUpdate();
    }

    /**
     * Fills CASE_ORIGIN from the source case for rows of the given statistics day. ORIGIN '50'
     * gives BEFORE_ENTER, and ORIGIN '0' gives USER_ENTER when USER_TYPE is '0' and ORG_ENTER
     * otherwise; any other origin gives NULL. For example, a case with ORIGIN '0' and USER_TYPE
     * '2' becomes ORG_ENTER. A row whose case is no longer in LAW_CASE also gets NULL, since the
     * subquery then returns no row.
     */
    public void updateCaseOrigin(String opDate) {
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE m SET m.CASE_ORIGIN="
                + "(SELECT CASE WHEN n.ORIGIN='50' THEN 'BEFORE_ENTER' WHEN (n.ORIGIN='0' AND n.USER_TYPE='0') THEN 'USER_ENTER' WHEN (n.ORIGIN='0' AND n.USER_TYPE <> '0') THEN 'ORG_ENTER' ELSE NULL END FROM LAW_CASE n WHERE n.ID=m.CASE_ID) "
                + "WHERE DATE_FORMAT(m.STATISTICS_DATE, '%Y-%m-%d')=?";
        getSession().createSQLQuery(sql).setParameter(0, opDate).executeUpdate();
    }


    /**
     * For rows of the given statistics day, sets CASE_ANALYSE_SMALL_STATUS to CONFIRM when
     * STATISTICS_SUIT_ALL_ANALYSE holds a suit of type '67' for the case, and to NULL otherwise.
     * The subquery is used as a single value, so it must match at most one suit row per case. It
     * reads that table as it stands, so the suit rows need to exist before this runs for CONFIRM
     * to appear.
     */
    public void updateCaseSmallStatus(String opDate) {
        String sql = "  UPDATE STATISTICS_CASE_ADD_ANALYSE m " +
                "        SET m.CASE_ANALYSE_SMALL_STATUS= " +
                "       (SELECT 'CONFIRM' FROM STATISTICS_SUIT_ALL_ANALYSE n " +
                "        WHERE n.SUIT_TYPE='67' AND n.LAW_CASE_ID=m.CASE_ID ) WHERE DATE_FORMAT(m.STATISTICS_DATE, '%Y-%m-%d')=?";
        getSession().createSQLQuery(sql).setParameter(0, opDate).executeUpdate();
    }


    // Flags cases whose organization handling exceeded the working-day limit (weekends not counted)
    public void updateCaseOrgOperaTimeout(String opDate) {
        // The start is the latest progress entry with status '20' and the end the latest with
        // status '05' or '06', both within the last thirteen months. days is the count of
        // m_dim_day rows between them, weekends excluded, minus 2. For example, five such rows
        // give days 3 and the case is flagged, while two give 0 and it is not. A missing start or
        // end makes hours and days NULL, so such cases stay unflagged. Only organizations with a
        // type row other than 10000000 count, and GROUP BY on the case ID collapses duplicates
        // from several type rows.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_ORG_OPERA_TIMEOUT=1 " +
                "WHERE o.CASE_ID in (" +
                "  SELECT m.ID " +
                "FROM (" +
                "  SELECT aa.area,aa.ID,bb.fptime,cc.optime,TIMESTAMPDIFF(HOUR,bb.fptime,cc.optime) hours," +
                " " +
                " (SELECT count(*)-2 num " +
                " FROM m_dim_day m  " +
                "WHERE m.DAY_SHORT_DESC " +
                " BETWEEN bb.fptime and cc.optime and m.WEEK_DESC not in('星期六','星期日'))days " +
                " FROM ( " +
                "(SELECT SUBSTR(b.ORGANIZATION_AREA,1,6)area ,a.ID " +
                " FROM law_case a " +
                " left join organization b on a.ORGANIZATION_ID=b.ID" +
                " left join organization_type t on t.ORG_ID=b.ID" +
                " WHERE " +
				" b.SHUNT_SMALL <> \'R_TEST\' and b.`STATUS` <> '-99' " +
                " and t.TYPE_CODE <> 10000000 " +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> '53'" +
                " AND a.`STATUS` <> '07' " +
                " and a.CREATE_DATE " +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() GROUP BY " +
                " a.ID)aa " +
                " " +
                " LEFT JOIN " +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID " +
                "FROM law_case_progress a " +
                "WHERE a.STATUS_CODE='20' " +
                " and a.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY a.LAW_CASE_ID)bb " +
                "on aa.ID=bb.LAW_CASE_ID " +
				"left join " +
                "(SELECT max(b.CREATE_DATE) optime,b.LAW_CASE_ID " +
                "FROM law_case_progress b " +
                "WHERE b.STATUS_CODE in ('06','05') " +
                " and b.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY b.LAW_CASE_ID)cc " +
                "on cc.LAW_CASE_ID=aa.ID " +
                ") " +
                ")m " +
                "WHERE m.hours>0 and m.days>=1 " +
                "GROUP BY m.ID) ";
        
        // Nothing is bound here, and the flag is only ever set to 1, so flagged rows stay flagged
        // and the others keep the NULL written by insertCaseTemp.
        getSession().createSQLQuery(sql).executeUpdate();
    }


    // Same as above for cases the organization has not handled yet, measured up to now
    public void updateCaseOrgNoOperaTimeout(String opDate) {
        // Unlike updateCaseOrgOperaTimeout, a missing end entry is replaced by now(), and only
        // cases with no '05' or '06' entry are kept, so this measures the open wait since the
        // latest '20' entry. For example, an unhandled case with four weekday rows up to today
        // gives days 2 and is flagged. A case with no '20' entry still yields NULL hours and is
        // skipped.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_ORG_NO_OPERA_TIMEOUT=1 " +
                " WHERE o.CASE_ID in ( " +
                "SELECT m.ID " +
                "FROM (" +
                "SELECT aa.area,aa.ID,bb.fptime,cc.optime,TIMESTAMPDIFF(HOUR,bb.fptime,IF(cc.optime is null,now(),cc.optime)) hours, " +
                "(SELECT count(*)-2 num  " +
                "FROM m_dim_day m " +
                " WHERE m.DAY_SHORT_DESC " +
                " BETWEEN bb.fptime and IF(cc.optime is null,now(),cc.optime) and m.WEEK_DESC not in('星期六','星期日'))days " +
                "FROM ( " +
                "(SELECT SUBSTR(b.ORGANIZATION_AREA,1,6)area ,a.ID " +
                " FROM law_case a " +
                "left join organization b on a.ORGANIZATION_ID=b.ID" +
                " left join organization_type t on t.ORG_ID=b.ID" +
                " WHERE " +
                " b.SHUNT_SMALL <> \'R_TEST\' and b.`STATUS` <> '-99' " +
                " and t.TYPE_CODE <> 10000000 " +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> '53'" +
                " AND a.`STATUS` <> '07' " +
                "  and a.CREATE_DATE " +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() GROUP BY " +
                " a.ID)aa " +
                "LEFT JOIN " +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID " +
                "FROM law_case_progress a " +
                "WHERE a.STATUS_CODE='20' " +
                " and a.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE()" +
                " GROUP BY a.LAW_CASE_ID)bb" +
                " on aa.ID=bb.LAW_CASE_ID" +
                " left join " +
                "(SELECT max(b.CREATE_DATE) optime,b.LAW_CASE_ID " +
                "FROM law_case_progress b " +
                "WHERE b.STATUS_CODE in ('06','05') " +
                " and b.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE()" +
                " GROUP BY b.LAW_CASE_ID)cc" +
                " on cc.LAW_CASE_ID=aa.ID" +
                " ) " +
                ")m " +
                "WHERE m.optime is null and  m.hours>0 and m.days>=1" +
                " GROUP BY m.ID) ";

        getSession().createSQLQuery(sql).executeUpdate();
    }


    // Flags cases whose mediator handling exceeded the working-day limit (weekends not counted)
    public void updateCaseCamOperaTimeout(String opDate) {
        // Mediator timing runs from the latest progress entry with status '21' to the earliest
        // entry in law_case_operation_history, both within thirteen months. Here the count
        // subtracts 3, so at least four weekday rows are needed; for example, four rows give days
        // 1 and the case is flagged. Only cases with a mediator assigned and a status other than
        // '08' are considered, and no organization-type filter applies.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_CAM_OPERA_TIMEOUT=1 " +
                " WHERE o.CASE_ID in" +
                "(SELECT m.ID " +
                " FROM ( SELECT aa.area,aa.ID,bb.fptime,cc.optime,TIMESTAMPDIFF(HOUR,bb.fptime,cc.optime) hours," +
                "(SELECT count(*)-3 num " +
                "  FROM m_dim_day m " +
                "  WHERE m.DAY_SHORT_DESC " +
                " BETWEEN bb.fptime and cc.optime and m.WEEK_DESC not in('星期六','星期日'))days " +
                "FROM (" +
                " (SELECT SUBSTR(b.ORGANIZATION_AREA,1,6)area ,a.ID " +
                " FROM law_case a" +
                " left join organization b on a.ORGANIZATION_ID=b.ID" +
                " WHERE " +
                " b.SHUNT_SMALL <> \'R_TEST\' and b.`STATUS` <> '-99'" +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> '53'" +
                " AND a.`STATUS` <> '07'" +
                " AND a.`STATUS` <> '08' " +
                " and a.COUNSELOR_AND_MEDIATORS_ID is not null " +
                " and a.CREATE_DATE " +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() GROUP BY " +
                " a.ID)aa" +
                " LEFT JOIN" +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID" +
                " FROM law_case_progress a" +
                " WHERE a.STATUS_CODE='21'" +
                " and a.CREATE_DATE" +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY a.LAW_CASE_ID)bb" +
                " on aa.ID=bb.LAW_CASE_ID" +
                " left join " +
                "(SELECT min(b.OPERATION_TIME) optime,b.LAWCASE_ID" +
                " FROM law_case_operation_history b " +
                "WHERE " +
                "b.OPERATION_TIME" +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE()" +
                " GROUP BY b.LAWCASE_ID)cc " +
                "on cc.LAWCASE_ID=aa.ID" +
                " )" +
                ")m " +
                "WHERE m.hours>0 and m.days>=1 " +
                "GROUP BY m.ID)";
        getSession().createSQLQuery(sql).executeUpdate();
    }


    // Same as above for cases the mediator has not handled yet, measured up to now
    public void updateCaseCamNoOperaTimeout(String opDate) {
        // Uses the same window as updateCaseCamOperaTimeout, but when there is no
        // operation-history entry the end becomes now(), and only such cases are kept. This
        // catches assigned cases that are still waiting. A case without a '21' entry gives NULL
        // hours and is skipped.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_CAM_NO_OPERA_TIMEOUT=1 " +
                " WHERE o.CASE_ID in " +
                " (SELECT m.ID FROM (" +
                " SELECT aa.area,aa.ID,bb.fptime,cc.optime,TIMESTAMPDIFF(HOUR,bb.fptime,IF(cc.optime is null,now(),cc.optime)) hours," +
                "(SELECT count(*)-3 num " +
                " FROM m_dim_day m  " +
                "WHERE m.DAY_SHORT_DESC " +
                " BETWEEN bb.fptime and IF(cc.optime is null,now(),cc.optime) and m.WEEK_DESC not in('星期六','星期日'))days " +
                "FROM (" +
                " (SELECT SUBSTR(b.ORGANIZATION_AREA,1,6)area ,a.ID " +
                " FROM law_case a " +
                "left join organization b on a.ORGANIZATION_ID=b.ID " +
                " WHERE " +
                " b.SHUNT_SMALL <> \'R_TEST\' and b.`STATUS` <> '-99'" +
                " and a.COUNSELOR_AND_MEDIATORS_ID is not null " +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> '53'" +
                " AND a.`STATUS` <> '07'" +
                " AND a.`STATUS` <> '08' " +
                " and a.CREATE_DATE " +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() GROUP BY " +
                " a.ID)aa" +
                " LEFT JOIN" +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID " +
                "FROM law_case_progress a" +
                " WHERE a.STATUS_CODE='21'" +
                " and a.CREATE_DATE" +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE()" +
                " GROUP BY a.LAW_CASE_ID)bb" +
                " on aa.ID=bb.LAW_CASE_ID" +
                " left join " +
                "(SELECT min(b.OPERATION_TIME) optime,b.LAWCASE_ID " +
                "FROM law_case_operation_history b " +
                "WHERE " +
                " b.OPERATION_TIME" +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE()" +
                " GROUP BY b.LAWCASE_ID)cc " +
                "on cc.LAWCASE_ID=aa.ID" +
                " )" +
                ")m " +
                "WHERE m.optime is null and  m.hours>0 and m.days>=1" +
                " GROUP BY m.ID) ";

        getSession().createSQLQuery(sql).executeUpdate();
    }

    // Flags cases the organization has not handled at all
    public void updateCaseOrgNoOpera(String opDate) {
        // Flags cases with no '05' or '06' progress entry in the last thirteen months, whether or
        // not a '20' entry exists, since the fptime join never filters the result. The
        // organization filters match updateCaseOrgOperaTimeout, and status '08' is also excluded.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_ORG_NO_OPERA=1 " +
                " WHERE o.CASE_ID in (" +
                "  SELECT m.ID FROM ( " +
                " SELECT aa.area,aa.ID,bb.fptime,cc.optime " +
                " FROM ( " +
                " (SELECT SUBSTR(b.ORGANIZATION_AREA,1,6)area ,a.ID " +
                " FROM law_case a" +
                " left join organization b on a.ORGANIZATION_ID=b.ID" +
                " left join organization_type t on t.ORG_ID=b.ID" +
                " WHERE " +
                " b.SHUNT_SMALL <> \'R_TEST\' " +
                " and b.`STATUS` <> '-99' " +
                " and t.TYPE_CODE <>10000000 " +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> 53" +
                " AND a.`STATUS` <> '07'" +
                " AND a.`STATUS` <> '08' " +
                "and a.CREATE_DATE " +
                " BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() GROUP BY " +
                " a.ID)aa " +
                " LEFT JOIN " +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID " +
                "FROM law_case_progress a " +
                "WHERE a.STATUS_CODE='20' " +
                " and a.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY a.LAW_CASE_ID)bb " +
                " on aa.ID=bb.LAW_CASE_ID " +
                " left join " +
                "(SELECT max(b.CREATE_DATE) optime,b.LAW_CASE_ID " +
                "FROM law_case_progress b " +
                "WHERE b.STATUS_CODE in ('06','05') " +
                " and b.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY b.LAW_CASE_ID)cc " +
                " on cc.LAW_CASE_ID=aa.ID " +
                " ) " +
                ")m " +
                "WHERE m.optime is null " +
                "GROUP BY  " +
                "m.ID) ";
        getSession().createSQLQuery(sql).executeUpdate();
    }

    // Flags assigned cases the mediator has not handled at all
    public void updateCaseCamNoOpera(String opDate) {
        // Unlike updateCaseOrgNoOpera, a case is flagged only when a '21' progress entry exists
        // and the operation history has no entry within the window. Cases never passed to a
        // mediator keep the value the insert gave them.
        String sql = "UPDATE STATISTICS_CASE_ADD_ANALYSE o " +
                "SET o.CHECK_CASE_CAM_NO_OPERA=1 " +
                " WHERE o.CASE_ID in (" +
                " SELECT m.ID FROM (" +
                " SELECT aa.ID,bb.fptime," +
                "cc.optime " +
                "FROM ( " +
                " (SELECT a.ID " +
                " FROM law_case a " +
                "left join organization b on a.ORGANIZATION_ID=b.ID " +
                " WHERE " +
                " b.SHUNT_SMALL <> \'R_TEST\' and b.`STATUS` <> '-99' " +
                "and a.COUNSELOR_AND_MEDIATORS_ID is not null " +
                " and a.`STATUS` <> '00' " +
                " AND a.ORIGIN <> 53" +
                " AND a.`STATUS` <> '07' and a.`STATUS`<>'08' " +
                " and a.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY " +
                " a.ID)aa " +
                " LEFT JOIN " +
                " (SELECT max(a.CREATE_DATE) fptime,a.LAW_CASE_ID " +
                "FROM law_case_progress a " +
                "WHERE a.STATUS_CODE='21' " +
                " and a.CREATE_DATE " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY a.LAW_CASE_ID)bb " +
                " on aa.ID=bb.LAW_CASE_ID " +
                " left join " +
                "(SELECT min(b.OPERATION_TIME) optime,b.LAWCASE_ID " +
                "FROM law_case_operation_history b " +
                "WHERE " +
                " b.OPERATION_TIME " +
                "BETWEEN DATE_SUB( CURDATE(), INTERVAL 13 MONTH ) and CURDATE() " +
                "GROUP BY b.LAWCASE_ID)cc " +
                " on cc.LAWCASE_ID=aa.ID " +
                " ) " +
                ")m " +
                "WHERE m.fptime is not null and m.optime is null  " +
                "GROUP BY m.ID) ";

        getSession().createSQLQuery(sql).executeUpdate();
    }

}
