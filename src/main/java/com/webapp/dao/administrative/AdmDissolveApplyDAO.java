/*
 * Loads the one undeleted ADM_DISSOLVE_APPLY row of a case as an entity, or null when the case has
 * none.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmDissolveApply;
import com.webapp.dao.AbstractDAO;

import org.springframework.stereotype.Repository;

@Repository("admDissolveApplyDAO")
public class AdmDissolveApplyDAO extends AbstractDAO<AdmDissolveApply> {

    public AdmDissolveApply selectByAdmCaseId(Long admCaseId) {
        // uniqueResult throws if more than one undeleted row matches. A null admCaseId is
        // concatenated as "= null", which matches no row, so null is returned.
        String select = "select * from ADM_DISSOLVE_APPLY where IS_DELETE = 0 and ADM_CASE_ID = " + admCaseId;
        return (AdmDissolveApply) getSession().createNativeQuery(select).addEntity(AdmDissolveApply.class).uniqueResult();
    }
}
