/*
 * Rewrites a no-dispute-fact row with a native UPDATE and lists the personnel linked to such a
 * fact.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawNoDisputeFactDAO extends AbstractDAO<LawNoDisputeFact> {

    public void updateNoDisputeFact(LawNoDisputeFact lawNoDisputeFact){
        // Overwrites only the listed columns of the row with this ID; other columns keep their
        // values.
        String sql="UPDATE  LAW_NO_DISPUTE_FACT SET PRO_NO_DF= :proAdb ,REP_NO_DF=:repAdb,IS_CONFIRM=:isConfirm  ,CASE_NO=:caseNo ,PROCESS=:process ,NO_DISPUTE_FACT=:fact,EXTEND=:extend,HTML_STR=:htmlStr WHERE ID=:id";
        NativeQuery sqlQuery = getSession().createNativeQuery(sql);
        // PRO_NO_DF, REP_NO_DF and IS_CONFIRM are set to NULL on every call, whatever the entity
        // holds.
        sqlQuery.setParameter("proAdb", null);
        sqlQuery.setParameter("repAdb", null);
        sqlQuery.setParameter("isConfirm", null);
        sqlQuery.setParameter("extend", lawNoDisputeFact.getExtend());
        sqlQuery.setParameter("htmlStr", lawNoDisputeFact.getHtmlStr());
        sqlQuery.setParameter("caseNo",lawNoDisputeFact.getCaseNo());
        sqlQuery.setParameter("process",lawNoDisputeFact.getProcess());
        sqlQuery.setParameter("fact",lawNoDisputeFact.getNoDisputeFact());
        sqlQuery.setParameter("id",lawNoDisputeFact.getId());
        // The update count is discarded, so an unknown ID changes nothing and raises no error.
        sqlQuery.executeUpdate();
    }


    public List<Personnel> selectPersonnelByNodf(Long id) {
        // Returns every person with this LAW_NO_DISPUTE_FACT_ID; unlike the notification query,
        // DEL_FLAG is not checked.
        String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_NO_DISPUTE_FACT_ID =:id";
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("id", id);
        return query.list();
    }

}
