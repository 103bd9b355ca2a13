/*
 * Looks up the single DISPUTE_LAW_CASE row for a dispute id using native SQL mapped to
 * DisputeLawCase.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DisputeLawCase;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("DISPUTE_LAW_CASE")
public class DisputeLawCaseDAO extends AbstractDAO<DisputeLawCase> {
    public DisputeLawCase selectByDisputeID(Long disputeID){
        StringBuffer sql=new StringBuffer("SELECT * FROM DISPUTE_LAW_CASE  ");
        sql.append("WHERE DISPUTE_ID = ?");
        Query query = this.getSession().createSQLQuery(sql.toString()).addEntity(DisputeLawCase.class).setParameter(0, disputeID);
        List<DisputeLawCase> disputeLawCaseList = query.list();
        if (null == disputeLawCaseList || disputeLawCaseList.size() == 0){
            return null;
        }
        // More than one row for the same dispute is handled like no row at all: an error is logged
        // and null is returned, so callers cannot tell the two cases apart.
        if (disputeLawCaseList.size() != 1){
            //存在同对一个数据多条记录
            logger.error("");
            return null;
        }
        return disputeLawCaseList.get(0);
    }
}
