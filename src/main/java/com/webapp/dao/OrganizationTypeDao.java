/*
 * Reads and writes organization-type rows keyed by ORG_ID through native SQL on the inherited
 * session. The two set-returning queries reach types indirectly, through service persons with a
 * given CAM_ID or through a console user's organization, and reduce the matched rows to distinct
 * type codes. No method here opens or commits a transaction.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("OrganizationTypeDao")
public class OrganizationTypeDao extends AbstractDAO<OrganizationType> {
	
	/**
	 * Returns the first matching row, or null when the organization has none; with no ORDER BY,
	 * which of several rows is first is up to the database.
	 */
	public OrganizationType getOrgTypeByOrgId(Long id){
        String sql = "select ot.* from ORGANIZATION_TYPE ot where ot.ORG_ID=:id";
        List<OrganizationType> list = getSession()
        							.createSQLQuery(sql)
        							.addEntity("ot", OrganizationType.class)
									.setParameter("id", id)
        							.list();
        if(list!=null&&list.size()>0){
        	return list.get(0);
        }
        return null;

	}
	
    /**
     * 保存OT
     */
    public void saveOt(Long orgId, String orgName, String typeCode, String typeName){
        // ORG_CATEGORY is always bound to "MEDIATION" and CREATE_TIME comes from the database
        // clock, so callers supply only organization and type fields.
        String sql = "INSERT INTO ORGANIZATION_TYPE (ORG_ID,ORG_NAME,ORG_CATEGORY,TYPE_CODE,TYPE_NAME,CREATE_TIME) " +
                " VALUES " +
                " (:orgId,:orgName,:ORG_CATEGORY,:typeCode,:typeName,NOW())";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("orgId",orgId);
        sqlQuery.setParameter("orgName",orgName);
        sqlQuery.setParameter("typeCode",typeCode);
        sqlQuery.setParameter("typeName",typeName);
        sqlQuery.setParameter("ORG_CATEGORY", "MEDIATION");
        sqlQuery.executeUpdate();
    }
    /**
     * 更新OT
     */
    public void updateOt(Long orgId, String orgName, String typeCode, String typeName){
        // Changes every row with the given ORG_ID, leaving ORG_CATEGORY and CREATE_TIME as
        // inserted.
        String sql = "update ORGANIZATION_TYPE set " +
                "ORG_NAME=:orgName,TYPE_CODE=:typeCode,TYPE_NAME=:typeName,UPDATE_TIME=now() where ORG_ID=:orgId";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("orgId",orgId);
        sqlQuery.setParameter("orgName",orgName);
        sqlQuery.setParameter("typeCode",typeCode);
        sqlQuery.setParameter("typeName",typeName);
        sqlQuery.executeUpdate();
    }

    public Set<String> getOrganizationTypesByCam(Long camId) {
        Set<String> result = new HashSet<>();
		// DISTINCT drops repeats of an organization that has several matching service persons;
		// rows whose OFFLINE is NULL fail the != test in SQL and are excluded too.
		String querySql="select DISTINCT a.*  from ORGANIZATION_TYPE a join ORGANIZATION_SERVICE_PERSON b on a.ORG_ID = b.ORG_ID  and b.OFFLINE != '1'  and b.CAM_ID = "+ camId;
		NativeQuery nativeQuery= getSession().createNativeQuery(querySql);
		nativeQuery.addEntity(OrganizationType.class);
		List<OrganizationType> list = nativeQuery.list();
		// An empty set, never null, comes back when nothing matches.
		if(CollectionUtils.isEmpty(list)){
			return result;
		}
		// Equal codes collapse in the set: organizations typed A, A and B give {A, B}.
		for (OrganizationType organizationType : list) {
			result.add(organizationType.getTypeCode());
		}
		return result;
    }
    public Set<String> getOrganizationTypesByAdminUser(Long adminUserId) {
		Set<String> result = new HashSet<>();
		
		String querySql="select DISTINCT b.*  from CONSOLE_USER a" + 
				"  join ORGANIZATION_TYPE b on a.ORGANIZATION_ID = b.ORG_ID" + 
				"  where a.id = "+ adminUserId;
		
		NativeQuery nativeQuery= getSession().createNativeQuery(querySql);
		nativeQuery.addEntity(OrganizationType.class);
		List<OrganizationType> list = nativeQuery.list();
		if(CollectionUtils.isEmpty(list)){
			return result;
		}
		for (OrganizationType organizationType : list) {
			result.add(organizationType.getTypeCode());
		}
		return result;
	}
    
}
