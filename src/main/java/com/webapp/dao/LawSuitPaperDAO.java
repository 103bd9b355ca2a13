/*
 * Looks up the paper document of a suit, either by detail id or through its lawsuit.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPaper;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitPaperDAO extends AbstractDAO<LawSuitPaper> {

    /**
     * 查询文书
     */
    public LawSuitPaper getLawSuitPaperByDetailId(long lawSuitDetailId) {
        String hql = "select p from LawSuitPaper as p where p.lawSuitDetail.id=:lawSuitDetailId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        // Several papers per detail are tolerated: the first row in database order is returned, or
        // null when there are none.
        if (query.list().size() != 0) {
            return (LawSuitPaper) query.list().get(0);
        }
        return null;
    }

    public LawSuitPaper getLawSuitPaperByLawSuitId(long lawSuitId) {
        // The query joins paper to detail to lawsuit and keeps the newest paper by CREATE_TIME.
        // LIMIT 1 lets uniqueResult return that paper, or null when there is none.
        String hql = "SELECT lsp.* FROM `LAW_SUIT_PAPER` lsp";
        hql += " LEFT JOIN LAW_SUIT_DETAIL lsd ON lsp.DETAIL_ID=lsd.ID";
        hql += " LEFT JOIN LAW_SUIT ls ON lsd.LAWSUIT_ID=ls.ID";
        hql += " WHERE ls.ID=:lawSuitId ORDER BY lsp.CREATE_TIME DESC LIMIT 1";
        SQLQuery createSQLQuery = getSession().createSQLQuery(hql).addEntity("lsp", LawSuitPaper.class);
        createSQLQuery.setParameter("lawSuitId", lawSuitId);
        return (LawSuitPaper) createSQLQuery.uniqueResult();
    }
}
