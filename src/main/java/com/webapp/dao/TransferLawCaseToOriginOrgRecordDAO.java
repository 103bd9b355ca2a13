/*
 * Loads the records of a law case being transferred back to its original organization.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TransferLawCaseToOriginOrgRecord;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class TransferLawCaseToOriginOrgRecordDAO extends AbstractDAO<TransferLawCaseToOriginOrgRecord> {

    public List<TransferLawCaseToOriginOrgRecord> getRecordByLawCaseId(Long lawCaseId) {
        // Returns every record for the case id as entities, in no defined order, and an empty list
        // when there are none.
        String sql = "SELECT lct.* FROM TRANSFER_LAW_CASE_TO_ORIGIN_ORG_RECORD lct WHERE lct.LAW_CASE_ID = :lawCaseId";
        SQLQuery query = this.getSession().createSQLQuery(sql);
        query.addEntity(TransferLawCaseToOriginOrgRecord.class);
        query.setParameter("lawCaseId", lawCaseId);
        List<TransferLawCaseToOriginOrgRecord> lists = query.list();

        return lists;
    }
}
