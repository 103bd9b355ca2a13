/*
 * Serves area lookups for statistics: the areas one level down, the organizations inside an area,
 * and the parent area. The first two insert a condition from StatisticsUtil.getAreasCode into the
 * SQL and then bind :areaCode, so that condition must contain this named parameter. Rows are
 * returned as maps keyed by the column aliases.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.util.StatisticsUtil;

import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsBaseDao extends AbstractStatisticsDao {

    /**
     * 获取区划的下级区划code及名称
     */
    public List<Map<String, Object>> getChildAreas(StatisticsRequestDTO dto) {
        String sql = "SELECT  SNAME AS areaName,`CODE` AS areaCode,POINTX AS pointx,POINTY AS pointy,`LEVEL` AS level  FROM AREAS_ACROSS WHERE %1$s AND `LEVEL`=:level";
        // %1$s is replaced by the area filter built from the same request.
        sql = String.format(sql, StatisticsUtil.getAreasCode(dto));
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("areaCode", dto.getAreaCode());
        // This selects only the direct children: for a request at level 2, only level-3 areas come
        // back.
        sqlQuery.setParameter("level", dto.getLevel() + 1);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 获取区划内的组织信息
     */
    public List<Map<String, Object>> getOrgByArea(StatisticsRequestDTO dto) {
        // STATISTICS_ORGANIZATION_TEMP is expected to be filled before this runs.
        String sql = "SELECT  ORGANIZATION_ID AS orgId,ORGANIZATION_NAME AS orgName  FROM STATISTICS_ORGANIZATION_TEMP WHERE %1$s";
        sql = String.format(sql, StatisticsUtil.getAreasCode(dto));
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("areaCode", dto.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 获取上级区划的名称及code，不存在的上级区划,不返回
     */
    public Map<String, Object> getParentArea(StatisticsRequestDTO dto) {
        String sql = "SELECT  SNAME AS areaName,`CODE` AS areaCode from AREAS WHERE `CODE`=( SELECT  PARENT_CODE from AREAS  WHERE `CODE`=:areaCode)";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("areaCode", dto.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // This returns null when the area has no parent in AREAS, for example a top-level area.
        // Hibernate throws if more than one row matches.
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }
}
