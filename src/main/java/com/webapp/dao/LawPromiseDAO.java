/*
 * Native-SQL writes and reads for promise and mediation-scheme rows, run on the session that
 * AbstractDAO supplies. Each update binds named parameters and runs at once, inside whatever
 * transaction the caller holds. The personnel lookup maps raw rows back into entities.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawPromiseDAO extends AbstractDAO<LawPromise> {

	
	/**
     * 调解调解稳控措施
     */
	public void updateLawMscheme(long id,String caseNo,String solve,String extend) {
        // This clears both party texts and the confirmation flag while it stores the new
        // resolution, case number and extend value. UPDATE_TIME comes from the database clock, not
        // from the JVM.
        String sql = "UPDATE  LAW_MSCHEME SET PRO_LMS= :proAdb ," +
                "REP_LMS=:repAdb,IS_CONFIRM=:isConfirm,UPDATE_TIME=now()," +
                " M_SOLVE= :solve," +
                "CASE_NO= :caseNo," +
                "EXTEND=:extend " +
                "WHERE ID=:id";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);

        sqlQuery.setParameter("proAdb", null);
        sqlQuery.setParameter("repAdb", null);
        sqlQuery.setParameter("isConfirm", null);
        sqlQuery.setParameter("solve", solve);
        sqlQuery.setParameter("caseNo", caseNo);
        sqlQuery.setParameter("id", id);
        sqlQuery.setParameter("extend", extend);
        sqlQuery.executeUpdate();
    } 
	
	/**
     * 清空承诺内容及确认状态
     */
	public void updateLawPromise(Long id) {
        // This resets the promise to unconfirmed with empty contents and changes no other column.
        // An id with no row updates nothing.
        String sql = "UPDATE  LAW_PROMISE SET PRO_PROMISE= :proAdb ," +
                "REP_PROMISE=:repAdb,IS_CONFIRM=:isConfirm " +
                " WHERE ID=:id";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);

        sqlQuery.setParameter("proAdb", null);
        sqlQuery.setParameter("repAdb", null);
        sqlQuery.setParameter("isConfirm", null);
        sqlQuery.setParameter("id", id);
        sqlQuery.executeUpdate();
    } 
	
	/**
     * 根据承诺id查询人员信息
     *
     * @param id
     * @return
     */
	public List<Personnel> selectPersonnelByPromise(Long id) {
        String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_PROMISE_ID =:id";
        // addEntity under alias p turns each p.* row into a Personnel entity. An unknown promise
        // id yields an empty list.
        Query query = getSession().createSQLQuery(sql)
                .addEntity("p", Personnel.class);
        query.setParameter("id", id);
        return query.list();
    }
}
