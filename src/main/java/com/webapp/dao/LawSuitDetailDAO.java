/*
 * Links a lawsuit and its detail in both directions and rewrites the detail's case number. Both
 * lookups use uniqueResult, so they expect at most one match: none gives null and two throw.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitDetail;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitDetailDAO extends AbstractDAO<LawSuitDetail> {

    /**
     * 查询lawsuit
     */
    public LawSuit getLawSuitByDetailId(long lawSuitDetailId) {
        String hql = "select p from LawSuit as p where p.detail.id=:lawSuitDetailId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        return (LawSuit) query.uniqueResult();
    }

    /**
     * 查询detail
     */
    public LawSuitDetail getLawSuitCaseNo(long lawSuitId) {
        String hql = "select d from LawSuitDetail as d where d.lawSuit.id=:lawSuitId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitId", lawSuitId);
        return (LawSuitDetail) query.uniqueResult();
    }

    /**
     * 更新detail参考案号
     */
    public int updateLawSuitCaseNo(String referenceHaveCase, String referenceCodeHaveCase, long lawSuitId) {
        // CASE_NO receives the first argument, and CASE_ID must equal the second, so only this
        // lawsuit's detail with that case id changes. The method returns the count of updated
        // rows. Binding is by position, so the arguments must follow the order of the ? markers.
        String hql = "update LAW_SUIT_DETAIL set CASE_NO = ? where CASE_ID=? and LAWSUIT_ID=? ";
        SQLQuery query = getSession().createSQLQuery(hql);
        query.setParameter(0, referenceHaveCase);
        query.setParameter(1, referenceCodeHaveCase);
        query.setParameter(2, lawSuitId);
        return query.executeUpdate();
    }
}
