/*
 * Runs reporting queries over organisation service persons, giving per-service-type counts either
 * for an area code prefix or for the child organisations of one organisation. Both count queries
 * return Object[] rows of count as Long, dictionary name and service type, grouped by DICT code
 * and service type, with only DICT rows of type service_type joined in. The four paged methods run
 * complete SQL supplied by the caller and differ only in how each row is shaped: into
 * CcOrgTableLong, OrgDTO or CcCamTable beans, or into alias-keyed maps.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Counselor;

import com.webapp.model.CcCamTable;
import com.webapp.model.CcOrgTable;
import com.webapp.model.CcOrgTableLong;
import com.webapp.model.OrgDTO;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * 调解员/咨询师数据层访问接口。
 * 
 */

@Repository("counselorDAO")
public class CounselorDAO extends AbstractDAO<Counselor> {

	/**
	 * Counts distinct (CAM_ID, ORG_ID) pairs, so repeated rows for the same person and
	 * organisation count once. areasCode gets a trailing %, so '3301' also matches '330102'.
	 * Organisations with shunt_small 'R_TEST' or STATUS '-99' are excluded.
	 */
	public List<Object[]> getCAMCount(String areasCode) throws Exception {
        StringBuilder sb=new StringBuilder();
        sb.append(" select COUNT(DISTINCT osp.CAM_ID,osp.ORG_ID) conut,d.`NAME` name,osp.service_type type from ");
        sb.append(" ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o on o.ID=osp.org_id LEFT JOIN AREAS a on o.AREAS_CODE=a.`CODE` LEFT JOIN DICT d on d.`CODE`=osp.service_code") ;
	   	sb.append(" where o.AREAS_CODE LIKE :areasCode");
	   	sb.append(" and o.shunt_small != 'R_TEST' AND o.`STATUS` <> '-99' and d.TYPE='").append("service_type").append("'");
	   	sb.append(" GROUP BY d.`CODE`,osp.service_type ");

		Query qeury = this.getSession().createSQLQuery(sb.toString()).addScalar("conut", StandardBasicTypes.LONG)
				.addScalar("name", StandardBasicTypes.STRING)
				.addScalar("type", StandardBasicTypes.STRING)
				.setParameter("areasCode", areasCode + "%");
		return qeury.list();
	}

	/**
	 * Limits rows to organisations listed as CHILD_ORG_ID of orgId in ORGANIZATION_SERVICE_SEARCH.
	 * Unlike getCAMCount it counts every matching row rather than distinct pairs, and returns the
	 * same row shape.
	 */
	public List<Object[]> getSCAMCount(Long orgId) throws Exception {
		StringBuilder sb=new StringBuilder();
        sb.append(" select COUNT(*) conut,d.`NAME` name,osp.service_type type from ");
        sb.append(" ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ");
        sb.append(" ORGANIZATION o on o.ID=osp.org_id");
        sb.append(" LEFT JOIN AREAS a on o.AREAS_CODE=a.`CODE`");
        sb.append(" LEFT JOIN DICT d on d.`CODE`=osp.service_code");
	   	sb.append(" where osp.ORG_ID in (select oss.CHILD_ORG_ID from ");
	   	sb.append(" ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId)");
        sb.append(" and d.TYPE='").append("service_type").append("'");
		sb.append(" GROUP BY d.`CODE`,osp.service_type ");
		Query qeury=this.getSession().createSQLQuery(sb.toString()).addScalar("conut", StandardBasicTypes.LONG)
				.addScalar("name", StandardBasicTypes.STRING)
				.addScalar("type", StandardBasicTypes.STRING).setParameter("orgId", orgId);
		return qeury.list();
	}

	public List<CcOrgTableLong> getOrnList(String sql, int pageSize, int pageIndex) throws Exception {
		org.hibernate.Query query = this.getSession().createSQLQuery(sql)
				.setResultTransformer(Transformers.aliasToBean(CcOrgTableLong.class));
		// pageIndex goes straight to setFirstResult, so it is a row offset and not a page number:
		// pageSize 10 with pageIndex 20 returns the 21st to 30th rows.
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}

	public List<OrgDTO> getOrgList(String sql, int pageSize, int pageIndex) throws Exception {
		org.hibernate.Query query = this.getSession().createSQLQuery(sql)
				.setResultTransformer(Transformers.aliasToBean(OrgDTO.class));
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}

	public List<CcOrgTable> getCamList(String sql, int pageSize, int pageIndex) throws Exception {
		org.hibernate.Query query = this.getSession().createSQLQuery(sql)
				.setResultTransformer(Transformers.aliasToBean(CcCamTable.class));
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}

	public List<Map<String, Object>> getCamListDataCap(String sql, int pageSize, int pageIndex) throws Exception {
		org.hibernate.Query query = this.getSession().createSQLQuery(sql)
				.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		return query.list();
	}
}
