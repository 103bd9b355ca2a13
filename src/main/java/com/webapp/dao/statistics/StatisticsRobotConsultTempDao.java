/*
 * Stores robot consultation counts per area code in STATISTICS_ROBOT_CONSULT_TEMP, adding one row
 * per insert call. truncate clears every row, while delete clears the rows of one STATISTICS_DATE.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsRobotConsultTempDao {
    @Resource
    SessionFactory sessionFactory;

    private Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }

    public void truncate() {
        String sql = "TRUNCATE TABLE STATISTICS_ROBOT_CONSULT_TEMP";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }

    public void delete(String startDate) {
        String sql = "DELETE FROM STATISTICS_ROBOT_CONSULT_TEMP WHERE  STATISTICS_DATE=:startDate";
        this.getSession().createSQLQuery(sql).setParameter("startDate", startDate).executeUpdate();
    }

    /**
     * Only the count and area code columns are set, so STATISTICS_DATE and any other column take
     * the table's defaults.
     */
    public void insert(String areasCode,Integer count) {
        String sql = "INSERT INTO STATISTICS_ROBOT_CONSULT_TEMP (ROBOT_CONSULT_COUNT,AREAS_CODE) " +
                "VALUES(:count,:areasCode)";
        this.getSession().createSQLQuery(sql).setParameter("count",count).setParameter("areasCode",areasCode).executeUpdate();
    }
}
