/*
 * Supplies court-related figures per area: mediated case counts, guided-litigation counts and
 * court confirmation counts. getLawSuitPieData runs a stored template from DIM_ANALYSIS_ETL with a
 * level-based condition from getSearchKey. getMapData and getLawCasePieData build their SQL in
 * code. These two read the single OP_DATE snapshot equal to the request's end time rather than a
 * range. All results come back as maps keyed by column alias.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("analyzeCourtDao")
public class AnalyzeCourtDao {

    @Resource
    private SessionFactory sessionFactory;

    /**
     * 获取区域内案件调解和引导起诉数据
     *
     * @param vo
     * @return
     */
    public Map<String, Object> getLawSuitPieData(AnalyzeRequestVO vo) {
        String sql = getSQL("333", "6");
        // getSearchKey returns a whole condition with its own :code placeholder. The template's %s
        // therefore becomes, for example, "CITY_CODE = :code" at level 2, and code is bound to
        // areaCode below.
        String format = String.format(sql, getSearchKey(vo));
        // Tabs, carriage returns and newlines become spaces before the SQL runs.
        String sql1 = format.replaceAll("[\\t\\n\\r]", " ");
        Session currentSession = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql1);
        sqlQuery.setParameter("startTime", vo.getStartTime());
        sqlQuery.setParameter("endTime", vo.getEndTime());
        sqlQuery.setParameter("code", vo.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String, Object> result = (Map<String, Object>) sqlQuery.uniqueResult();
        return result;
    }

    /**
     * 获取地图上各个区域的调解,引导起诉等数据
     * @param analyzeRequestVO level为1时按地市汇总，为2时按区县汇总
     * @return
     */
    public List<Map<String, Object>> getMapData(AnalyzeRequestVO analyzeRequestVO) {
        StringBuffer sb = new StringBuffer();

        String groupByCol = "";
        String conditionCol = "";
        // Level 1 groups provincial data by city and level 2 groups city data by district. Only
        // these two levels set the columns; any other level leaves both names empty in the built
        // SQL.
        if (analyzeRequestVO.getLevel() == 1) {
            groupByCol = "city_code";
            conditionCol = "province_code";
        } else if (analyzeRequestVO.getLevel() == 2) {
            groupByCol = "district_code";
            conditionCol = "city_code";
        }
        // The outer query lists every child area of areaCode and left-joins the aggregated
        // figures, so areas without data still appear, with zeros from ifnull. Block A unions
        // per-group case counts from DWD_ANALYSIS_CASE (all cases, and those with IS_GUIDE_CASE
        // '1') with court sums from ST_ANALYSIS_COURT. Empty-string columns keep the two halves
        // aligned for union all, and block B sums them per group value. Rows whose group column is
        // empty or null are excluded.
        sb.append("select ").append(groupByCol).append(",").append(" area.sname name,")
                        .append(" area.code code,").append(" area.level level,")
                        .append(" ifnull(ADJUST_ALL_NUM_TOTAL,0) adjustAllNumTotal,")
                        .append(" ifnull(GUIDE_CASE_NUM_TOTAL,0) guideCaseNumTotal,")
                        .append(" ifnull(JUDICIAL_CONFIRM_NUM,0) judicialConfirmNum,")
                        .append(" ifnull(UNACCEPT_NUM,0) unacceptNum,").append(" ifnull(CONFIRM_NUM,0) confirmNum,")
                        .append(" ifnull(REVOKE_NUM,0) revokeNum,").append(" ifnull(DOING_NUM,0) doingNum")
                        .append(" from (").append(" select * from AREAS where parent_code=:areaCode")
                        .append(" and level=:level ) area").append(" left join (")
                        .append(" select ").append(groupByCol).append(",")
                        .append(" sum(ADJUST_ALL_NUM_TOTAL) ADJUST_ALL_NUM_TOTAL,")
                        .append(" sum(GUIDE_CASE_NUM_TOTAL) GUIDE_CASE_NUM_TOTAL,")
                        .append(" sum(JUDICIAL_CONFIRM_NUM) JUDICIAL_CONFIRM_NUM,")
                        .append(" sum(UNACCEPT_NUM) UNACCEPT_NUM,").append(" sum(CONFIRM_NUM) CONFIRM_NUM,")
                        .append(" sum(REVOKE_NUM) REVOKE_NUM,").append(" sum(DOING_NUM) DOING_NUM")
                        .append(" from (").append(" select ").append(groupByCol).append(",")
                        .append(" count(1) ADJUST_ALL_NUM_TOTAL,")
                        .append(" sum(case when IS_GUIDE_CASE = '1' then 1  else 0 end) GUIDE_CASE_NUM_TOTAL,")
                        .append(" '' JUDICIAL_CONFIRM_NUM,").append(" '' UNACCEPT_NUM,").append(" '' CONFIRM_NUM,")
                        .append(" '' REVOKE_NUM,").append(" '' DOING_NUM")
                        .append(" from DWD_ANALYSIS_CASE").append(" where OP_DATE=:endTime ").append(" and ")
                        .append(conditionCol).append("=:areaCode").append(" and ").append(groupByCol)
                        .append(" != '' and ").append(groupByCol + " is not null")
                        .append(" group by ").append(groupByCol)
                        .append(" union all").append(" select ").append(groupByCol).append(",")
                        .append(" '' ADJUST_ALL_NUM_TOTAL,").append(" '' GUIDE_CASE_NUM_TOTAL,")
                        .append(" sum(JUDICIAL_CONFIRM_NUM) JUDICIAL_CONFIRM_NUM,")
                        .append(" sum(UNACCEPT_NUM) UNACCEPT_NUM,").append(" sum(CONFIRM_NUM) CONFIRM_NUM,")
                        .append(" sum(REVOKE_NUM) REVOKE_NUM,").append(" sum(DOING_NUM) DOING_NUM")
                        .append(" from ST_ANALYSIS_COURT").append(" where OP_DATE=:endTime ").append(" and ")
                        .append(conditionCol).append("=:areaCode").append(" and ").append(groupByCol)
                        .append(" != '' and ").append(groupByCol + " is not null")
                        .append(" group by ").append(groupByCol).append(" ) A group by ").append(groupByCol)
                        .append(" ) B").append(" on B." + groupByCol + " = area.CODE ");
        Session currentSession= sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sb.toString());
        // Only endTime is bound; startTime plays no part in this query.
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        sqlQuery.setParameter("areaCode", analyzeRequestVO.getAreaCode());
        // Children sit one level below the request. For example, level 1 with a province code
        // lists level-2 areas whose parent_code is that province, joined on city_code.
        sqlQuery.setParameter("level", analyzeRequestVO.getLevel() + 1);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 获取区域内案件调解与引导数目
     * @param analyzeRequestVO
     * @return
     */
    public Map<String, Object> getLawCasePieData(AnalyzeRequestVO analyzeRequestVO) {
        StringBuffer sb = new StringBuffer();

        String conditionCol = "";
        // Levels 1 to 4 choose the column compared with areaCode; other levels leave it empty.
        if (analyzeRequestVO.getLevel() == 1) {
            conditionCol = "province_code";
        } else if (analyzeRequestVO.getLevel() == 2) {
            conditionCol = "city_code";
        } else if (analyzeRequestVO.getLevel() == 3) {
            conditionCol = "district_code";
        } else if (analyzeRequestVO.getLevel() == 4) {
            conditionCol = "street_code";
        }
        // Aggregates without group by return exactly one row, so uniqueResult fits. With no
        // matching rows, count gives 0 and ifnull turns the null sum into 0. IS_GUIDE_CASE is
        // summed as a number here, whereas getMapData compares it with '1'.
        sb.append("select ").append(conditionCol).append(",")
                        .append(" ifnull(count(1),0) adjustAllNumTotal, ifnull(sum(IS_GUIDE_CASE),0) guideCaseNumTotal")
                        .append(" from DWD_ANALYSIS_CASE").append(" where OP_DATE=:endTime ").append(" and "
                + conditionCol + "=:areaCode");
        Session currentSession = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sb.toString());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        sqlQuery.setParameter("areaCode", analyzeRequestVO.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }

    private String getSQL(String busType, String exOrder) {
        String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
        Query query_ = this.sessionFactory.getCurrentSession().createSQLQuery(qurSql);
        query_.setParameter(0, busType);
        query_.setParameter(1, exOrder);
        // A missing template row makes toString throw NullPointerException.
        return query_.uniqueResult().toString();
    }

    /**
     * Levels 1 to 4 pick their column. Any other level keeps PROVINCE_CODE.
     */
    private String getSearchKey(AnalyzeRequestVO vo) {
        String key = "PROVINCE_CODE = :code";
        switch (vo.getLevel()) {
            case 1:
                key = "PROVINCE_CODE = :code";
                break;
            case 2:
                key = "CITY_CODE = :code";
                break;
            case 3:
                key = "DISTRICT_CODE = :code";
                break;
            case 4:
                key = "STREET_CODE = :code";
                break;
            default:
                break;
        }
        return key;
    }
}
