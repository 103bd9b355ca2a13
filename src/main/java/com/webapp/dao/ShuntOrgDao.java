/*
 * Reads ShuntOrg rows by native SQL mapped to the entity. Callers can run their own query, fetch
 * the active SOURCE rows of an organization, or check whether any active TARGET_MAOTIAO row exists
 * for a court organization.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ShuntOrg;

import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Deprecated
@Repository("shuntOrgDao")
@Transactional
public class ShuntOrgDao extends AbstractDAO<ShuntOrg> {

    /**
     * The caller's SQL must return SHUNT_ORG columns that addEntity can map onto ShuntOrg.
     */
    public List<ShuntOrg> listShuntOrg(String querySql) {
        return getSession().createNativeQuery(querySql).addEntity(ShuntOrg.class).list();
    }

    /**
     * 根据机构获取该机构是否为源机构对应的shuntOrg集合
     */
    public List<ShuntOrg> getSourceShuntOrgByOrgId(Long orgId){
        // IS_USED = 1 limits the result to active rows. The id is concatenated into the text, so a
        // null orgId gives ORG_ID =null, which matches no row.
        String querySql = "select * from SHUNT_ORG WHERE IS_USED = 1 and ORG_ROLE = 'SOURCE' and ORG_ID =" + orgId;
        return getSession().createNativeQuery(querySql).addEntity(ShuntOrg.class).list();
    }

    /**
     * 根据猫跳法院判断是否有分流的能力
     */
    public Boolean hasFunctionForMaotiao(Long relCourtOrgId){
        String querySql = "select * from SHUNT_ORG WHERE IS_USED = 1 and ORG_ROLE = 'TARGET_MAOTIAO' and REL_COURT_ORG_ID =" + relCourtOrgId;
        List<ShuntOrg> list = getSession().createNativeQuery(querySql).addEntity(ShuntOrg.class).list();
        // Returns true when at least one active TARGET_MAOTIAO row references the court
        // organization; the rows themselves are discarded.
        return CollectionUtils.isNotEmpty(list);
    }
}
