/*
 * Lists the progress entries of one dispute, newest first, and can restrict them to rows whose
 * IF_BANK_SHOW is 0.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.bank.BankDisputeProgress;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 银行纠纷进展
 * */
@Repository
public class BankDisputeProgressDAO extends AbstractDAO<BankDisputeProgress> {

    /**
     * 获得当前案件的进展
     * @param ifBankShow 为0时只查询IF_BANK_SHOW为0的进展,否则查询全部
     * @param bankDisputeId
     * */
    public List<BankDisputeProgress> getBankDisputeProgress(Long bankDisputeId, Integer ifBankShow){
        // Entries whose CREATE_DATE is not yet past are left out.
        String sql = "SELECT * from BANK_DISPUTE_PROGRESS WHERE DISPUTE_ID = :bankDisputeId AND CREATE_DATE < NOW() ";
                // Unboxing means a null ifBankShow throws a NullPointerException here.
                int showTag = ifBankShow;
        if (showTag == 0){
            sql = sql + "AND IF_BANK_SHOW = :ifBankShow ";
        }
        sql = sql + "ORDER BY CREATE_DATE DESC ";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputeProgress.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        if (showTag == 0){
            query.setParameter("ifBankShow",showTag);
        }
        return query.list();
    }
}
