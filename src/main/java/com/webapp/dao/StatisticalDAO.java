/*
 * Runs native SQL on the Hibernate session for statistics and API users. selectUser returns the
 * API_USER rows whose name and password match as ApiUser entities. The other methods take SQL
 * built by the caller and return rows as alias-keyed maps, one map, or one scalar read from a
 * column aliased num.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ApiUser;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("statisticsDAO")
public class StatisticalDAO extends AbstractDAO<ApiUser> {


    public List<ApiUser> selectUser(String name, String pwd) {
        String sql = "SELECT " +
                " s.* from " +
                "API_USER " +
                " s WHERE " +
                " s.USER_NAME=:name AND s.PWD=:pwd";
        // addEntity with alias s maps the s.* columns onto ApiUser.
        Query query = this.getSession().createSQLQuery(sql).addEntity("s", ApiUser.class);
        query.setParameter("name",name);
        query.setParameter("pwd",pwd);
        return query.list();
    }

    public List<Map<String, Object>> getLawCasesExport(String sql) {
        // ALIAS_TO_ENTITY_MAP turns each row into a map from column alias to value.
        return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public Long getNum(String queryString) {
        // The caller's query must expose a column named num and produce one row; num is read as a
        // Long.
        Query query = this.getSession().createSQLQuery(queryString).addScalar("num", StandardBasicTypes.LONG);
        return ((Long)query.uniqueResult()).longValue();
    }

    public String getRank(String queryString) {
        // Reads the same num column as a String and returns null when no row comes back.
        Query query = this.getSession().createSQLQuery(queryString).addScalar("num", StandardBasicTypes.STRING);
        return (String) query.uniqueResult();
    }

    public Map<String, Object> getMap(String sql) {
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // The SQL must yield at most one row; with none, the result is null.
        return (Map<String,Object>)sqlQuery.uniqueResult();
    }
}
