/*
 * Fetches the oral contract recorded for a case by its CASE_ID.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawOralContract;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawOralContractDAO  extends AbstractDAO<LawOralContract>{


    public LawOralContract  selectLawOralContract(long  lawcaseId){
        // Returns the first row, or null when none exists; with several rows, the lack of ORDER BY
        // leaves which one is returned to the database.
        String sql = "SELECT  m.* from LAW_ORAL_CONTRACT m WHERE  m.CASE_ID=:lawcaseId";
        Query query = getSession().createSQLQuery(sql).addEntity("m", LawOralContract.class);
        query.setParameter("lawcaseId", lawcaseId);

        List<LawOralContract> list=query.list();
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

}
