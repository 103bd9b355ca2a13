/*
 * HQL and native access to the LawCaseDossierMenu rows of one case: listing them by orders,
 * deleting them in bulk and reading the highest orders value.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseDossierMenu;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("lawCaseDossierMenuDAO")
public class LawCaseDossierMenuDAO extends AbstractDAO<LawCaseDossierMenu> {

    public List<LawCaseDossierMenu> getList(Long lawCaseId) {
        String hql = "select l from LawCaseDossierMenu as l where l.lawCaseId = :lawCaseId order by l.orders";
        Query query = this.getSession().createQuery(hql.toString()).setParameter("lawCaseId", lawCaseId);
        return query.list();
    }

    /**
     * Bulk delete of every menu row of the case, without loading entities.
     */
    public void deleteLawCaseDossierMenuByLawCaseId(Long lawCaseId) {
        String hql = " delete LawCaseDossierMenu l where l.lawCaseId = :lawCaseId ";
        Query query = this.getSession().createQuery(hql.toString()).setParameter("lawCaseId", lawCaseId);
        query.executeUpdate();
    }

    /**
     * Returns MAX(orders) for the case, or 0 when the case has no menu rows and MAX yields null;
     * e.g. orders 1, 2 and 5 give 5.
     */
    public int getMaxOrders(Long lawCaseId) {
        String sql = " SELECT MAX(orders) FROM LAW_CASE_DOSSIER_MENU WHERE LAW_CASE_ID = :lawCaseId ";
        Query query = (Query) this.getSession().createSQLQuery(sql.toString()).setParameter("lawCaseId", lawCaseId);
        Integer maxOrders = (Integer) query.uniqueResult();
        return maxOrders == null ? 0 : maxOrders;
    }

}
