/*
 * Offers native-SQL helpers over the current Hibernate session: running any update statement,
 * truncating a table, paging through AREAS and writing AREAS_ACROSS rows.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.entity.Areas;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsDao {
    @Resource
    private SessionFactory sessionFactory;
    /**
     * getCurrentSession needs a session bound to the calling context, such as a Spring-managed
     * transaction, so callers must run inside one.
     */
    private Session getSession() {
        return sessionFactory.getCurrentSession();
    }


    public void executeSQL(String sql) {
        getSession().createSQLQuery(sql).executeUpdate();
    }


    public void clearTable(String tableName){
        String sql = "TRUNCATE TABLE " + tableName;
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.executeUpdate();
    }

    /**
     * Returns up to 30000 Areas starting at offset fromNum. A caller walks the table by raising
     * fromNum by 30000 per call, and an empty list means the offset is past the end.
     */
    public List<Areas> selectAreas(int fromNum){
        String sql = "SELECT a.* FROM AREAS a " ;

        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).setFirstResult(fromNum).setMaxResults(30000)
                .addEntity("a",Areas.class) ;

        return query.list() ;
    }

    /**
     * Values bind by position to AREAS_ACROSS columns in table order, so the table needs exactly
     * these eleven columns in this order; the last one gets the current time.
     */
    public void insertAreasAcross(String code, String street_code, String district_code, String city_code,
                                  String province_code, String sname, String lname, Integer level, String pointx,
                                  String pointy){
        String sql = "INSERT INTO AREAS_ACROSS VALUES (?,?,?,?,?,?,?,?,?,?,?) " ;
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql) ;
        query.setParameter(0, code);
        query.setParameter(1, street_code);
        query.setParameter(2, district_code);
        query.setParameter(3, city_code);
        query.setParameter(4, province_code);
        query.setParameter(5, sname);
        query.setParameter(6, lname);
        query.setParameter(7, level);
        query.setParameter(8, pointx);
        query.setParameter(9, pointy);
        query.setParameter(10, new Date()) ;

        query.executeUpdate() ;
    }
}
