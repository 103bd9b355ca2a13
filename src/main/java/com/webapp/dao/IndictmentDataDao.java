/*
 * Finds the indictment data for a given user and law case through the inherited get with
 * positional parameters.
 */
package com.webapp.dao;

import com.webapp.domain.entity.IndictmentData;

import org.springframework.stereotype.Repository;

@Repository("indictmentDataDao")
public class IndictmentDataDao extends AbstractDAO<IndictmentData>{
    public IndictmentData queryWithUserCase(long userID, Long caseId) {
        return get("where indictmentdata.user.id=? and indictmentdata.lawCase.id = ?", userID,caseId);
    }
}
