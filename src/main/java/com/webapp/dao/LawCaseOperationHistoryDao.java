/*
 * Reads case operation history: one query returns rows that match case, user, role and operation
 * type exactly, and the other a native query that returns the newest lawyer-mediator assignment
 * for a case, or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseOperationHistory;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("LawCaseOperationHistoryDao")
public class LawCaseOperationHistoryDao extends AbstractDAO<LawCaseOperationHistory> {
    public List<LawCaseOperationHistory> selectOperationHistory(Long caseId,Long userId,String operationType,String userRole){
        // All four conditions must match; a null argument matches no row, because = NULL is never
        // true.
        String hql = " from LawCaseOperationHistory l where l.lawcaseId = :caseId "
                + " and l.userId = :userId and l.userRole = :userRole and l.operationType = :operationType ";
        Query query = getSession().createQuery(hql).setParameter("caseId", caseId).setParameter("userId", userId)
                .setParameter("userRole", userRole).setParameter("operationType", operationType);
        return query.list();
    }

    /**
     * 获取案件最近一次分配给律师调解员的操作记录
     */
    public LawCaseOperationHistory getLatestLawyerMediator(long caseId) {
        // The outer WHERE on b and c makes both left joins act as inner joins. Only operations by
        // a service person with SERVICE_TYPE 2 and OFFLINE not 1 are kept, in an org of that type
        // code; a NULL OFFLINE counts as online. The newest OPERATION_TIME wins.
        String sql = "select a.*  " +
                "from (select * " +
                "from LAW_CASE_OPERATION_HISTORY " +
                "where LAWCASE_ID = :lawCaseId " +
                "and USER_ROLE = '1' " +
                "and OPERATION_TYPE = '20') a  " +
                "left join ORGANIZATION_SERVICE_PERSON b on a.USER_ID = b.CAM_ID  " +
                "left join ORGANIZATION_TYPE c on b.ORG_ID = c.ORG_ID  " +
                "where a.LAWCASE_ID = :lawCaseId " +
                "     and a.OPERATION_TYPE = '20' " +
                "     and a.USER_ROLE = '1' " +
                "     and (b.OFFLINE is null or b.OFFLINE != 1) " +
                "     and b.SERVICE_TYPE = 2 " +
                "     and c.TYPE_CODE = '80000000'  " +
                "ORDER BY a.OPERATION_TIME desc  " +
                "limit 1";
        // addEntity maps the a.* columns onto the entity. The one named parameter fills both
        // places where :lawCaseId appears.
        NativeQuery query = getSession().createNativeQuery(sql).addEntity(LawCaseOperationHistory.class)
                .setParameter("lawCaseId", caseId);
        List<LawCaseOperationHistory> list = query.list();
        // With limit 1 the list holds at most one row; an empty list means no qualifying
        // assignment and gives null.
        if(CollectionUtils.isEmpty(list))
            return null;
        else
            return list.get(0);
    }
}
