/*
 * Rebuilds STATISTICS_ORGANIZATION_TEMP as a flat copy of organizations with their area hierarchy
 * codes: truncate empties it, then insert fills it. The suit statistics inserts join on this
 * table's ORGANIZATION_ID.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsOrganizationTempDao {
    @Resource
    SessionFactory sessionFactory;

    private Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }

    public void truncate() {
        String sql = "TRUNCATE TABLE STATISTICS_ORGANIZATION_TEMP";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }

    /**
     * The left join keeps organizations that have no matching area, with null codes and level.
     * Rows whose shunt_small is NULL fail the != test and are left out.
     */
    public void insert() {
        String sql = "INSERT INTO STATISTICS_ORGANIZATION_TEMP" +
                " SELECT  a.ID ORGANIZATION_ID, a.ORGANIZATION_NAME, b.CODE, b.STREET_CODE," +
                "b.DISTRICT_CODE, b.CITY_CODE, b.PROVINCE_CODE," +
                "b.LEVEL,a.CREATE_TIME,a.OFFLINE " +
                " FROM ORGANIZATION a " +
                " LEFT JOIN AREAS_ACROSS b ON a.AREAS_CODE = b.CODE " +
                " WHERE a.STATUS <> '-99' " +
                " AND a.shunt_small != 'R_TEST' ";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }
}
