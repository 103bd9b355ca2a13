/*
 * Runs the native SQL behind the analysis ETL on the current Hibernate session. It reads the
 * active ETL statements and the run log, records or clears runs, reads and sets a flag, and runs
 * statements or count queries passed in as text. analysisVisit fills in the area code and country
 * name of each VISIT row from its IP address. Query results come back as column-name maps via
 * ALIAS_TO_ENTITY_MAP.
 */
package com.webapp.dao.analyze;

import com.priravo.util.HttpClientUtils;
import com.webapp.location.util.IPSeeker;
import com.webapp.location.util.Location;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class AnalyseDao {
	@Resource
	private SessionFactory sessionFactory;
	
	private Session getSession(){
		return sessionFactory.getCurrentSession();
	}
	
	public void executeSQL(String sql){
		getSession().createSQLQuery(sql).executeUpdate();
	}
	
	/**
	 * Returns only business type 1 rows with STATUS 0 and a non-null EX_SQL for the given EX_TYPE,
	 * sorted by EX_ORDER ascending.
	 */
	public List<Map<String, Object>> findExeSql(String type){
		String sql = "SELECT BUS_TYPE,EX_ORDER,EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE IN (1) AND EX_TYPE=? AND STATUS=0 AND EX_SQL IS NOT NULL ORDER BY BUS_TYPE,EX_ORDER ASC";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter(0, type);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
	}
	public List<Map<String, Object>> findExeLog(){
		String sql = "SELECT LAST_OP_DATE,MANUAL_OP_DATE FROM ANALYSIS_ETL_LOG";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
	}
	public void updateExeLog(String lastOpDate, String manualOpDate, String lastOpDatetime){
		String sql = "INSERT INTO ANALYSIS_ETL_LOG(LAST_OP_DATE,MANUAL_OP_DATE,LAST_OP_DATETIME) values(?,?,?)";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setString(0, lastOpDate);
		query.setString(1, manualOpDate);
		query.setString(2, lastOpDatetime);
		query.executeUpdate();
	}
	/**
	 * TRUNCATE removes every log row, so calling this and then updateExeLog leaves exactly one
	 * row.
	 */
	public void clearExeLog(){
		String sql = "TRUNCATE TABLE ANALYSIS_ETL_LOG";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.executeUpdate();
	}
	/**
	 * Reads only the first ANALYSIS_FLAG row. An empty table yields false; otherwise the FLAG
	 * column must map to a Boolean.
	 */
	public boolean getFlag(){
		String sql = "SELECT * FROM ANALYSIS_FLAG";
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        if(CollectionUtils.isEmpty(list)){
        	return false;
        }
        Map<String, Object> map = (Map<String, Object>)list.get(0);
		return (Boolean)map.get("FLAG");
	}
	/**
	 * The three queries are created once and reused for every visit, with their parameters rebound
	 * each time. Each row's update runs right after its own lookup.
	 */
	public void analysisVisit(){
		String visitSql = "select * from VISIT";
		String updateSql = "update VISIT set AREAS_CODE = ?,NAME = ? where ID = ?";
		String areaSql = "SELECT CODE FROM AREAS WHERE LNAME = ? order by LEVEL";
		SQLQuery sqlQuery = getSession().createSQLQuery(visitSql);
		List<Map<String, Object>> visitList;
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		SQLQuery areaQuery = getSession().createSQLQuery(areaSql);
		areaQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		SQLQuery updateQuery = getSession().createSQLQuery(updateSql);
		updateQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
	
		visitList = sqlQuery.list();
		for (Map<String, Object> visitMap : visitList) {
			String id = visitMap.get("ID") + "";
			String ip = visitMap.get("IP") + "";
			// The IPv6 loopback address has no location, so it is skipped and that row stays
			// unchanged.
			if("0:0:0:0:0:0:0:1".equals(ip) || StringUtils.isEmpty(ip)){
				continue;
			}
			String country = IPSeeker.getInstance().getCountry(ip);
			String code = null;
			// When IPSeeker reports China, the country and city id come from an HTTP lookup.
			// Otherwise AREAS is searched by country name and the CODE of the lowest LEVEL is
			// taken. Code stays null when no area matches, and a null CODE becomes "".
			if("中国".equals(country)){
				Location location = HttpClientUtils.getLocation(ip);
				country = location.getCountry();
				code = location.getCityId();
			}else{
				areaQuery.setParameter(0, country);
				List list = areaQuery.list();
				if(!CollectionUtils.isEmpty(list)) {
					Map<String, Object> result = (Map<String, Object>)list.get(0);
					code = result.get("CODE") == null ? "" : result.get("CODE").toString();
				}
			}
			updateQuery.setParameter(0, code);
			updateQuery.setParameter(1, country);
			updateQuery.setParameter(2, id);
			updateQuery.executeUpdate();
		}
	}
	public void updateFlag(){
		String sql = "UPDATE ANALYSIS_FLAG SET FLAG = ? ";
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
        sqlQuery.setParameter(0, true);
        sqlQuery.executeUpdate();
	}
	/**
	 * The passed SQL must name its single result column num, which is read as an Integer.
	 */
	public Integer selectCount(String sql) {		
		Query query = this.getSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.INTEGER);
		
		return (Integer)query.uniqueResult();
	}
}
