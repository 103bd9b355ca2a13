/*
 * Looks up the newest non-deleted PleadingsBook for a law case with a native query mapped to the
 * entity, and returns null when there is none.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.PleadingsBook;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("apiPleadingsBookDao")
public class ApiPleadingsBookDao extends AbstractDAO<PleadingsBook> {

    public PleadingsBook selectPleadingsBook(Long lawcaseId) {
        String sql = "SELECT  m.* from PLEADINGS_BOOK m WHERE  m.LAW_CASE_ID=:lawcaseId and m.is_del=0 order by m.create_time desc ";
        Query query = this.getSession().createSQLQuery(sql).addEntity("m", PleadingsBook.class);
        query.setParameter("lawcaseId", lawcaseId);
        List<PleadingsBook> list = query.list();
        // Rows are sorted by create_time descending, so index 0 is the latest one.
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }
}
