/*
 * Answers yes/no lookups against LENDERS and MISSING_PERSON with native COUNT queries that
 * consider only rows whose del_flag is 0. Each input is encrypted with MysqlAesUtil.aesEncrypt
 * before binding, so a row matches only if its column holds the value encrypted the same way. The
 * class-level @Transactional runs each public method in a transaction.
 */
package com.webapp.dao.api;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiAcceptCaseDao")
@Transactional
public class ApiAcceptCaseDao {

    protected transient Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private SessionFactory sessionFactory;

    @Transactional
    public Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * 查询是否为老赖
     *
     * @param idCard 身份证
     * @return true：是老赖、false：不是老赖
     */
    public boolean isLender(String idCard) {
        // A null or blank ID card returns false without a query.
        if(StringUtils.isBlank(idCard)){
            return false;
        }

        final String hql = "select COUNT(*) from LENDERS as l where l.id_Card=:idCard and l.del_flag=0";
        final Query query = getSession().createNativeQuery(hql);

        query.setParameter("idCard", MysqlAesUtil.aesEncrypt(idCard));
        // The driver returns the count as a BigInteger, and any count above 0 means a match.
        final int num = ((BigInteger) query.uniqueResult()).intValue();

        return num > 0;
    }

    /**
     * 是否为失踪人口
     *
     * @param name 姓名
     * @return true：是失踪人口、false：不是失踪人口
     */
    public boolean isMissingPerson(String name) {
        // A null or blank name returns false without a query.
        if(StringUtils.isBlank(name)){
            return false;
        }

        final String hql = "select COUNT(*) from MISSING_PERSON as l where l.name=:name and l.del_flag=0";
        final Query query = getSession().createNativeQuery(hql);

        query.setParameter("name", MysqlAesUtil.aesEncrypt(name));
        final int num = ((BigInteger) query.uniqueResult()).intValue();

        return num > 0;
    }

}
