/*
 * Looks up bank organization records in BANK_ORGANIZATION through Hibernate, by credit code,
 * contact phone, parent credit code, or the disputes a user takes part in. Each lookup value is
 * passed through MysqlAesUtil.aesEncrypt before binding, so it is compared with the stored column
 * in that form. Returned text columns are built with MysqlAesUtil's alias helper.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.bank.BankOrganization;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class BankOrganizationDAO extends AbstractDAO<BankOrganization>{

    public BankOrganization getEntityByCreditCode(String creditCode) {
        String sql = "SELECT * from BANK_ORGANIZATION WHERE CREDIT_CODE = :creditCode ";
        // uniqueResult returns null when no row has the credit code, and throws if more than one
        // row shares it.
        Query query = getSession().createSQLQuery(sql).addEntity(BankOrganization.class);
        query.setParameter("creditCode", MysqlAesUtil.aesEncrypt(creditCode));
        return (BankOrganization)query.uniqueResult();
    }


    public List<Map<String, Object>> queryOrganizationInfoByUser(Long userDetailId, String type) {
        String sql = "SELECT " +
                        MysqlAesUtil.getSqlTransformAesHavingAlias("o.BANK_NAME AS bankName") + "," +
                        MysqlAesUtil.getSqlTransformAesHavingAlias("o.CREDIT_CODE AS creditCode") +
                        "  FROM BANK_ORGANIZATION o " +
                        " LEFT JOIN BANK_DISPUTE_INFO i ON i.CREDIT_CODE = o.CREDIT_CODE " +
                        " LEFT JOIN BANK_DISPUTE_PERSONNEL p ON p.BANK_DISPUTE_ID = i.ID " +
                        " WHERE p.USER_DETAIL_ID = :userDetailId ";
        // With type MEDIATE, only disputes that carry a mediation status count; any other value,
        // null included, keeps all the user's disputes.
        if ("MEDIATE".equals(type)) {
            sql = sql + " AND i.MEDIATE_STATUS IS NOT NULL ";
        }
        // The WHERE on p.USER_DETAIL_ID drops rows the LEFT JOINs left unmatched. Grouping by
        // credit code gives one map per organization, with keys bankName and creditCode, even when
        // the user is on several of its disputes.
        sql += " GROUP BY o.CREDIT_CODE";

        return getSession().createSQLQuery(sql).setParameter("userDetailId", userDetailId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public BankOrganization queryOrganizationInfoByPhone(String phone) {
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(BankOrganization.class);
        detachedCriteria.add(Restrictions.eq("contactPhone", MysqlAesUtil.aesEncrypt(phone)));
        return getByCriteria(detachedCriteria);
    }

    public List<BankOrganization> queryOrganizationInfoByCreditCode(String creditCode){
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(BankOrganization.class);
        // Matches on the parent credit code, so it returns the organizations registered under the
        // given code rather than the organization that has it.
        detachedCriteria.add(Restrictions.eq("parentCreditCode", MysqlAesUtil.aesEncrypt(creditCode)));
        return findByCriteria(detachedCriteria);
    }

}
