/*
 * Reads case and lawsuit details for batch downloads by running native SQL through the session
 * inherited from AbstractDAO. The Dict and Personnel lookups map rows onto entities. The law case
 * and lawsuit lookups instead return each row as a map keyed by its column alias. The methods
 * share no state beyond that session, and none depends on another being called first.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("batchDownloadDAO")
public class BatchDownloadDAO extends AbstractDAO<LawCase>{
	
	public List<Dict> findType(String type) {
		// The code must match exactly through a bound parameter, while the type only needs to
		// contain the substring "dispute" anywhere.
		String sql = " select d.* from DICT d where d.code = :type and d.type like '%dispute%' ";
		Query query = getSession().createSQLQuery(sql).addEntity("d",Dict.class).setParameter("type", type);
		List<Dict> d = query.list();
		return d;
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> findByLawCaseId(long id) {
		// Both joins are LEFT JOINs, so a case with no organization or counselor still yields one
		// row with null values; an unknown id yields an empty list. The name column is passed
		// through MysqlAesUtil with its alias kept, so the map key stays "actualName".
		String sql = " SELECT o.ORGANIZATION_NAME as organizationName," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME as actualName") + " from LAW_CASE lc " + 
					 "  LEFT JOIN ORGANIZATION o ON lc.ORGANIZATION_ID = o.ID " +
					 " LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON cam.ID = lc.COUNSELOR_AND_MEDIATORS_ID " +
					 " where lc.ID ="+ id;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		SQLQuery sqlName = getSession().createSQLQuery(sql);
		// ALIAS_TO_ENTITY_MAP turns each row into a map keyed by the SQL aliases, here
		// "organizationName" and "actualName". The list built above is simply replaced by the
		// query result.
		list = sqlName.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	@SuppressWarnings("unchecked")
	public List<Personnel> findApplications(long id) {
		// The WHERE test on lc.ID discards personnel with no matching case, so only rows whose
		// LAW_CASE_ID equals id come back.
		String sql = " SELECT d.* from PERSONNEL d LEFT JOIN LAW_CASE lc ON lc.ID = d.LAW_CASE_ID WHERE lc.ID =" + id ;
		Query query = getSession().createSQLQuery(sql).addEntity("d", Personnel.class);
		List<Personnel> d = query.list();
		return d;
	}

	public List<Personnel> findPersonal(long id, String role, Integer order) {
		// In SQL a null role or order never compares equal, so passing null for either returns an
		// empty list.
		String sql = " SELECT d.* from PERSONNEL d LEFT JOIN LAW_CASE lc ON lc.ID = d.LAW_CASE_ID WHERE lc.ID =" + id + " and d.role = :role and d.orders = :order" ;
		Query query = getSession().createSQLQuery(sql).addEntity("d", Personnel.class).setParameter("role", role)
					.setParameter("order", order);
		List<Personnel> d = query.list();
		return d;
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getLawSuitMessageByLawCaseId(Long id) {
		// DISTINCT collapses the duplicates that arise when one lawsuit has several
		// LAW_SUIT_DETAIL rows. IFNULL turns a null transformed apply name into an empty string,
		// so callers get "" under "applyName" instead of null.
		String sql = " SELECT DISTINCT ls.NUMBER AS caseNo,lsd.CASE_NO AS confirmNo, " +
				" ls.CAUSE cause,o.ORGANIZATION_NAME orgName,ls.STATUS_NAME staName, " +
				" IFNULL(" + MysqlAesUtil.getSqlTransformAes("ls.APPLY_NAME") +",'') as applyName,ls.APPEAL apply,ls.CREATE_DATE " +
				" cd,ls.ODR_STATUS odrStatus " +
				" FROM LAW_SUIT ls " +
				" LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID = ls.ID "+
				" LEFT JOIN ORGANIZATION o ON ls.ORGANIZATION_ID = o.ID " +
				 "  WHERE ls.id = " + id ;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		SQLQuery sqlName = getSession().createSQLQuery(sql);
		list = sqlName.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getLawCourterByLawCaseId(Long id) {
		// Only persons with ROLE 65 are kept, and the filter sits in WHERE, so a lawsuit without
		// such a person returns no rows rather than a null name.
		String sql = " SELECT DISTINCT " + MysqlAesUtil.getSqlTransformAesHavingAlias("lsp.ACTUAL_NAME as courtName") + " FROM LAW_SUIT ls "+ 
				 " LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID = ls.ID " +
				 " LEFT JOIN COURT c ON c.COURT_CODE = ls.COURT_COD  "+ 
				 " LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID = lsd.ID " + 
				 " WHERE ls.id = " + id + " AND lsp.ROLE = 65 " ;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		SQLQuery sqlName = getSession().createSQLQuery(sql);
		list = sqlName.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}
}
