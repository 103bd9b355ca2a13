/*
 * Reads the super court execution queue. Waiting entries and entries per law case go through the
 * inherited find, while listCaseIds runs a native join over the queue, LAW_CASE and ORGANIZATION.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ExecuteQueueSuperCourt;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("executeQueueSuperCourtDAO")
public class ExecuteQueueSuperCourtDAO extends AbstractDAO<ExecuteQueueSuperCourt> {

    public List<ExecuteQueueSuperCourt> listWait(Long minId) {
        return find("where id > ? and executeStatus=? ", minId, "WAIT");
    }

    public List<ExecuteQueueSuperCourt> listByCaseId(Long lawCaseId) {
        return find("where businessType = 'CASE' and businessId=? ", lawCaseId);
    }

    /**
     * Returns each law case id once where a CASE-type queue entry succeeded, the case status is 90
     * or 80, and the organization's SHUNT_SMALL is null or not R_TEST. The entry must also be
     * created no later than the fixed cutoff, and its REASON must be null or anything except the
     * one excluded value.
     */
    public List<Long> listCaseIds() {
        String select = "select distinct b.id from EXECUTE_QUEUE_SUPER_COURT a "
                + "join LAW_CASE b on a.BUSINESS_ID = b.ID "
                + "join ORGANIZATION c on b.ORGANIZATION_ID = c.id and (c.SHUNT_SMALL is null or c.SHUNT_SMALL != 'R_TEST') "
                + "where a.BUSINESS_TYPE = 'CASE' "
                + "   and (a.REASON is null or a.REASON != '化解转调解') "
                + "    and b.STATUS in ('90', '80') "
                + "   and EXECUTE_STATUS = 'SUCCESS' "
                + "   and a.CREATE_TIME <= '2022-06-15 14:19:21' ";
        NativeQuery nativeQuery =  getSession().createNativeQuery(select);
        // Declaring the scalar as LONG makes the list hold Long ids rather than whatever numeric
        // type the JDBC driver reports.
        nativeQuery.addScalar("id", StandardBasicTypes.LONG);
        return nativeQuery.list();
    }
}
