/*
 * HQL access to the LawCaseDossierCatalog rows of one case: listing them by serialNumber and
 * deleting them all.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseDossierCatalog;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("lawCaseDossierCatalogDAO")
public class LawCaseDossierCatalogDAO extends AbstractDAO<LawCaseDossierCatalog> {

    public List<LawCaseDossierCatalog> getList(Long lawCaseId) {
        String hql = "select l from LawCaseDossierCatalog as l where l.lawCaseId = :lawCaseId order by l.serialNumber";
        Query query = this.getSession().createQuery(hql.toString()).setParameter("lawCaseId", lawCaseId);
        return query.list();
    }

    /**
     * Removes every catalog row of the case in one bulk statement without loading entities, so
     * instances already loaded in the session are not updated.
     */
    public void deleteLawCaseDossierMenuByLawCaseId(Long lawCaseId) {
        String hql = " delete LawCaseDossierCatalog l where l.lawCaseId = :lawCaseId ";
        Query query = this.getSession().createQuery(hql.toString()).setParameter("lawCaseId", lawCaseId);
        query.executeUpdate();
    }

}
