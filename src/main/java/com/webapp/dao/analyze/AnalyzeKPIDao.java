/*
 * Builds KPI case-handling statistics from SQL text stored in DIM_ANALYSIS_ETL rather than written
 * in the class. caseHandleInfo picks an organization filter or an area filter. getSQL loads the
 * template for bus type 40 and order 1, a WHERE fragment is spliced into its %s slot with
 * String.format, and named parameters are bound before each row comes back as a column-alias map.
 * All queries use the current Hibernate session, so callers must run inside a bound session
 * context.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeKPIDao")
public class AnalyzeKPIDao {

    protected transient Logger logger = LoggerFactory.getLogger(this
            .getClass());

    @Resource
    private SessionFactory sessionFactory;

    /**
     * Maps level 1, 2, 3 and 4 to the province, city, district or street code column. Any other
     * level yields an empty string, and a null level throws NullPointerException at intValue().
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

    /**
     * A non-blank org id takes precedence, and area code and level are then ignored; a blank or
     * null org id falls back to the area query, which needs a level of 1 to 4.
     */
    public List<Map<String, Object>> caseHandleInfo(AnalyzeRequestVO analyzeRequestVO) {
        if (StringUtils.isNotBlank(analyzeRequestVO.getOrgId())) {
            return caseHandleInfoByOrg(analyzeRequestVO);
        }
        return caseHandleInfoByArea(analyzeRequestVO);
    }

    private List<Map<String, Object>> caseHandleInfoByArea(AnalyzeRequestVO analyzeRequestVO) {
        String levelWord = getLevelWord(analyzeRequestVO);
        String sql = getSQL("40", "1");
        // Level 3 puts "DISTRICT_CODE=:areaCode" into the template's %s slot. Tabs and line breaks
        // become spaces, so the logged statement fits on one line. A literal percent sign in the
        // stored text has to be written %% to survive String.format.
        sql = String.format(sql, levelWord.concat("=:areaCode")).replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("start_time", analyzeRequestVO.getStartTime());
        query.setParameter("end_time", analyzeRequestVO.getEndTime());
        query.setParameter("areaCode", analyzeRequestVO.getAreaCode());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    private String getSQL(String busType, String rankingType) {
        String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
        Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
        query_.setParameter(0, busType);
        query_.setParameter(1, rankingType);
        // Throws NullPointerException when no row matches the bus type and order; Hibernate
        // rejects more than one match.
        return query_.uniqueResult().toString();
    }

    private List<Map<String, Object>> caseHandleInfoByOrg(AnalyzeRequestVO analyzeRequestVO) {
        String sql = getSQL("40", "1");
        sql = String.format(sql, "ORGANIZATION_ID in (:orgIds)").replaceAll("[\\t\\n\\r]", " ");
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("start_time", analyzeRequestVO.getStartTime());
        query.setParameter("end_time", analyzeRequestVO.getEndTime());
        // "12,34" binds as the IN list ("12", "34"); split drops trailing empty pieces.
        query.setParameterList("orgIds", analyzeRequestVO.getOrgId().split(","));
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }
}
