/*
 * Reads GOV_ORGANIZATION rows with native SQL mapped onto GovOrganization. Several lookups keep
 * only active rows (STATUS 0) that have a GOV_ORG_ID, while selectNeedPushOrg returns active rows
 * still lacking one and selectNeedDeleteOrg returns active rows flagged NEED_DELETE. Other helpers
 * find the organizations a mediator serves, a court for an area and the ids of court-named
 * organizations.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.dao.AbstractDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class GovOrganizationDao extends AbstractDAO<GovOrganization> {



        public List<GovOrganization> findByStatus(Integer status) {
            // Only the status filter comes from the caller; rows without GOV_ORG_ID are always
            // excluded.
            String sql = "select * from GOV_ORGANIZATION where status=? AND GOV_ORG_ID IS NOT NULL";
            Query query = this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter(0, status);
            List<GovOrganization> list = query.list();
            return list;
        }

    public GovOrganization findByOrganization(Long orgid) {
        String sql = "select * from GOV_ORGANIZATION  where ORG_ID=? AND GOV_ORG_ID IS NOT NULL AND `STATUS` =0";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter(0, orgid);
        // uniqueResult gives null when nothing matches and throws when the organization has
        // several qualifying rows.
        return  (GovOrganization) query.uniqueResult();
    }

    public List<GovOrganization> findAll() {
        String sql = "select * from GOV_ORGANIZATION where GOV_ORG_ID IS NOT NULL AND `STATUS` =0";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class);
        return query.list();
    }

    public List<GovOrganization> findGovOrganizationByCam(long camId){
        // Returns organizations where the mediator is a service person of SERVICE_TYPE 2 not
        // marked offline; the tests on p and c make these LEFT JOINs act as inner joins.
        String sql = "SELECT g.* FROM GOV_ORGANIZATION g " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON g.ORG_ID = p.ORG_ID " +
                "LEFT JOIN COUNSELOR_AND_MEDIATORS c ON p.CAM_ID = c.id " +
                "WHERE p.SERVICE_TYPE = 2 AND  g.`STATUS` =0 and p.OFFLINE =0  and g.GOV_ORG_ID IS NOT NULL AND c.id = " + camId;
        return  this.getSession().createSQLQuery(sql)
                .addEntity(GovOrganization.class).list();
    }

    public GovOrganization getCourtByArea(String areaCode) {
        // Picks an active organization in the area whose ORGANIZATION_TYPE has the listed type
        // code and that has a GOV_ORG_ID; LIMIT 1 keeps uniqueResult from failing when several
        // match, so any one of them may be returned.
        String sql ="SELECT g.* FROM ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.ID = ot.ORG_ID LEFT JOIN GOV_ORGANIZATION g ON o.ID=g.ORG_ID WHERE ot.TYPE_CODE=10000000 AND o.AREAS_CODE=:areaCode AND g.status =0 " +
                " AND g.GOV_ORG_ID is not null LIMIT 1";
        return (GovOrganization)getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter("areaCode",areaCode).uniqueResult();
    }

    public GovOrganization selectByOrgId(Long govOrgId) {
        // Unlike findByOrganization, this does not require GOV_ORG_ID, so it also finds active
        // rows that selectNeedPushOrg would return; the argument is compared with ORG_ID.
        String sql = "select * from GOV_ORGANIZATION  where ORG_ID=? AND `STATUS` =0";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class).setParameter(0, govOrgId);
        return  (GovOrganization) query.uniqueResult();
    }

    public List<GovOrganization> selectNeedPushOrg(){
        String sql = "SELECT  o.* from GOV_ORGANIZATION o  WHERE o.GOV_ORG_ID IS NULL AND o.`STATUS` =0";
        SQLQuery query=this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class);
        return query.list();
    }	
	
	public List<GovOrganization> selectNeedDeleteOrg(){
        String sql = "SELECT  o.* from GOV_ORGANIZATION o  WHERE  o.NEED_DELETE=1 AND o.`STATUS`=0";
        SQLQuery query=this.getSession().createSQLQuery(sql).addEntity(GovOrganization.class);
        return query.list();
    }

    public List<Long> getCourtOrg(){
        // The name is matched by suffix, and GROUP BY collapses repeated ORG_IDs; addScalar makes
        // each id a Long.
        String sql = "select ORG_ID from gov_organization go2 where go2.ORG_NAME like '%法院' group by ORG_ID ";
        NativeQuery nativeQuery = this.getSession().createSQLQuery(sql);
        nativeQuery.addScalar("ORG_ID", StandardBasicTypes.LONG);
        List<Long> govCourtOrgIds = nativeQuery.list();
        // A null or empty result becomes a new empty list, so callers never receive null.
        if(!CollectionUtils.isNotEmpty(govCourtOrgIds)){
            return new ArrayList<Long>();
        }
        return govCourtOrgIds;
    }




}
