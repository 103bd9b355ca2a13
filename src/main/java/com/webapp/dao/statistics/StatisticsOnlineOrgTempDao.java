/*
 * Maintains STATISTICS_ONLINE_ORG_TEMP, a per-area count of organizations created within a time
 * window, and looks up a single organization's name and area. truncate clears the whole table,
 * while delete removes only the rows of one STATISTICS_DATE. insert then refills the table by
 * grouping ORGANIZATION rows by AREAS_CODE.
 */
package com.webapp.dao.statistics;

import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsOnlineOrgTempDao {
    @Resource
    SessionFactory sessionFactory;

    private Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }

    public void truncate() {
        String sql = "TRUNCATE TABLE STATISTICS_ONLINE_ORG_TEMP";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }

    public void delete(String startDate) {
        String sql = "DELETE FROM STATISTICS_ONLINE_ORG_TEMP WHERE  STATISTICS_DATE=:startDate";
        this.getSession().createSQLQuery(sql).setParameter("startDate", startDate).executeUpdate();
    }

    /**
     * Writes one row per AREAS_CODE holding the number of organizations whose CREATE_TIME falls in
     * the range; BETWEEN includes both startTime and endTime.
     */
    public void insert(String startTime,String endTime) {
        String sql = "INSERT INTO STATISTICS_ONLINE_ORG_TEMP " +
                " SELECT  COUNT(1),AREAS_CODE FROM  ORGANIZATION WHERE CREATE_TIME BETWEEN :startTime AND :endTime " +
                "GROUP BY  AREAS_CODE";
        this.getSession().createSQLQuery(sql).setParameter("startTime", startTime).setParameter("endTime",endTime).executeUpdate();
    }

    /**
     * addScalar fixes the result types, so level arrives as an Integer. An organization with no
     * matching area gets a null areaCode and level, and an orgId with no row gives a null map.
     */
    public Map<String, Object> getOrganization(Long orgId){
        String sql = "SELECT  o.ORGANIZATION_NAME AS orgName,a.CODE AS areaCode,a.`LEVEL` AS level " +
                " from ORGANIZATION o " +
                " LEFT JOIN AREAS_ACROSS a ON o.AREAS_CODE = a.`CODE`" +
                " WHERE id=:orgId";
        Map<String, Object> map = (Map<String, Object>) this.getSession().createSQLQuery(sql).setParameter("orgId", orgId)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .addScalar("areaCode", StandardBasicTypes.STRING)
                .addScalar("level", StandardBasicTypes.INTEGER)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .uniqueResult();
        return map;
    }
}
