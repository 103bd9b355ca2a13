/*
 * Reads BANK_DISPUTE_PERSONNEL rows as BankDisputePersonnel entities. It filters by dispute, user,
 * PERSONNEL_ID, role prefix or phone. Each method builds its own native query with named
 * parameters, and none of them changes data.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.bank.BankDisputePersonnel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 银行: 争议事件和相关人信息
 */
@Repository
public class BankDisputePersonnelDAO extends AbstractDAO<BankDisputePersonnel> {

    /**
     * 通过银行争议事件id获取关联人员信息
     */
    public List<BankDisputePersonnel> getPersonnels(Long bankDisputeId) {
        String sql = "SELECT * from BANK_DISPUTE_PERSONNEL WHERE BANK_DISPUTE_ID = :bankDisputeId";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        return query.list();
    }

    /**
     * 根据用户id和争议事件id获取关联人员信息
     * @param userDetailId
     * @param bankDisputeId
     * @return
     */
    public List<BankDisputePersonnel> getPersonnelsByUserId(Long userDetailId,Long bankDisputeId){
        String sql = "SELECT * from BANK_DISPUTE_PERSONNEL WHERE BANK_DISPUTE_ID = :bankDisputeId AND USER_DETAIL_ID = :userDetailId";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        query.setParameter("userDetailId",userDetailId);
        return query.list();
    }

    /**
     * 获取某个经办人或律师关联的当事人
     * @param personnelId
     * @return
     */
    public List<BankDisputePersonnel> getAgents(Long personnelId){
        // This matches on the PERSONNEL_ID column rather than the row's own ID, so the result is
        // the rows that point at the given personnel.
        String sql = "SELECT * from BANK_DISPUTE_PERSONNEL WHERE PERSONNEL_ID = :personnelId";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("personnelId",personnelId);
        return query.list();
    }

    /**
     * 根据角色获取关联当事人,有多个时只取第一个
     *
     * @param bankDisputeId
     * @param role
     */
    public BankDisputePersonnel getBankPersonnelByRole(Long bankDisputeId, String role) {
        String sql =
                "SELECT * from BANK_DISPUTE_PERSONNEL WHERE BANK_DISPUTE_ID = :bankDisputeId AND ROLE LIKE :role";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        // The role is matched as a prefix. For example, "RESPONDENT" also matches
        // RESPONDENTREPRESENTATIVE and RESPONDENTLEGALREPRESENTATIVE rows.
        query.setParameter("role",role+"%");
        List<BankDisputePersonnel> bankDisputePersonnelList = query.list();
        // There is no ORDER BY, so which row counts as first depends on the database. Returns null
        // when no row matches.
        return bankDisputePersonnelList.size()>0?bankDisputePersonnelList.get(0):null;
    }

    /**
     * 根据角色获取关联当事人
     * @param bankDisputeId
     * @param role
     * */
    public List<BankDisputePersonnel> getBankPersonnelListByRole(Long bankDisputeId, String role) {
        String sql =
                "SELECT * from BANK_DISPUTE_PERSONNEL WHERE BANK_DISPUTE_ID = :bankDisputeId AND ROLE LIKE :role";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        // This uses the same prefix match as getBankPersonnelByRole, but returns every matching
        // row.
        query.setParameter("role",role+"%");

        return query.list();
    }

    /**
     * 通过电话查询当事人
     *
     */
    public List<BankDisputePersonnel> getPersonnelByPhone(String phone,Long bankDisputeId) {
        String sql = "SELECT * from BANK_DISPUTE_PERSONNEL WHERE BANK_DISPUTE_ID = :bankDisputeId AND PHONE = :phone ";
        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputePersonnel.class);
        query.setParameter("bankDisputeId",bankDisputeId);
        // The phone is encrypted with aesEncrypt before binding, so the match only works if PHONE
        // is stored in that encrypted form.
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        return query.list();
    }
}
