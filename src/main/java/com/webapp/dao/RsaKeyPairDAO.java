/*
 * Looks up the RSA key pair stored for a platform name with one HQL query; it returns null when
 * none matches, and uniqueResult fails when several match.
 */
package com.webapp.dao;

import com.webapp.domain.entity.RsaKeyPair;

import org.springframework.stereotype.Repository;

/**
 * 描述：密钥对 Dao操作
 */
@Repository("rsaKeyPairDAO")
public class RsaKeyPairDAO extends AbstractDAO<RsaKeyPair> {

    /**
    * 描述：通过 平台名称，获取密钥对
    */
    public RsaKeyPair getRsaKeyPairByName(String plantFormName) {
        String hql = "from RsaKeyPair r where r.plantFormName=:plantFormName";
        return (RsaKeyPair) this.getSession().createQuery(hql)
                .setParameter("plantFormName", plantFormName).uniqueResult();
    }
}
