/*
 * Answers region, court and organization lookups with native SQL on the current Hibernate session,
 * returning raw column rows.
 */
package com.webapp.dao.analyze;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository("AnalyzeAreasDao")
public class AnalyzeAreasDao {

	@Resource
	private SessionFactory sessionFactory;

	// 省市县查询
	public List selectAreas(String code, Integer level) {
		// level picks the parent code column, and the children come from one level down. For
		// example, level 2 with code X returns LEVEL 3 rows whose CITY_CODE is X; level 1 uses
		// PROVINCE_CODE and level 3 uses DISTRICT_CODE.
		String keyword = "";
		switch (level) {
		case 1:
			keyword = "PROVINCE_CODE";
			break;
		case 2:
			keyword = "CITY_CODE";
			break;
		case 3:
			keyword = "DISTRICT_CODE";
			break;
		default:
			break;
		}
		
		String sql = "select CODE,SNAME  FROM AREAS_ACROSS  WHERE LEVEL= :var1 AND %s = :var2";
		String afterSql= sql.replaceAll("%s",keyword);
		Query query = sessionFactory.getCurrentSession().createSQLQuery(afterSql);
		query.setParameter("var1", level + 1);
		query.setParameter("var2", code);
		return query.list();
	}

	// 法院查询
	public List getAllCourt() {
		String sql = "SELECT ID FROM ANALYSIS_COURT";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		return query.list();
	}

	/**
	 * 根据地域code查询非测试机构的id和名称
	 * 
	 * @param code
	 * @return
	 */
	public List selectOrganization(String code) {
		// code is bound as given into LIKE, so the caller adds any wildcard. Only STATUS 0 orgs
		// whose SHUNT_SMALL is not R_TEST are returned.
		String sql = "select ID,ORGANIZATION_NAME  from ORGANIZATION  where AREAS_CODE like :var1  and STATUS=0 and SHUNT_SMALL " + " != " + "'R_TEST'";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("var1", code);
		return query.list();
	}
	
    public List selectCourt(String code){
    	// An empty code returns the level 1 courts; any other code returns the courts whose
    	// PARENT_ID equals it.
    	if(code.equals("")){
    		String sql = "SELECT ID,ORGANIZATION_NAME FROM ANALYSIS_COURT WHERE Level='1'";
    		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
    		return query.list();
    	}else{
    		String sql = "SELECT ID,ORGANIZATION_NAME FROM ANALYSIS_COURT WHERE PARENT_ID=:var1";
    		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
    		query.setParameter("var1", code);
    		return query.list();
    	}
	   }
}
