/*
 * Loads adm_org_scope rows, each linking an organisation id to a dict code, for one organisation
 * or for a comma-separated set of them. Columns are mapped onto AdmOrgScope by alias through
 * SqlUtils.addSclar, not loaded as managed entities.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmOrgScope;
import com.webapp.dao.AbstractDAO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 管辖
 *
 */
@Repository("admOrgScopeDAO")
public class AdmOrgScopeDAO extends AbstractDAO<AdmOrgScope>{
    
    
    public List<AdmOrgScope> getScope4admOrgId(Long admOrgId) {
        
        // There is no IS_DELETE filter, so every scope row of the organisation is returned.
        String sql = "select ID as id, ADM_ORG_ID as admOrgId, DICT_CODE as dictCode "
                + "from adm_org_scope where ADM_ORG_ID = :admOrgId";
        
        NativeQuery query = getSession().createNativeQuery(sql)
                .setParameter("admOrgId", admOrgId);
        
        SqlUtils.addSclar(query, AdmOrgScope.class);
        
        return query.list();
        
    }
    
    public List<AdmOrgScope> getScope4admOrgIdStr(String orgIdStr) {
        
        // orgIdStr is placed verbatim inside IN (...), so it must be ids separated by commas, for
        // example "3,7,12". An empty string gives "in ()", which MySQL rejects.
        String sql = "select ID as id, ADM_ORG_ID as admOrgId, DICT_CODE as dictCode "
                + "from adm_org_scope where ADM_ORG_ID in (" + orgIdStr + ") ";
        
        NativeQuery query = getSession().createNativeQuery(sql);
        
        SqlUtils.addSclar(query, AdmOrgScope.class);
        
        return query.list();
        
    }
}
