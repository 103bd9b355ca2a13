/*
 * Loads the newest non-deleted APPLICATION_FOR_SECURITY_INTEREST_BOOK row for a law case as an
 * entity, using the session provided by AbstractDAO.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ApplicationForSecurityInterestBook;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("apiApplicationForSecurityInterestBookDao")
public class ApiApplicationForSecurityInterestBookDao extends AbstractDAO<ApplicationForSecurityInterestBook> {

    public ApplicationForSecurityInterestBook selectApplicationForSecurityInterestBook(Long lawcaseId) {
        String sql = "SELECT  m.* from APPLICATION_FOR_SECURITY_INTEREST_BOOK m WHERE  m.LAW_CASE_ID=:lawcaseId and m.is_del=0 order by m.create_time desc ";
        Query query = this.getSession().createSQLQuery(sql).addEntity("m", ApplicationForSecurityInterestBook.class);
        query.setParameter("lawcaseId", lawcaseId);

        // Ordering by create_time descending makes the first element the newest row. With no rows
        // the method returns null, and every matching row is loaded even though only one is kept.
        List<ApplicationForSecurityInterestBook> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
