/*
 * Stores the outcome of pushing a law case and finds a stored outcome by mediation id; saving
 * builds a new GovFinancialCase from the arguments and hands it to the inherited save.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovFinancialCase;
import com.webapp.dao.AbstractDAO;

import org.springframework.stereotype.Repository;

@Repository
public class GovFinancialCaseDao extends AbstractDAO<GovFinancialCase> {


    public void saveCaseResult(String caseId, String mediationId, Integer status, String failReason) {
        GovFinancialCase govFinancialMediation = new GovFinancialCase();

        // caseId must be decimal text; Long.valueOf throws NumberFormatException for null or
        // non-numeric input.
        govFinancialMediation.setLawCaseId(Long.valueOf(caseId));
        govFinancialMediation.setMediationId(mediationId);
        govFinancialMediation.setPushStatus(status);
        govFinancialMediation.setFailReason(failReason);
        save(govFinancialMediation);
    }

    public GovFinancialCase getByMediationId(String mediationId){
        return get("where mediationId = ?",mediationId);
    }
}
