/*
 * Looks up the token row for a given role and user id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CzUserToken;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CzUserTokenDAO extends AbstractDAO<CzUserToken>{
    public CzUserToken getCzUserTokenByUserIdRole(String role, Long userId){
        String hql = "select c from CzUserToken c where c.role=:role and c.userId=:userId";
        List<CzUserToken> czs = this.getSession().createQuery(hql)
                .setParameter("role", role)
                .setParameter("userId", userId)
                .list();
        // If several rows share the role and user id, the first one returned is used; no rows
        // gives null.
        return czs.size()>0?czs.get(0):null;
    }
}
