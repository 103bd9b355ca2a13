/*
 * Serves dashboard statistics by loading SQL templates from DIM_ANALYSIS_ETL and running them as
 * native queries in the current Hibernate session. Bus type 30 holds the overview and
 * resolution-rate queries; bus type 50 holds next-flow and case-source queries. Each method fills
 * the %s slots with column names picked from the request's level and searchType. getSearchWord
 * switches to ORGANIZATION_ID for organization searches, getLevelWord always picks an area column,
 * and getLevelWordGroupBy picks the column one level lower for bar charts. Binding must match each
 * stored template: some use positional markers, others named ones.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeCaseTimeDao")
public class AnalyzeCaseTimeDao {
	
    protected transient Logger logger = LoggerFactory.getLogger(this.getClass());
    @Resource
    private SessionFactory sessionFactory;
    
    private String getSQL(String busType, String order) {
		String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
		Query query_ = this.sessionFactory.getCurrentSession().createSQLQuery(qurSql);
		query_.setParameter(0, busType);
		query_.setParameter(1, order);
		return query_.uniqueResult().toString();
	}
    /**
     * 主页面统计--概况
     * @param vo
     * @return
     */
    public  Map<String,Object> caseStatusRealTime(AnalyzeRequestVO vo){
    	String levelWord=getSearchWord(vo);
		String sql=getSQL("30", "1");
		// The padded column name fills the template's only %s. The binding below assumes six ?
		// markers in two runs of start time, end time and code, in that order.
		sql=String.format(sql, levelWord).replaceAll("[\\t\\n\\r]"," ");
		logger.info(sql);
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter(0, vo.getStartTime());
		query.setParameter(1, vo.getEndTime());
		// A searchType of "0" binds the area code for the chosen level. Any other value binds
		// orgId, matching the ORGANIZATION_ID column from getSearchWord.
		query.setParameter(2, ("0".equals(vo.getSearchType()))?vo.getAreaCode():vo.getOrgId());
		query.setParameter(3, vo.getStartTime());
		query.setParameter(4, vo.getEndTime());
		query.setParameter(5, ("0".equals(vo.getSearchType()))?vo.getAreaCode():vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		// uniqueResult expects the template to yield at most one row, and null comes back when it
		// yields none.
		return (Map<String,Object>) query.uniqueResult();
    }
    
    /**
     * 主页面统计--资源化解率
     * @param vo
     * @return
     */
    public Map<String,Object> platResRealTime(AnalyzeRequestVO vo){
    	String levelWord=getSearchWord(vo);
    	// Same shape as caseStatusRealTime, but template 2 is bound with only one start, end and
    	// code triple.
    	String sql=getSQL("30", "2");
		sql=String.format(sql, levelWord).replaceAll("[\\t\\n\\r]"," ");
		logger.info(sql);
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter(0, vo.getStartTime());
		query.setParameter(1,vo.getEndTime());
		query.setParameter(2,("0".equals(vo.getSearchType()))?vo.getAreaCode():vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map<String,Object>) query.uniqueResult();
    }
    
    /**
     * 主页面统计--时效化解率
     */
    public Map<String,Object> platResRealTimeByTimely(AnalyzeRequestVO vo){
    	// getLevelWord does not look at searchType, so this query always binds areaCode. Level 4
    	// uses STREET_CODE here.
    	String levelWord=getLevelWord(vo);
    	String sql=getSQL("30", "3");
		sql=String.format(sql, levelWord).replaceAll("[\\t\\n\\r]"," ");
		logger.info(sql);
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter(0, vo.getStartTime());
		query.setParameter(1,vo.getEndTime());
		query.setParameter(2,vo.getAreaCode());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map<String,Object>) query.uniqueResult();
    }
    
    /**
     * 主页面统计--时效化解率（柱状图）
     * @param vo
     * @return
     */
    public List<Map<String,Object>> platResRealTimeByTimelyBar(AnalyzeRequestVO vo){
    	String groupBy=getLevelWordGroupBy(vo);
    	String levelWord=getLevelWord(vo);
    	String sql=getSQL("30", "4");
    	// Level 3 swaps in template 5. Both templates get the group-by column first and the level
    	// column second. For example, level 2 gives DISTRICT_CODE then CITY_CODE: one bar per
    	// district inside the city given by areaCode.
    	if (vo.getLevel() == 3) {
    		sql=getSQL("30", "5");
    	}
    	sql=String.format(sql,groupBy, levelWord).replaceAll("[\\t\\n\\r]"," ");
    	logger.info(sql);
    	Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
    	// The code is bound first here, before the two times, unlike templates 1 to 3.
    	query.setParameter(0, vo.getAreaCode());
    	query.setParameter(1, vo.getStartTime());
    	query.setParameter(2, vo.getEndTime());
    	query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
    }
    /**
     * 主页面统计--下一流向
     * @param vo
     * @return
     */
    public Map<String,Object> nextFlowRealTime(AnalyzeRequestVO vo){
    	String levelWord=getLevelWord(vo);
    	String sql=getSQL("50", "1");
    	// The same level column fills both %s slots. areaCode is bound by name, so the template
    	// may use it more than once.
    	sql=String.format(sql,levelWord ,levelWord).replaceAll("[\\t\\n\\r]"," ");
		logger.info(sql);
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("areaCode",vo.getAreaCode());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map<String,Object>) query.uniqueResult();
    }
    /**
     * 下一流向（柱状图）
     * @param vo
     * @return
     */
    public List<Map<String,Object>> nextFlowRealTimeBar(AnalyzeRequestVO vo){
    	String groupBy=getLevelWordGroupBy(vo);
    	String levelWord=getLevelWord(vo);
    	String sql=getSQL("50", "2");
    	// Template 2 takes group-by, level, group-by. At level 3, template 3 replaces it and takes
    	// only the level column, and the text formatted here is discarded.
    	sql=String.format(sql,groupBy ,levelWord,groupBy);
    	if(vo.getLevel() == 3) {
    		sql=getSQL("50", "3");
    		sql=String.format(sql, levelWord);
    	}
		// Line breaks are stripped once, after either template has been chosen.
		sql=sql.replaceAll("[\\t\\n\\r]"," ");
		logger.info(sql);
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("areaCode",vo.getAreaCode());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
    }
    /**
     * 获取级别
     * @param vo
     * @return
     */
    private String getSearchWord(AnalyzeRequestVO vo) {
    	String levelWord="";
    	// "0".equals(x) is true only for a searchType of "0".
    	if ("0".equals(vo.getSearchType())) {	
			// Levels 1 to 4 map to the province, city, district and street columns, and other
			// levels fall back to the province column. The names are space-padded so they join the
			// surrounding SQL text safely.
			switch (vo.getLevel()) {
			case 1:// 省级
				levelWord=" PROVINCE_CODE  ";
				break;
			case 2:// 市级
				levelWord=" CITY_CODE  ";
				break;
			case 3:// 县级
				levelWord=" DISTRICT_CODE  ";
				break;
			case 4://街级
				levelWord=" STREET_CODE  ";
				break;
			default:
				levelWord=" PROVINCE_CODE ";
				break;
			}
		}else {
			// Any searchType other than "0" filters by organization.
			levelWord=" ORGANIZATION_ID ";
		}
    	return levelWord;
    }
    /**
     * 获取区域级别字段
     * @param vo
     * @return
     */
    private String getLevelWord(AnalyzeRequestVO vo) {
    	String levelWord="";
    	// Same level mapping as the area branch of getSearchWord, without the organization case.
    	switch (vo.getLevel()) {
		case 1:// 省级
			levelWord=" PROVINCE_CODE  ";
			break;
		case 2:// 市级
			levelWord=" CITY_CODE  ";
			break;
		case 3:// 县级
			levelWord=" DISTRICT_CODE  ";
			break;
		case 4://街级
			levelWord=" STREET_CODE  ";
			break;
		default:
			levelWord=" PROVINCE_CODE  ";
			break;
		}
    	return levelWord;
    }
    
    private String getLevelWordGroupBy(AnalyzeRequestVO vo) {
    	String levelWord="";
    	// Picks the column one level below the request: level 1 groups by city, 2 by district and
    	// 3 by organization. Level 4 and unknown levels fall back to CITY_CODE.
    	switch (vo.getLevel()) {
		case 1:// 省级
			levelWord="CITY_CODE";
			break;
		case 2:// 市级
			levelWord="DISTRICT_CODE";
			break;
		case 3:// 县级
			levelWord="ORGANIZATION_ID";
			break;
		default:
			levelWord="CITY_CODE";
			break;
		}
    	return levelWord;
    }
    
    /**
     * 案件来源
     * @param vo
     * @return
     */
    public Map<String,Object> caseOrign(AnalyzeRequestVO vo){
    	String levelWord=getSearchWord(vo);
    	// Template 4 of bus type 50 takes one %s that receives the whole condition, operator
    	// included. Unlike the other queries, its line breaks are not stripped.
    	String sql=getSQL("50", "4");
      	String parameter = "";
      	List<String> orgIdList = null;
    	// "0" compares the area column with a single code. "1" matches ORGANIZATION_ID against the
    	// ids split from orgId.
    	if ("0".equals(vo.getSearchType())) {
    		sql=String.format(sql, levelWord + " = :parameter");
    		parameter = vo.getAreaCode();
		}else if ("1".equals(vo.getSearchType())) {
			sql=String.format(sql, levelWord + " IN (:parameter)");
			orgIdList = Arrays.asList(StringUtils.split(vo.getOrgId(), ","));
		}
    	SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
    	// When parameter stayed empty, the organization branch ran and the list form is bound.
    	// Otherwise the single area code is bound.
    	if (StringUtils.isEmpty(parameter)) {
    		sqlQuery.setParameterList("parameter", orgIdList);	
    	}else {
    		sqlQuery.setParameter("parameter", parameter);
    	}
    	sqlQuery.setParameter("startTime", vo.getStartTime());
    	sqlQuery.setParameter("endTime", vo.getEndTime());
    	sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
    	Map<String, Object> resultMap = (Map<String, Object>) sqlQuery.uniqueResult();
    	// 非法院组织下没有引导起诉数
    	if (!validateCourt(vo)) {
    		resultMap.remove("guideCase");
    	}
    	return resultMap;
    }
    
    /**
     * 非法院组织下没有引导起诉数
     * @param vo
     * @return
     */
    private boolean validateCourt(AnalyzeRequestVO vo) {
    	// Only an organization search with exactly one id is checked. Area searches and
    	// multi-organization searches return true and keep guideCase. For example, orgId "12,34"
    	// gives two ids, so no lookup runs.
    	if ("1".equals(vo.getSearchType())) {// 是否为法院组织探测
    		List<String> orgArray = Arrays.asList(StringUtils.split(vo.getOrgId(), ","));
    		if (orgArray.size() == 1) { // 只选了一个组织时才校验
    			String orgId = orgArray.get(0);
    			String sql = "SELECT ID FROM ORGANIZATION WHERE SHUNT_LARGE = 'COURT' AND ID = ?";
    			SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
    			sqlQuery.setParameter(0, orgId);
    			List<Map<String, Object>> query = sqlQuery.list();
    			// If no ORGANIZATION row has that id with SHUNT_LARGE 'COURT', the organization is
    			// treated as not a court.
    			if (CollectionUtils.isEmpty(query)) {// 不是法院，则不显示引导起诉数
					return false;
				} 
    		}
    	}
    	return true;
    }
}
