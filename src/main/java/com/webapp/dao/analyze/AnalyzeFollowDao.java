/*
 * Loads degree-progress queries from DIM_ANALYSIS_ETL under bus type 666 and fills their %s slots
 * with column names from the request's level and searchType. It runs them as native SQL with named
 * startTime, endTime and areaCode parameters. getDegreeProgress returns one summary row.
 * degreeProgressList returns one row per lower-level area, using an extra group-by column.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeFollowDao")
public class AnalyzeFollowDao {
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
    public Map<String,Object> getDegreeProgress(AnalyzeRequestVO vo){
    	String levelWord=getSearchWord(vo);
		String sql=getSQL("666", "1");
    	sql=String.format(sql, levelWord).replaceAll("[\\t\\n\\r]"," ");
		Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		// areaCode is bound whatever the searchType, including when getSearchWord yields
		// ORGANIZATION_ID.
		query.setParameter("areaCode", vo.getAreaCode());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map<String,Object>) query.uniqueResult();
    }
    public List<Map<String,Object>> degreeProgressList(AnalyzeRequestVO vo){
    	String levelWord=getSearchWord(vo);
    	String getLevelWordGroupBy=getLevelWordGroupBy(vo);
		String sql=getSQL("666", "2");
    	// The search column fills the first %s and the group-by column the second. This is the
    	// reverse of the bar queries in AnalyzeCaseTimeDao, which put the group-by column first.
    	sql=String.format(sql, levelWord,getLevelWordGroupBy).replaceAll("[\\t\\n\\r]"," ");
    	Query query=sessionFactory.getCurrentSession().createSQLQuery(sql);
    	query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("areaCode", vo.getAreaCode());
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
    	// A searchType of "0" picks the area column for the level, while "1" filters by
    	// ORGANIZATION_ID.
    	if ("0".endsWith(vo.getSearchType())) {	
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
			levelWord=" ORGANIZATION_ID ";
		}
    	return levelWord;
    }
    
    private String getLevelWordGroupBy(AnalyzeRequestVO vo) {
    	String levelWord="";
    	// Level 3 groups by street here, whereas AnalyzeCaseTimeDao groups level 3 by
    	// organization. Level 4 and unknown levels fall back to CITY_CODE.
    	switch (vo.getLevel()) {
		case 1:// 省级
			levelWord="CITY_CODE";
			break;
		case 2:// 市级
			levelWord="DISTRICT_CODE";
			break;
		case 3:// 县级
			levelWord="STREET_CODE";
			break;
		default:
			levelWord="CITY_CODE";
			break;
		}
    	return levelWord;
    }
    
    

}
