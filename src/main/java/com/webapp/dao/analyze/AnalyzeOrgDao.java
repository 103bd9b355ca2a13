/*
 * Reads organization analysis data: a fixed consult-registration sum, rate and per-organization
 * queries for bus type 13, and paged lists and counts for bus type 15, which adds a second date
 * range held as nope start and end day. Apart from selectOrgConsultData, each method loads a
 * stored SQL template through getSQL, splices an area column or organization filter into its %s
 * slot, and binds parameters by position or by name to match that template. List methods page with
 * Hibernate's first-result and max-results taken from Pagination, and each list-and-count pair
 * shares its bindings.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.Pagination;
import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeOrgDao")
public class AnalyzeOrgDao {

    protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private SessionFactory sessionFactory;

    public List<Map<String, Object>> selectOrgConsultData(AnalyzeRequestVO analyzeRequestVO) {
        // SUM without GROUP BY always yields one row, and IFNULL turns an empty match into zeros
        // instead of nulls.
        String sql = "SELECT IFNULL(SUM(MEDIATOR_REG_NUM),0) AS MEDIATOR_REG_NUM,IFNULL(SUM(COUNSELOR_REG_NUM),0) AS COUNSELOR_REG_NUM FROM ST_ANALYSIS_CONSULT u WHERE u.OP_DATE  BETWEEN  ? AND ? AND u.ORGANIZATION_ID=?";
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getOrgId());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    public List<Map<String, Object>> getOrg(AnalyzeRequestVO analyzeRequestVO, String exOrder) {
        String sql = getSQL("13", exOrder);
        // The template's first two positional placeholders take the time range, so the org id
        // placeholder substituted here must come after them and is bound at index 2.
        sql = String.format(sql, "n.ORGANIZATION_ID=?").replaceAll("[\\t\\n\\r]"," ");

        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getOrgId());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    public List<Map<String, Object>> getOrgRate(AnalyzeRequestVO analyzeRequestVO, String exOrder) {
        String sql = getSQL("13", exOrder);
        // Uses named parameters, so the position of the substituted filter in the template does
        // not matter.
        sql = String.format(sql,"ORGANIZATION_ID in (:orgIds)").replaceAll("[\\t\\n\\r]"," ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("start_time", analyzeRequestVO.getStartTime());
        query.setParameter("end_time", analyzeRequestVO.getEndTime());
        // Each comma-separated id becomes one element of the IN list.
        query.setParameterList("orgIds", analyzeRequestVO.getOrgId().split(","));
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    /**
     * Returns the EX_SQL text for the bus type and order; when no row matches, toString throws
     * NullPointerException.
     */
    private String getSQL(String busType, String exOrder) {
        String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
        Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
        query_.setParameter(0, busType);
        query_.setParameter(1, exOrder);
        return query_.uniqueResult().toString();

    }

    /**
     * Level 1 to 4 map to province, city, district and street code columns. Any other level
     * substitutes an empty string into the template, and a null level throws at intValue().
     */
    private String getLevelWord(AnalyzeRequestVO analyzeRequestVO) {
        String levelWord = "";
        switch (analyzeRequestVO.getLevel().intValue()) {
            case 1:
                levelWord = "PROVINCE_CODE";
                break;
            case 2:
                levelWord = "CITY_CODE";
                break;
            case 3:
                levelWord = "DISTRICT_CODE";
                break;
            case 4:
                levelWord = "STREET_CODE";
                break;
            default:
                break;
        }
        return levelWord;
    }

    public List<Object[]> findNopeRespOrgList(AnalyzeRequestVO analyzeRequestVO, Pagination pagination) {
        String levelWord = getLevelWord(analyzeRequestVO);
        String sql = getSQL("15", "1");

        // Only the bare column name is substituted, so the area-code placeholder belongs to the
        // stored text and is the fifth positional parameter.
        sql = String.format(sql, levelWord).replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        // The five positional placeholders are filled in order: report range, nope day range, then
        // area code.
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getNopeStarDay());
        query.setParameter(3, analyzeRequestVO.getNopeEndDay());
        query.setParameter(4, analyzeRequestVO.getAreaCode());
        // Start index 20 with size 10 returns result rows 21 to 30.
        query.setFirstResult(pagination.getStartIndex());
        query.setMaxResults(pagination.getSize());
        List<Object[]> map = query.list();
        return map;
    }


    public BigInteger getNopeRespOrgCount(AnalyzeRequestVO analyzeRequestVO) {
        String levelWord = getLevelWord(analyzeRequestVO);
        String sql = getSQL("15", "2");
        sql = String.format(sql, levelWord).replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getNopeStarDay());
        query.setParameter(3, analyzeRequestVO.getNopeEndDay());
        query.setParameter(4, analyzeRequestVO.getAreaCode());
        // The cast requires the driver to return the count as BigInteger; any other numeric type
        // throws ClassCastException.
        return (BigInteger) query.uniqueResult();
    }

    public List<Object[]> getNopeRespOrgDetail(AnalyzeRequestVO analyzeRequestVO, Pagination pagination) {
        String sql = getSQL("15", "3");
        // Positional and named parameters are mixed: four positional ones for the two date ranges,
        // then the org id list under :orgIds.
        sql = String.format(sql, "n.ORGANIZATION_ID in (:orgIds)").replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getNopeStarDay());
        query.setParameter(3, analyzeRequestVO.getNopeEndDay());
        query.setParameterList("orgIds", analyzeRequestVO.getOrgId().split(","));
        query.setFirstResult(pagination.getStartIndex());
        query.setMaxResults(pagination.getSize());
        List<Object[]> map = query.list();
        return map;
    }

    public BigInteger getNopeRespOrgDetailCount(AnalyzeRequestVO analyzeRequestVO) {
        String sql = getSQL("15", "4");

        // Uses the same filter and bindings as getNopeRespOrgDetail but without paging, so the
        // total covers every row that method can page through.
        sql = String.format(sql, "n.ORGANIZATION_ID in (:orgIds)").replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter(0, analyzeRequestVO.getStartTime());
        query.setParameter(1, analyzeRequestVO.getEndTime());
        query.setParameter(2, analyzeRequestVO.getNopeStarDay());
        query.setParameter(3, analyzeRequestVO.getNopeEndDay());
        query.setParameterList("orgIds", analyzeRequestVO.getOrgId().split(","));
        return (BigInteger) query.uniqueResult();
    }


}
