/*
 * Loads the newest non-deleted APPLICATION_FOR_PAYMENT_ORDER_BOOK row for a law case as an entity,
 * using the session provided by AbstractDAO.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ApplicationForPaymentOrderBook;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * @Description 申请支付令书
 */
@Repository("apiApplicationForPaymentOrderBookDao")
public class ApiApplicationForPaymentOrderBookDao extends AbstractDAO<ApplicationForPaymentOrderBook>{

    public ApplicationForPaymentOrderBook selectApplicationForPaymentOrderBook(Long lawcaseId) {
        String sql = "SELECT  m.* from APPLICATION_FOR_PAYMENT_ORDER_BOOK m WHERE  m.LAW_CASE_ID=:lawcaseId and m.is_del=0 order by m.create_time desc ";
        Query query = this.getSession().createSQLQuery(sql).addEntity("m", ApplicationForPaymentOrderBook.class);
        query.setParameter("lawcaseId", lawcaseId);

        // Rows come newest create_time first, so the first element is returned, or null when the
        // case has none. Every matching row is loaded even though only one is kept.
        List<ApplicationForPaymentOrderBook> list = query.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
