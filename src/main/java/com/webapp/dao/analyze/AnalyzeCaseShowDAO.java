/*
 * Loads SQL text stored in DIM_ANALYSIS_ETL by bus type and order, then runs it as native SQL in
 * the current Hibernate session, with a time window and a comma-separated organization list as
 * parameters. getSQL fetches the template first. Each public method then flattens line breaks,
 * binds named parameters and returns the row as a map keyed by column alias.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 调解案件显示
 */
@Repository
public class  AnalyzeCaseShowDAO {
	
	protected final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    SessionFactory sessionFactory;
    
    
    /**
     * Key pair passed to getSQL by analyzeJudicial.
     */
    private static final String JUDICIALBUSTYPE="51";
    private static final String JUDICIALORDER="1";

    public Map<String, Object> analyzeJudicial(AnalyzeRequestVO analyzeRequestVO) {
    	String exeSql=getSQL(JUDICIALBUSTYPE, JUDICIALORDER);
    	// Only CRLF pairs are replaced here, so a lone LF or a tab stays in the SQL.
    	String sql = exeSql.replace("\r\n", " ");
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        // commons-lang3 split drops empty tokens, so "12,,34" binds two ids. The stored SQL must
        // use :orgId where a list can expand.
        List<String> orgList= Arrays.asList(StringUtils.split(analyzeRequestVO.getOrgId(),","));
        sqlQuery.setParameterList("orgId",orgList );
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>)sqlQuery.uniqueResult();
    }
    
   
    private String getSQL(String busType, String order) {
		String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
		Query query_ = this.sessionFactory.getCurrentSession().createSQLQuery(qurSql);
		query_.setParameter(0, busType);
		query_.setParameter(1, order);
		// When no row matches, uniqueResult returns null and toString throws NullPointerException.
		// When two rows match, uniqueResult throws.
		return query_.uniqueResult().toString();
	}
    public Map<String,Object> analyzeCaseResources(AnalyzeRequestVO analyzeRequestVO,String busyType,String exOrder){		   
		  String sql=getSQL(busyType, exOrder);
		  // The template's single %s becomes the organization filter, so "... WHERE %s" turns into
		  // "... WHERE ORGANIZATION_ID in (:orgIds)". Tabs and newlines then become spaces.
		  sql=String.format(sql, "ORGANIZATION_ID in (:orgIds)").replaceAll("[\\t\\n\\r]"," ");
		  logger.info(sql);
		  Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);	
     	  query.setParameter("startTime", analyzeRequestVO.getStartTime());
     	  query.setParameter("endTime", analyzeRequestVO.getEndTime());		  
     	  // String.split keeps inner empty tokens, so "12,,34" binds three values here, one of
     	  // them empty.
     	  query.setParameterList("orgIds", analyzeRequestVO.getOrgId().split(","));
     	  query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
     	  // Only the first row is returned, and null is returned when there are no rows.
     	  List<Map<String,Object>> map=query.list();
     	  Map<String,Object> result=null;
     	  if(null!=map && !map.isEmpty()) {
     		 result=map.get(0);
     	  }
		  return result;
	   }

}
