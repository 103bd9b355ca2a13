/*
 * Queries around mediation schemes. One method finds cases in four status codes, two fetch one
 * person's confirmation record of a case, and one lists the personnel tied to a scheme. HQL and
 * native SQL both run on the inherited getSession().
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawMschemeDAO extends AbstractDAO<LawMscheme> {

    public List<LawCase> getLawCase_sendLms() {
        String hql = "select l from LawCase as l where l.status='88' or l.status='89' or l.status='8A' or l.status='8B'";
        Query query = getSession().createQuery(hql);
        return query.list();
    }

    public LawWholeConfirm getConfirm(Personnel personnel, LawCase lawCase) {
        // Matches only confirmations carrying a lawPromise; returns null when none, and
        // uniqueResult throws when several rows match.
        String hql = "select l from LawWholeConfirm l where l.lawCase=:lawCase and l.personnel=:personnel and l.lawPromise!=null";
        return (LawWholeConfirm) getSession().createQuery(hql)
                .setParameter("personnel", personnel)
                .setParameter("lawCase", lawCase).uniqueResult();
    }

    public LawWholeConfirm getConfirmLms(Personnel personnel, LawCase lawCase) {
        // Same lookup as getConfirm, but requires lawMscheme to be set, so which reference is
        // filled decides which kind of confirmation is found.
        String hql = "select l from LawWholeConfirm l where l.lawCase=:lawCase and l.personnel=:personnel and l.lawMscheme!=null";
        return (LawWholeConfirm) getSession().createQuery(hql)
                .setParameter("personnel", personnel)
                .setParameter("lawCase", lawCase).uniqueResult();
    }

    public List<Personnel> selectPersonnelByLms(Long id) {
        String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_MSCHEME_ID =:id";
        // addEntity("p", Personnel.class) maps the p.* columns back onto managed Personnel
        // entities.
        Query query = getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("id", id);
        return query.list();
    }

}
