/*
 * Updates LAW_ADJUST_BOOK rows and lists the personnel linked to an adjustment book, both with
 * native SQL through the org.hibernate SQLQuery and Query types.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawAdjustBookDAO extends AbstractDAO<LawAdjustBook> {


    /**
     * Copies problem, content, extend and case number from the given book, and sets PRO_ADB,
     * REP_ADB and IS_CONFIRM to null whatever the entity holds. The row is chosen by id, so an id
     * with no row changes nothing.
     */
    public void updateAdjustBook(LawAdjustBook lawAdjustBook) {
        String sql = "UPDATE  LAW_ADJUST_BOOK SET PRO_ADB= :proAdb ," +
                "REP_ADB=:repAdb,IS_CONFIRM=:isConfirm,PROBLEM=:problem,CONTENT=:content,EXTEND=:extend,CASE_NO=:caseNo " +
                "WHERE ID=:id";
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("extend", lawAdjustBook.getExtend());
        sqlQuery.setParameter("proAdb", null);
        sqlQuery.setParameter("repAdb",null);
        sqlQuery.setParameter("isConfirm", null);
        sqlQuery.setParameter("problem",lawAdjustBook.getProblem());
        sqlQuery.setParameter("content", lawAdjustBook.getContent());
        sqlQuery.setParameter("caseNo", lawAdjustBook.getCaseNo());
        sqlQuery.setParameter("id",lawAdjustBook.getId());
        sqlQuery.executeUpdate();

    }

    /**
     * Personnel are matched on their LAW_ADJUST_BOOK_ID column, and the alias p maps the p.*
     * columns onto Personnel; an empty list comes back when none are linked.
     */
    public List<Personnel> selectPersonnelByAdjust(Long id) {
        String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_ADJUST_BOOK_ID =:id";

        Query<Personnel> query = this.getSession().createSQLQuery(sql).addEntity("p", Personnel.class);
        query.setParameter("id",id);
        return query.list();
    }

}
