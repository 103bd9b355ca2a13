package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawArbitrateApplyBookDAO extends AbstractDAO<LawArbitrateApplyBook> {
    /**
     * Sets PRO_JDB, REP_JDB and IS_CONFIRM to NULL in the LAW_ARBITRATE_APPLY_BOOK row with this id,
     * and writes only extend from the argument.
     */
    public void updateLawArbitrateApplyBook(LawArbitrateApplyBook l) {
        String sql = "UPDATE  LAW_ARBITRATE_APPLY_BOOK SET PRO_JDB= :proAdb ,REP_JDB=:repAdb,IS_CONFIRM=:isConfirm,EXTEND=:extend WHERE ID=:id";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("proAdb", null);
        sqlQuery.setParameter("repAdb", null);
        sqlQuery.setParameter("isConfirm", null);
        sqlQuery.setParameter("id", l.getId());
        sqlQuery.setParameter("extend", l.getExtend());
        sqlQuery.executeUpdate();
    }
}
