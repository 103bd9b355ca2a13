/*
 * Looks up a court name by matching the given id against orgCode, returning the first name found
 * or null when none matches.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationCourt;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 法院相关的接口
 */
@Repository
public class OrganizationCourtDAO extends AbstractDAO<OrganizationCourt> {

    public String getCourtNameByOrgId(String orgId) {
        String hql = "select  courtName from OrganizationCourt where orgCode = :orgCode";
        List<Object> lists = getSession().createQuery(hql).setParameter("orgCode", orgId).list();
        if (lists == null || lists.size() == 0) {
            return null;
        }
        return (String) lists.get(0);
    }
}
