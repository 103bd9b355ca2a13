/*
 * Loads the newest non-deleted APPLICATION_FOR_EXECUTION_BOOK row for a law case as an entity,
 * using the session provided by AbstractDAO.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ApplicationForExecutionBook;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * @Description: 申请执行
 */
@Repository("apiApplicationForExecutionBookDao")
public class ApiApplicationForExecutionBookDao extends AbstractDAO<ApplicationForExecutionBook> {

    public ApplicationForExecutionBook selectApplicationForExecutionBook(Long lawcaseId) {
        String sql = "SELECT  m.* from APPLICATION_FOR_EXECUTION_BOOK m WHERE  m.LAW_CASE_ID=:lawcaseId and m.is_del=0 order by m.create_time desc ";
        Query query = this.getSession().createSQLQuery(sql).addEntity("m", ApplicationForExecutionBook.class);
        query.setParameter("lawcaseId", lawcaseId);

        // Rows come newest create_time first, so the first element is the result, and an empty
        // list yields null. Every matching row is fetched even though only one is used.
        List<ApplicationForExecutionBook> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
