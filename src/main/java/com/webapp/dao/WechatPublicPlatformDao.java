/*
 * Loads the WeChat public platform settings of a given type, optionally limited to one
 * organization. A null or zero orgId leaves out the organization condition and its parameter
 * together, so the query and its bindings always agree. The first matching row is returned, or
 * null when there is none.
 */
package com.webapp.dao;

import com.webapp.domain.entity.WechatPublicPlatform;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("wechatPublicPlatformDao")
public class WechatPublicPlatformDao extends AbstractDAO<WechatPublicPlatform> {
    /**
     * 查询微信配置
     * @param orgId 机构id
     * @param type 类型
     * @return
     */
    public WechatPublicPlatform getPlatform(Long orgId, String type){
        String hql = "from WechatPublicPlatform w where w.type = :type";
        if(orgId != null && orgId != 0) {
            hql += " and w.organizationId = :orgId";
        }
        Query query = getSession().createQuery(hql);
        if(orgId != null && orgId != 0) {
            query.setParameter("orgId" , orgId);
        }
        query.setParameter("type", type);
        List list = query.list();
        if(list.size() > 0){
            return (WechatPublicPlatform) query.list().get(0);
        } else {
            return null;
        }
    }
}
