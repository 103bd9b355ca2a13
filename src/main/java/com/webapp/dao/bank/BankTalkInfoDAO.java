/*
 * Reads BANK_TALK_INFO rows for a dispute or a receiving user with native SQL mapped to
 * BankTalkInfo entities. Rows are filtered on the IF_SHOW, IF_NOTICE and IF_SEND_MESSAGE flag
 * columns, and the single-row lookups return the first row or null.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.bank.BankTalkInfo;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class BankTalkInfoDAO extends AbstractDAO<BankTalkInfo>{

    public List<BankTalkInfo> getTalkInfoByDisputeID(Long disputeID) {
        // Returns only rows with IF_SHOW = 1, in no set order.
        String sql = "SELECT a.* FROM BANK_TALK_INFO a WHERE a.DISPUTE_ID = :disputeID AND a.IF_SHOW=1";
        Query query = getSession().
                createSQLQuery(sql).
                setParameter("disputeID", disputeID).
                addEntity("a", BankTalkInfo.class);

        List<BankTalkInfo> list = query.list();
        return list;
    }

    public BankTalkInfo getTalkInfoByDisputeID(Long disputeID, int talkOrder) {
        // Unlike the overload above, this ignores IF_SHOW; if several rows share the order number,
        // the first one returned is used.
        String sql = "SELECT a.* FROM BANK_TALK_INFO a WHERE a.DISPUTE_ID = :disputeID AND a.TALK_ORDER = :talkOrder";
        Query query = getSession().
                createSQLQuery(sql).
                setParameter("disputeID", disputeID).
                setParameter("talkOrder", talkOrder).
                addEntity("a", BankTalkInfo.class);

        List<BankTalkInfo> list = query.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    public BankTalkInfo getTalkResultNotice(Long userDetailId) {
        // Picks the newest visible row for the user that still has IF_NOTICE = 0, so at most one
        // row per call.
        String sql = "SELECT a.* FROM BANK_TALK_INFO a WHERE a.RE_USER_DETAIL_ID = :userDetailId AND a.IF_SHOW = 1 AND a.IF_NOTICE = 0 ORDER BY CREATE_DATE DESC LIMIT 1";
        Query query = getSession().
                createSQLQuery(sql).
                setParameter("userDetailId", userDetailId).
                addEntity("a", BankTalkInfo.class);

        List<BankTalkInfo> list = query.list();
        return list.size() > 0 ? list.get(0) : null;
    }

    public List<BankTalkInfo> getWaitToMessageTalkInfo(){
        // Unsent rows come back oldest first, by CREATE_DATE.
        String sql = "SELECT a.* FROM BANK_TALK_INFO a WHERE a.IF_SEND_MESSAGE=0 ORDER BY CREATE_DATE ASC ";
        Query query = getSession().
                createSQLQuery(sql).
                addEntity("a", BankTalkInfo.class);
        return query.list();
    }
}
