/*
 * Looks up the single BANK_DISPUTE_NO row for a numbering type and returns it as a BankDisputeNo
 * entity.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.bank.BankDisputeNo;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 编号dao
 * */
@Repository
public class BankDisputeNoDAO extends AbstractDAO<BankDisputeNo> {

    /**
     * 通过编号类型获取编号实体
     * @param type
     * */
    public BankDisputeNo getEntityByType(String type){
        String sql = "SELECT * from BANK_DISPUTE_NO WHERE TYPE = :type ";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputeNo.class);
        query.setParameter("type",type);
        // uniqueResult gives null when no row has that TYPE, and throws if more than one row does.
        return (BankDisputeNo) query.uniqueResult();
    }
}
