/*
 * Reads the CAGSE table with native SQL on the SessionFactory's current session and returns rows
 * as maps from column alias to value. Lookups go by parent id, by id, by dispute type code limited
 * to IF_LX_CAUSE=1, and by name to get a dispute type code. getCurrentSession needs a session
 * bound to the current context, such as one opened by a transaction.
 */
package com.webapp.dao;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("causeDAO")
public class CauseDAO {

    @Resource
    private SessionFactory sessionFactory;
    public List<Map<String, Object>> getCauseByParentCode(int parentId) {
        // parentId is an int, so it is appended to the SQL as digits rather than bound as a
        // parameter.
        String sql = "SELECT * FROM CAUSE WHERE PARENT_ID = " + parentId;
        Session currentSession = this.sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }
    public Map<String, Object> getCauseById(int id) {
        String sql = "SELECT * FROM CAUSE WHERE ID = " + id;
        Session currentSession = this.sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // uniqueResult gives null when no row has this id. The raw Map cast drops the generic
        // type.
        return (Map)sqlQuery.uniqueResult();
    }
    /**
     * 根据调解类型编码获取对应的具体调解名称（详见数据库cause表）
     * @param disputeCode
     * @return
     */
    public List<Map<String, Object>> getLxCauseByDisputeCode(String disputeCode) {
        // GROUP BY NAME returns one row per name; the other columns in each map come from one row
        // of that group.
        String sql = "SELECT * FROM CAUSE WHERE DISPUTE_TYPE_CODE = :disputeCode AND IF_LX_CAUSE=1 GROUP BY NAME";
        Session currentSession = this.sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
        sqlQuery.setParameter("disputeCode", disputeCode);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 根据name寻找一条数据 返回它的DISPUTE_TYPE_CODE
     * @return
     */
    public String getDisputeType(String cause) {
        String sql = "SELECT * FROM CAUSE WHERE name = :cause and DISPUTE_TYPE_CODE is not null and DISPUTE_TYPE_CODE <> '' limit 1" ;

        Session currentSession = this.sessionFactory.getCurrentSession();
        NativeQuery nativeQuery = currentSession.createNativeQuery(sql);
        nativeQuery.setParameter("cause", cause);
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)){
            // The SQL already excludes null and empty codes, so a returned row always has a code.
            // Null comes back only when no row has this name.
            return list.get(0).get("DISPUTE_TYPE_CODE").toString();
        }
        return null;
    }

}
