/*
 * Serves mediation statistics for areas and organizations from templates kept in DIM_ANALYSIS_ETL
 * under bus type 666, each method using its own order from 10 to 20. Every public method loads its
 * template through getSQL and fills %s slots with WHERE or LIMIT fragments from getSearchKey,
 * getSearchKeys, getLevelWordGroupBy or limitKey. It then flattens tabs and line breaks and binds
 * the named parameters that the fragment and template declare. List methods return rows as
 * column-alias maps, while the count methods read a scalar aliased num as Long.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeMediationDao")
public class AnalyzeMediationDao {

	protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private SessionFactory sessionFactory;

	/**
	 * Returns the EX_SQL text for the bus type and order; when no row matches, toString throws
	 * NullPointerException.
	 */
	private String getSQL(String busType, String order) {
		String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
		Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
		query_.setParameter(0, busType);
		query_.setParameter(1, order);
		return query_.uniqueResult().toString();

	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getAreaStatistics(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "10");
		// The filter fills the first slot and the grouping column the second, so level 1 filters
		// on PROVINCE_CODE and groups by CITY_CODE.
		sql = String.format(sql, getSearchKey(vo), getLevelWordGroupBy(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		// Binding follows the fragment that was actually generated. An org-id search, or an area
		// search with a level outside 1 to 4, binds the comma-split org ids to code instead of
		// areaCode.
		if (getSearchKey(vo).contains(":areaCode")) {
			query.setParameter("areaCode", vo.getAreaCode());
		} else {
			query.setParameterList("code", vo.getOrgId().split(","));
		}
		// lv is the tier below the request level, matching the grouping column: level 2 binds 3.
		query.setParameter("lv", vo.getLevel() + 1);
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getAreaStatisticsCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "11");
		sql = String.format(sql, getSearchKeys(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("areasCode", vo.getAreaCode());
		// Unlike getAreaStatistics, lv here is the request level itself, and the area code is
		// bound under the name areasCode.
		query.setParameter("lv", vo.getLevel());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getOrgStatistics(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "12");
		// limitKey fills the only slot and may write default paging back into vo.
		sql = String.format(sql, limitKey(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("orgId", vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getOrgStatisticsCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "13");
		// With no arguments, String.format still rewrites %% to % and throws if the stored text
		// has a %s slot, so templates 13, 17, 18 and 19 must contain none.
		sql = String.format(sql).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("orgId", vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getOrgStatisticsByarea(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "14");
		// Two slots: the search filter first, then the LIMIT clause.
		sql = String.format(sql, getSearchKey(vo), limitKey(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		if (getSearchKey(vo).contains(":areaCode")) {
			query.setParameter("areaCode", vo.getAreaCode());
		} else {
			query.setParameterList("code", vo.getOrgId().split(","));
		}
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getOrgStatisticsByareaCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "15");
		// The count variant of order 14 has the same filter and bindings but no LIMIT slot, so it
		// counts every matching row.
		sql = String.format(sql, getSearchKey(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		if (getSearchKey(vo).contains(":areaCode")) {
			query.setParameter("areaCode", vo.getAreaCode());
		} else {
			query.setParameterList("code", vo.getOrgId().split(","));
		}
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getCamStatistics(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "16");
		sql = String.format(sql, limitKey(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("orgId", vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getCamStatisticsCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "17");
		sql = String.format(sql).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
		query.setParameter("startTime", vo.getStartTime());
		query.setParameter("endTime", vo.getEndTime());
		query.setParameter("orgId", vo.getOrgId());
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return query.list();
	}

	@SuppressWarnings({ "unchecked" })
	public Long getOrgCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "18");
		sql = String.format(sql).replaceAll("[\\t\\n\\r]", " ");
		// addScalar makes Hibernate read the column aliased num as Long, so the stored text must
		// select that alias; when no row comes back, the result is null.
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
		query.setParameter("orgId", vo.getOrgId());
		return (Long) query.uniqueResult();
	}

	public Long getOrgCountByArea(AnalyzeRequestVO vo) {
		// Unlike the other area methods, this one binds no startTime or endTime.
		String sql = getSQL("666", "20");
		sql = String.format(sql, getSearchKey(vo)).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
		if (getSearchKey(vo).contains(":areaCode")) {
			query.setParameter("areaCode", vo.getAreaCode());
		} else {
			query.setParameterList("code", vo.getOrgId().split(","));
		}
		return (Long) query.uniqueResult();
	}

	public Long getCamCount(AnalyzeRequestVO vo) {
		String sql = getSQL("666", "19");
		sql = String.format(sql).replaceAll("[\\t\\n\\r]", " ");
		Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
		query.setParameter("orgId", vo.getOrgId());
		return (Long) query.uniqueResult();
	}

	/**
	 * Search type "0" selects an equality on the area column of the request level. Any other
	 * search type, including null, selects the comma-split org id list. With search type "0" and a
	 * level outside 1 to 4, the org-id fragment remains; a null level throws when the switch
	 * unboxes it.
	 */
	private String getSearchKey(AnalyzeRequestVO vo) {
		String key = "ORGANIZATION_ID in (:code)";
		if ("0".equals(vo.getSearchType())) {
			switch (vo.getLevel()) {
			case 1:
				key = "PROVINCE_CODE = :areaCode";
				break;
			case 2:
				key = "CITY_CODE = :areaCode";
				break;
			case 3:
				key = "DISTRICT_CODE = :areaCode";
				break;
			case 4:
				key = "STREET_CODE = :areaCode";
				break;
			default:
				break;
			}
		}
		return key;
	}

	/**
	 * The area column of the level, as a bare column name with a trailing space. The count template
	 * compares it with areasCode, so unlike getSearchKey the search type is not looked at.
	 */
	private String getSearchKeys(AnalyzeRequestVO vo) {
		String key = "ORGANIZATION_ID in (:code)";
		switch (vo.getLevel()) {
		case 1:
			key = "PROVINCE_CODE ";
			break;
		case 2:
			key = "CITY_CODE ";
			break;
		case 3:
			key = "DISTRICT_CODE ";
			break;
		case 4:
			key = "STREET_CODE ";
			break;
		default:
			break;
		}
		return key;
	}

	/**
	 * Returns the column one tier below the request level for grouping: 1 gives CITY_CODE, 2
	 * DISTRICT_CODE and 3 STREET_CODE; 4 and every other value fall back to CITY_CODE.
	 */
	private String getLevelWordGroupBy(AnalyzeRequestVO vo) {
		String levelWord = "";
		switch (vo.getLevel()) {
		case 1:
			levelWord = "CITY_CODE";
			break;
		case 2:
			levelWord = "DISTRICT_CODE";
			break;
		case 3:
			levelWord = "STREET_CODE";
			break;
		default:
			levelWord = "CITY_CODE";
			break;
		}
		return levelWord;
	}

	/**
	 * Turns a 1-based page number and a size into an offset,count clause: page 3 of size 20 gives
	 * " limit 40,20". If either value is null, both are reset on the request object, to page 1 and
	 * Integer.MAX_VALUE. The query is then unbounded, and later calls with the same object see
	 * these values.
	 */
	private String limitKey(AnalyzeRequestVO vo) {
		if (vo.getSize() == null || vo.getPageNum() == null) {
			vo.setSize(Integer.MAX_VALUE);
			vo.setPageNum(1);
		}
		Integer start = (vo.getPageNum() - 1) * vo.getSize();
		String limit = " limit " + start + "," + vo.getSize();
		return limit;
	}
}
