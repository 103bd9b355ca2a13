/*
 * Builds ranking queries from SQL templates stored in the DIM_ANALYSIS_ETL table and runs them
 * through the current Hibernate session. Each public ranking method gets a template from getSQL,
 * keyed by a fixed business type and the request's ranking type. It fills the template's %s slots
 * with column names chosen from the request's levels, flattens it onto one line and binds the
 * shared start_time, end_time and area_code parameters. getEtlDate reads the ETL log on its own.
 * Every call needs a session bound to the current context, as getCurrentSession requires.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeRankingDao")
public class AnalyzeRankingDao {

	/**
	 * getClass() gives the logger the runtime class name, so a subclass logs under its own name.
	 */
	protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private SessionFactory sessionFactory;

	/**
	 * 获得ETL日期
	 */
	@SuppressWarnings("unchecked")
	public Map<String, String> getEtlDate() {
		SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery("SELECT LAST_OP_DATE, LAST_OP_DATETIME FROM ANALYSIS_ETL_LOG");
		// Each row becomes a map from column alias to value; uniqueResult returns null when the
		// table is empty and fails if it holds more than one row.
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		Map<String, String> map = (Map<String, String>) sqlQuery.uniqueResult();
		return map;
	}

	private String getGroupByWord(AnalyzeRequestVO analyzeRequestVO) {
		String groupByWord = "";
		// qryLevel picks the grouping column: 1 gives CITY_CODE, 2 DISTRICT_CODE, 3 STREET_CODE,
		// and any other value leaves an empty string.
		switch (analyzeRequestVO.getQryLevel()) {
			case 1:
				groupByWord = "CITY_CODE";
				break;
			case 2:
				groupByWord = "DISTRICT_CODE";
				break;
			case 3:
				groupByWord = "STREET_CODE";
				break;
		}
		return groupByWord;
	}

	/**
	 * 根据返回的排名级别查询不同的字段
	 * @param analyzeRequestVO 请求参数
	 */
	private String getLevelWord(AnalyzeRequestVO analyzeRequestVO) {
		String levelWord = "";
		// The same numbering one step higher, so level 2 with qryLevel 2 hands the template
		// CITY_CODE and then DISTRICT_CODE.
		switch (analyzeRequestVO.getLevel()) {
			case 1:
				levelWord = "PROVINCE_CODE";
				break;
			case 2:
				levelWord = "CITY_CODE";
				break;
			case 3:
				levelWord = "DISTRICT_CODE";
				break;
		}
		return levelWord;
	}


	/**
	 * 按市地排名，按县区排名
	 *
	 * @param analyzeRequestVO 请求参数
	 * @return 二维数组
	 */
	public List<Object[]> rankingCityOrCounty(AnalyzeRequestVO analyzeRequestVO) {
		String levelWord = getLevelWord(analyzeRequestVO);
		String groupByWord = this.getGroupByWord(analyzeRequestVO);
		String sql = getSQL("10", analyzeRequestVO.getRankingType());
		// levelWord fills the first %s and groupByWord the second; tabs and line breaks become
		// spaces so the stored multi-line template logs on one line.
		sql = String.format(sql, levelWord, groupByWord).replaceAll("[\\t\\n\\r]", " ");
		logger.info(sql);
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		// Each name bound here must be declared in the template, since Hibernate rejects a
		// parameter the query does not contain.
		query.setParameter("start_time", analyzeRequestVO.getStartTime());
		query.setParameter("end_time", analyzeRequestVO.getEndTime());
		query.setParameter("area_code", analyzeRequestVO.getAreaCode());
		List<Object[]> map = query.list();
		return map;
	}

	/**
	 * 获取SQL语句
	 */
	private String getSQL(String busType, String order) {
		String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
		Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
		query_.setParameter(0, busType);
		query_.setParameter(1, order);
		// uniqueResult is null when no template matches, so toString then throws; several matching
		// rows also raise an exception.
		return query_.uniqueResult().toString();
	}

	/**
	 * 按部门、单位（调解组织）进行排名
	 *
	 * @return 部门、单位（调解组织）排名
	 */
	public List<Object[]> rankingOrg(AnalyzeRequestVO analyzeRequestVO) {
		String levelWord = this.getLevelWord(analyzeRequestVO);
		String sql = this.getSQL("11", analyzeRequestVO.getRankingType());
		// Only one %s is filled here, so a type 11 template takes just the level column.
		sql = String.format(sql, levelWord).replaceAll("[\\t\\n\\r]", " ");
		logger.info(sql);
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("start_time", analyzeRequestVO.getStartTime());
		query.setParameter("end_time", analyzeRequestVO.getEndTime());
		query.setParameter("area_code", analyzeRequestVO.getAreaCode());
		List<Object[]> map = query.list();
		return map;
	}

	/**
	 * 按调解员进行排名
	 *
	 * @return 调解员排名
	 */
	public List<Object[]> rankingMediators(AnalyzeRequestVO analyzeRequestVO) {
		String levelWord = this.getLevelWord(analyzeRequestVO);
		String sql = this.getSQL("12", analyzeRequestVO.getRankingType());
		sql = String.format(sql, levelWord).replaceAll("[\\t\\n\\r]", " ");
		logger.info(sql);
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("start_time", analyzeRequestVO.getStartTime());
		query.setParameter("end_time", analyzeRequestVO.getEndTime());
		query.setParameter("area_code", analyzeRequestVO.getAreaCode());
		List<Object[]> map = query.list();
		return map;
	}
}
