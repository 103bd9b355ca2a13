/*
 * Rebuilds one day's rows in STATISTICS_AREAS_ADD_ANALYSE. delTodayData clears the rows for the
 * date, and insertTodayData refills them from three temporary tables joined by area code. Calling
 * them in that order lets the refresh run again for the same date without leaving duplicate rows.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsAreasAddAnalyseDao {
    @Resource
    SessionFactory sessionFactory;

    private Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * 删除当天的表记录
     */
    public void delTodayData(String statisticsDate) {
        String sql = "DELETE  FROM STATISTICS_AREAS_ADD_ANALYSE WHERE STATISTICS_DATE =:statisticsDate";
        getSession().createSQLQuery(sql).setParameter("statisticsDate", statisticsDate).executeUpdate();
    }

    /**
     * 从临时表插入数据到 STATISTICS_AREAS_ADD_ANALYSE 中
     */
    public void insertTodayData(String statisticsDate, String startTime, String endTime) {
        // An area is written only if at least one temp table has a count for it, and a missing
        // count is stored as null. The row also gets a constant 0, the current time and a null.
        String sql = "INSERT INTO STATISTICS_AREAS_ADD_ANALYSE SELECT :statisticsDate,a.PROVINCE_CODE,a.CITY_CODE,a.DISTRICT_CODE,a.STREET_CODE, o.ONLINE_ORG_COUNT,u.COMMON_USER_REGISTER_COUNT,r.ROBOT_CONSULT_COUNT,0, now(),null FROM AREAS_ACROSS a LEFT JOIN STATISTICS_USER_REGISTER_TEMP u ON a.`CODE` = u.areas_code LEFT JOIN STATISTICS_ROBOT_CONSULT_TEMP r on a.`CODE`=r.areas_code LEFT JOIN STATISTICS_ONLINE_ORG_TEMP o  ON a.`CODE`=o.areas_code WHERE  u.COMMON_USER_REGISTER_COUNT IS NOT NULL OR r.ROBOT_CONSULT_COUNT IS NOT NULL OR o.ONLINE_ORG_COUNT IS NOT NULL";
        getSession().createSQLQuery(sql).setParameter("statisticsDate", statisticsDate).executeUpdate();
    }
}
