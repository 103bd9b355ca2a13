/*
 * Runs native MySQL queries through the Hibernate session inherited from AbstractStatisticsDao to
 * build home-page statistics: case counts and rates for a court or organization, per-day and
 * per-type breakdowns, and area-level figures on cases, units and staff. Every public method takes
 * a StatisticsRequestDTO and binds its org id, area code and date range as query parameters. Most
 * return rows as maps keyed by column alias. The area methods first splice SQL fragments from
 * StatisticsUtil into %n$s placeholders with String.format, then bind the named parameters. The
 * only call between methods is getBaseForCourt adding the figure from getSpecialCourt to its
 * result.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.util.StatisticsUtil;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * 首页 dao
 **/
@Repository
public class StatisticsHomePageDao extends AbstractStatisticsDao{


    /**
     * Builds the court summary as a single row. The aggregate has no GROUP BY, so exactly one row
     * comes back even when nothing matches: caseNum is 0 and the SUM columns are NULL. The
     * partnership count is then added to that row under specialCourtNum.
     */
    @SuppressWarnings("unchecked")
    public  Map<String,String> getBaseForCourt(StatisticsRequestDTO dto) {
        // successRate divides SUCCESS rows by rows that have an end time; in MySQL a zero divisor
        // gives NULL rather than an error. outflowNum counts transfers out of this org to a
        // different org, filtered by the law case's creation day, not by the analysis table.
        String sql = "SELECT " +
                "   COUNT( 1 ) AS caseNum, " +
                "   SUM( CASE WHEN m.CASE_ORIGIN = 'BEFORE_ENTER' THEN 1 ELSE 0 END ) AS beforeNum, " +
                "   SUM( CASE WHEN m.CASE_ORIGIN = 'MID_ENTER' THEN 1 ELSE 0 END ) AS midNum, " +
                "   SUM( CASE WHEN ( m.CASE_STATUS = '06' OR m.CASE_STATUS = '20' ) THEN 1 ELSE 0 END ) AS waitAllocation, " +
                "   SUM( CASE WHEN m.CASE_ANALYSE_BIG_STATUS = 'SUCCESS' THEN 1 ELSE 0 END ) / SUM( CASE WHEN m.\ufeffCASE_END_TIME IS NOT NULL THEN 1 ELSE 0 END ) AS successRate,  " +
                "   (SELECT COUNT(1) FROM LAW_CASE_TRANSFER_HISTORY m " +
                "  LEFT JOIN LAW_CASE n ON m.LAW_CASE_ID = n.ID WHERE " +
                "   DATE_FORMAT( n.CREATE_DATE, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate " +
                " AND m.FROM_ORD_ID <> m.TO_ORD_ID AND m.FROM_ORD_ID = :orgId) AS outflowNum" +
                " FROM " +
                "   STATISTICS_CASE_ADD_ANALYSE m " +
                "WHERE " +
                "   m.ORG_ID = :orgId " +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate " +
                "   AND :endDate";

        // orgId, beginDate and endDate are each bound once but are used by both the outer query
        // and the subquery. The day filter compares DATE_FORMAT strings, so both bounds are
        // inclusive whole days.
        Map map  =  (Map)getSession().createSQLQuery(sql).setParameter("orgId", dto.getOrgId())  // 设置参数
                .setParameter("beginDate", dto.getStartTime())
                .setParameter("endDate", dto.getEndTime())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                .uniqueResult();

        // 查询特邀调解案件
        String specialCourtNum = this.getSpecialCourt(dto);

        // This runs after the main query, so the extra key sits alongside the SQL aliases in the
        // same map returned to the caller.
        map.put("specialCourtNum",specialCourtNum);

        return map;
    }



    /**
     * Counts partnership rows where this org is the master and the row was created within the
     * range. The WHERE condition on n.CREATE_TIME drops the NULL rows the LEFT JOIN would add, so
     * an org with no partnerships counts 0.
     */
    private String getSpecialCourt(StatisticsRequestDTO dto) {
         String sql = "SELECT  " +
                    "   COUNT( 1 )  " +
                    "FROM  " +
                    "   ORGANIZATION m  " +
                    "   LEFT JOIN ORGANIZATION_PARTNERSHIP n ON m.ID = n.MASTER_ORGID  " +
                    "WHERE  " +
                    "   m.ID = ? AND DATE_FORMAT( n.CREATE_TIME, '%Y-%m-%d' )  BETWEEN ? AND ?";
        // Positional parameters 0, 1 and 2 follow the order of the ? marks. String.valueOf turns
        // the driver's count object into its text form.
        return String.valueOf(getSession().createSQLQuery(sql).setParameter(0, dto.getOrgId())  // 设置参数
                    .setParameter(1, dto.getStartTime())
                    .setParameter(2, dto.getEndTime())
                    .uniqueResult());
    }


    /**
     * Returns one map per case in range, holding CASE_ID and the two point columns, which the
     * caller can use to place each case.
     */
    public List<Map<String, String>> getCaseTile(StatisticsRequestDTO dto) {
        // 法庭 需要 特定的 案件来源 过滤
        String whereSql = "";
        // For the COURT type only, the origin condition is spliced in directly after WHERE and
        // ends in AND. Any other type leaves it empty, and the query still reads WHERE m.ORG_ID =
        // ? because the next fragment starts with spaces.
        if("COURT".equals(dto.getType())){
            whereSql = "  (m.CASE_ORIGIN = 'BEFORE_ENTER'  OR m.CASE_ORIGIN = 'MID_ENTER') AND ";
        }

        String sql = "SELECT " +
                "   CASE_ID, " +
                "   m.CASE_POINTX, " +
                "   m.CASE_POINTY " +
                "FROM " +
                "   STATISTICS_CASE_ADD_ANALYSE m " +
                "WHERE"+whereSql +
                "   m.ORG_ID = ? " +
                "    " +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                "    " +
                "   AND ?";

        // Same positional order as the SQL: org id, then the inclusive start day and end day.
        return getSession().createSQLQuery(sql).setParameter(0, dto.getOrgId())  // 设置参数
                .setParameter(1, dto.getStartTime())
                .setParameter(2, dto.getEndTime())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                .list();
    }

    /**
     * Lists every dispute_type dictionary entry with its case count and its share of all cases for
     * the org and range.
     */
    public List<Map<String, String>> getType(StatisticsRequestDTO dto) {
        // The org and date filters sit in the ON clause, not in WHERE, so a type with no cases
        // still appears with typeNum 0 instead of vanishing. Example: 5 of 20 cases gives
        // typeNumRate 0.25. If the org has no cases at all, the zero divisor yields NULL, and
        // IFNULL turns that into 0.
        String sql = "SELECT " +
                "   d.`NAME` AS NAME, " +
                "   COUNT( m.CASE_ID ) AS typeNum, " +
                "  IFNULL( COUNT( m.CASE_ID ) / ( SELECT COUNT( 1 ) FROM STATISTICS_CASE_ADD_ANALYSE WHERE ORG_ID = :orgId AND " +
                "   DATE_FORMAT(CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate ),0) AS typeNumRate " +
                "FROM " +
                "   DICT d " +
                "   LEFT JOIN STATISTICS_CASE_ADD_ANALYSE m ON m.CASE_TYPE_CODE = d.`CODE` " +
                "   " +
                "   AND m.ORG_ID = :orgId " +
                "   " +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate " +
                "   " +
                "   AND :endDate " +
                "WHERE " +
                "   d.TYPE = 'dispute_type' " +
                "GROUP BY " +
                "   d.CODE";

        return getSession().createSQLQuery(sql).setParameter("orgId", dto.getOrgId())  // 设置参数
                .setParameter("beginDate", dto.getStartTime())
                .setParameter("endDate", dto.getEndTime())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                .list();
    }



    /**
     * Returns one row per creation day that has at least one case. Days without cases are absent
     * rather than zero.
     */
    public List<Map<String,String>> getCaseOriginForCourt(StatisticsRequestDTO dto){

        // endEnterNum counts MID_ENTER rows. checkCaseOrgNoOperaNum counts rows whose flag is the
        // string '1'.
        String sql = "SELECT " +
                "   SUM( CASE WHEN m.CASE_ORIGIN = 'BEFORE_ENTER' THEN 1 ELSE 0 END ) AS beforeEnterNum, " +
                "   SUM( CASE WHEN m.CASE_ORIGIN = 'MID_ENTER' THEN 1 ELSE 0 END ) AS endEnterNum, " +
                "   SUM( IF(m.CHECK_CASE_ORG_NO_OPERA='1',1,0 )) AS checkCaseOrgNoOperaNum, " +
                "   DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) AS date " +
                "FROM " +
                "   STATISTICS_CASE_ADD_ANALYSE m " +
                "WHERE " +
                "   m.ORG_ID =? " +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                "   AND ? " +
                "GROUP BY " +
                "   DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' )";

        return getSession().createSQLQuery(sql).setParameter(0, dto.getOrgId())  // 设置参数
                .setParameter(1, dto.getStartTime())
                .setParameter(2, dto.getEndTime())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                .list();
    }


    /**
     * Summarizes suits of type '67' for the court whose id is carried in the DTO's org id.
     */
    @SuppressWarnings("unchecked")
    public  Map<String,String> getConfirmForCourt(StatisticsRequestDTO dto) {
        // All three rates use the same subquery denominator, which repeats the outer filter.
        // Example: 10 suits with 6 at '50', 3 at '60' and 1 other give 0.6, 0.3 and 0.1. A NULL
        // SUIT_STATUS makes the <> tests NULL, so such a row falls into no bucket.
        String sql = "SELECT " +
                "   SUM( CASE WHEN m.SUIT_STATUS = '50' THEN 1 ELSE 0 END ) AS confirmSuccessNum, " +
                "   SUM( CASE WHEN m.SUIT_STATUS = '50' THEN 1 ELSE 0 END )/(SELECT COUNT(1) FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_TYPE='67' AND COURT_ID=:courtId " +
                "   AND DATE_FORMAT( SUIT_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate) AS confirmSuccessRate, " +

                "   SUM( CASE WHEN m.SUIT_STATUS = '60' THEN 1 ELSE 0 END ) AS rejectSuccessNum, " +
                "   SUM( CASE WHEN m.SUIT_STATUS = '60' THEN 1 ELSE 0 END )/(SELECT COUNT(1) FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_TYPE='67' AND COURT_ID=:courtId " +
                "   AND DATE_FORMAT( SUIT_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate) AS rejectSuccessRate, " +

                "   SUM( CASE WHEN ( m.SUIT_STATUS <> '50' AND m.SUIT_STATUS <> '60' ) THEN 1 ELSE 0 END ) AS confirmingNum, " +
                "   SUM( CASE WHEN ( m.SUIT_STATUS <> '50' AND m.SUIT_STATUS <> '60' ) THEN 1 ELSE 0 END )/(SELECT COUNT(1) FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_TYPE='67' AND COURT_ID=:courtId " +
                "   AND DATE_FORMAT( SUIT_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate) AS confirmingRate " +

                "   FROM " +
                "   STATISTICS_SUIT_ALL_ANALYSE m " +
                "WHERE " +
                "   m.SUIT_TYPE = '67' " +
                "   AND m.COURT_ID =:courtId " +
                "   AND DATE_FORMAT( m.SUIT_CREATE_TIME, '%Y-%m-%d' ) BETWEEN :beginDate " +
                "   AND :endDate";



        // The org id from the DTO is bound as courtId. Like the court summary, this aggregate
        // returns one row; its SUMs are NULL when no suit matches.
        return  (Map)getSession().createSQLQuery(sql).setParameter("courtId", dto.getOrgId())  // 设置参数
                .setParameter("beginDate", dto.getStartTime())
                .setParameter("endDate", dto.getEndTime())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                .uniqueResult();
    }



    /**
     * Builds the organization summary row, the counterpart of getBaseForCourt, with inflow instead
     * of outflow.
     */
    public  Map<String,String> getBaseForOrg(StatisticsRequestDTO dto) {
        // noOperaNum and accpetNum add up the flag columns directly, so they equal row counts only
        // while the flags hold 0 or 1. userCaseRate divides by COUNT(1) of the same rows.
        // successRate's denominator counts only rows that have an end time. inflowNum counts
        // transfers that arrive at this org from a different org.
        String sql = "SELECT "+
                "   COUNT( 1 ) AS caseNum, "+
                "   SUM( m.CHECK_CASE_ORG_NO_OPERA ) AS noOperaNum, "+
                "   SUM( m.CHECK_CASE_ORG_ACCEPT ) AS accpetNum, "+
                "   SUM(IF(m.CASE_USER_TYPE='0',1,0))/COUNT(1) AS userCaseRate, " +
                "   SUM(IF(m.CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0))/(SELECT COUNT(1) FROM STATISTICS_CASE_ADD_ANALYSE n WHERE n.`\ufeffCASE_END_TIME` IS NOT NULL AND n.ORG_ID =:orgId AND DATE_FORMAT(n.CASE_CREATE_TIME,'%Y-%m-%d') BETWEEN :beginDate AND :endDate) AS successRate, "+
                "   SUM(IF(m.CASE_ANALYSE_SMALL_STATUS='CONFIRM',1,0)) AS confirmNum, "+
                "   (SELECT COUNT(1) FROM LAW_CASE_TRANSFER_HISTORY m "+
                "  LEFT JOIN LAW_CASE n ON m.LAW_CASE_ID = n.ID WHERE "+
                " DATE_FORMAT( n.CREATE_DATE, '%Y-%m-%d' ) BETWEEN :beginDate AND :endDate "+
                " AND m.FROM_ORD_ID <> m.TO_ORD_ID AND m.TO_ORD_ID = :orgId) AS inflowNum"+
                " FROM "+
                "   STATISTICS_CASE_ADD_ANALYSE m "+
                "WHERE m.ORG_ID =:orgId AND DATE_FORMAT(m.CASE_CREATE_TIME,'%Y-%m-%d') BETWEEN :beginDate AND :endDate";

       // orgId, beginDate and endDate each appear several times in the SQL but are bound once by
       // name.
       return (Map) getSession().createSQLQuery(sql). setParameter("orgId", dto.getOrgId()) // 设置参数
                                                    .setParameter("beginDate", dto.getStartTime())
                                                    .setParameter("endDate", dto.getEndTime())
                                                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                                                    .uniqueResult();
    }


    /**
     * 首页 获取指定区域下 统计分析 案件基础数据
     * @param dto
     * @return
     */
    public Map<String,Object> getCaseBaseByArea(StatisticsRequestDTO dto){
        // Dates here are raw timestamps, not day strings: BETWEEN reaches midnight after endTime,
        // so the whole end day is included. middleCaseCount is the constant 0. userCaseRate counts
        // NULL origins as user cases and is rendered as text. Example: 3 of 8 gives 37.50%.
        String sql = "SELECT "+
                        "  COUNT(1) AS applyCount,"+
                        "SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS acceptCount,"+
                        " SUM(IF(CASE_ORIGIN ='BEFORE_ENTER',1,0)) AS beforeCaseCount, SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userCaseCount, 0 AS middleCaseCount,"+
                        "SUM(IF(CASE_STATUS=79,1,0)) AS exceedTimeCount,"+
                        " CONCAT(ROUND(SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0))/COUNT(1)  * 100, 2),'%%') AS userCaseRate,"+
                        " SUM(IF( CHECK_CASE_ORG_NO_OPERA =1 OR CHECK_CASE_CAM_NO_OPERA =1,1,0)) AS waitResponseCount"+
                        " FROM STATISTICS_CASE_ADD_ANALYSE "+
                        " WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)"+
                        " AND %1$s ";

        // The area/org condition from StatisticsUtil replaces %1$s. Because the template passes
        // through String.format, each %% in it becomes a single %.
        sql = String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());
        // Only areaCode is bound here, unlike the methods further down that bind orgId or areaCode
        // depending on the DTO.
        sqlQuery.setParameter("areaCode",dto.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

        Map<String,Object> map = (Map<String,Object>)sqlQuery.uniqueResult();
        return map;
    }


    /**
     * 统计分析 获取指定区域内下一级案件分布情况
     * @param dto
     * @return
     */
    public List<Map<String,Object>> getCaseDistributionByArea(StatisticsRequestDTO dto){

        //统计分析 构造 指定区域内 下一级区域  数据
        String sql = "SELECT  a.*,IFNULL(b.count,0) AS count from (SELECT `CODE` AS areasCode,SNAME AS areasName,POINTX AS pointx, POINTY AS pointy"+
                " from AREAS_ACROSS WHERE %1$s AND `LEVEL` =:level)a "+
                " LEFT JOIN "+
                " (SELECT  COUNT(1) AS count ,%2$s  AS code "+
                " from STATISTICS_CASE_ADD_ANALYSE "+
                " WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %3$s" +
                " GROUP BY %2$s ) b ON a.areasCode = b.`code`";

        //1、区域编码过滤
        //2、统计分析 获取各区域案件总数
        //3、统计分析 案件维度查询条件

        sql = String.format(sql,StatisticsUtil.getAreasCode(dto),StatisticsUtil.groupByOrgAreasCode(dto),
                StatisticsUtil.getOrgCode(dto));

        // The template receives three fragments. %1$s filters AREAS_ACROSS. %2$s is used both as
        // the selected code and as the GROUP BY key. %3$s filters cases. The LEFT JOIN on code
        // keeps every sub-area, and IFNULL reports 0 for those without cases.
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());
        sqlQuery.setParameter("areaCode",dto.getAreaCode());
        // Sub-areas are taken one level below the requested level. For example, a DTO at level 2
        // lists areas whose LEVEL is 3.
        sqlQuery.setParameter("level",dto.getLevel()+1);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

        List<Map<String,Object>> dataList = sqlQuery.list();
        return dataList;
    }


    /**
     * 首页 获取指定区域内案件受理情况
     * @param dto
     * @return
     */
    public List<Map<String,Object>> getCaseAcceptByArea(StatisticsRequestDTO dto){

        //动态生成查询时间段内 天数
        //说明 ：%（百分号）为 String.format 的特殊字符，需写成 %% 才会转成 %
        // \\: 是因为 动态生成 sql需要转换参数 但是 sql 中@d 参数 为自定义的不需要转换 所以需要 \\ 转义
        String sql = " SELECT "+
                       " a.date,IFNULL(b.accept,0) AS accept, IFNULL(b.noAccept,0) AS noAccept,IFNULL(b.waitOpera,0) AS waitOpera  "+
                       " FROM (SELECT DATE_FORMAT(ADDDATE(:startTime,INTERVAL @d DAY),'%%Y-%%m-%%d') AS date ,@d \\:=@d + 1 day " +
                       "FROM DICT,(SELECT @d \\:= 0) temp\t" +
                       " WHERE ADDDATE(:startTime,INTERVAL @d DAY) <= DATE_FORMAT(:endTime, '%%Y-%%m-%%d') " +
                       "ORDER BY day ) a "+
                       " LEFT JOIN(  "+
                       " SELECT  SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept, "+
                       " SUM(IF(CHECK_CASE_NO_ACCEPT='1',1,0)) AS noAccept,"+
                       " SUM(IF(CHECK_CASE_ORG_NO_OPERA='1',1,0)) AS waitOpera,"+
                        " DATE_FORMAT(CASE_CREATE_TIME,'%%Y-%%m-%%d') AS date "+
                        "FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s "+
                        " GROUP BY DATE_FORMAT(CASE_CREATE_TIME,'%%Y-%%m-%%d') )b ON a.date=b.date";


        //法庭  orgId   其它单位  areaCode
        //orgAreasCode 单位所属区域编码
        sql = String.format(sql,StatisticsUtil.getOrgCode(dto));
        // The derived table a builds one row per day from startTime to endTime by incrementing the
        // session variable @d across rows of DICT. The date uses @d before the increment, so the
        // first row is startTime itself. Each generated day takes one DICT row, so the span can be
        // at most as long as DICT has rows.
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());

        // A non-null org id binds orgId and otherwise areaCode is bound, matching the parameter
        // the StatisticsUtil fragment refers to.
        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId",dto.getOrgId());
        }else {
            sqlQuery.setParameter("areaCode",dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // Each generated day appears once, and the three counts default to 0 for days without
        // cases.
        List<Map<String,Object>> dataList = sqlQuery.list();
        return dataList;
    }


    /**
     * 首页 获取指定区域信访来源统计
     * @param dto
     * @return
     */
    public Map<String, Object> getCaseSource(StatisticsRequestDTO dto) {

        // The inner query returns one row, so the outer SUM just wraps a single quotient per rate.
        // When caseCount is 0, each quotient is NULL and IFNULL yields 0.00%. Example: 2
        // BEFORE_ENTER cases out of 8 give beforeCaseRate 25.00%. The rates are rounded to two
        // decimals and returned as text.
        String sql = "SELECT  * , IFNULL(CONCAT(ROUND(SUM(beforeCaseCount/caseCount)  * 100, 2),'%%') ,'0.00%%')AS beforeCaseRate,"+
                " IFNULL(CONCAT(ROUND(SUM(userCaseCount/caseCount)  * 100, 2),'%%'),'0.00%%') AS userCaseRate, IFNULL(CONCAT(ROUND(SUM(orgCaseCount/caseCount)  * 100, 2),'%%'),'0.00%%') AS orgCaseRate, "+
                " IFNULL(CONCAT(ROUND(SUM(middleCaseCount/caseCount) * 100, 2),'%%'),'0.00%%') AS middleCaseRate"+
                " FROM (SELECT  IFNULL(COUNT(1),0) AS caseCount,"+
                " IFNULL(SUM(IF(CASE_ORIGIN ='BEFORE_ENTER',1,0)),0) AS beforeCaseCount, "+
                " IFNULL(SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)),0) AS userCaseCount, "+
                " IFNULL(SUM(IF(CASE_ORIGIN ='ORG_ENTER',1,0)),0) AS orgCaseCount, 0 AS middleCaseCount"+
                " FROM STATISTICS_CASE_ADD_ANALYSE "+
                " WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s "+
                " ) a";

        // The %% pairs become % here, which produces the literal percent signs in the rate
        // strings.
        sql = String.format(sql, StatisticsUtil.getOrgCode(dto));

        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());

        // As in the other area methods, orgId is bound when an org id is present and areaCode
        // otherwise.
        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId",dto.getOrgId());
        }else {
            sqlQuery.setParameter("areaCode",dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // SELECT * together with the rates gives one map holding both the raw counts and the
        // formatted percentages.
        Map<String,Object> map = (Map<String,Object>)sqlQuery.uniqueResult();
        return map;
    }


    /**
     * 首页 获取指定区域案件处理情况
     * @param dto
     * @return
     */
    public Map<String, Object> getCaseDealWithByArea(StatisticsRequestDTO dto) {
        // The suit side is reduced to DISTINCT (LAW_CASE_ID, SUIT_TYPE) rows of type 67, so each
        // case joins to at most one row and is not duplicated in the other counts. Each rate
        // divides by caseCount and falls back to 0.00% when that is 0.
        String sql ="SELECT  *,"+
                     " IFNULL(CONCAT(ROUND(SUM(waitCount/caseCount) * 100, 2),'%%'),'0.00%%') AS waitRate,"+
                     " IFNULL(CONCAT(ROUND(SUM(processCount/caseCount) * 100, 2),'%%'),'0.00%%') AS processRate,"+
                     " IFNULL(CONCAT(ROUND(SUM(endCount/caseCount) * 100, 2),'%%'),'0.00%%') AS endRate,"+
                     " IFNULL(CONCAT(ROUND(SUM(failCount/caseCount) * 100, 2),'%%') ,'0.00%%') AS failRate,"+
                     " IFNULL(CONCAT(ROUND(SUM(successCount/caseCount) * 100, 2),'%%'),'0.00%%') AS successRate,"+
                     " IFNULL(CONCAT(ROUND(SUM(judicialCount/caseCount) * 100, 2),'%%'),'0.00%%') AS judicialRate"+
                     " FROM (SELECT COUNT(1) AS caseCount,"+
                     " IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='WAIT',1,0)),0) AS waitCount, "+
                     " IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='PROCESS',1,0)),0) AS processCount, "+
                     " IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)),0) AS endCount, "+
                     " IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)),0) AS failCount,"+
                     " IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)),0) AS successCount,"+
                     " IFNULL(SUM(IF(s.LAW_CASE_ID IS NOT NULL AND s.SUIT_TYPE=67,1,0)),0) AS judicialCount"+
                     " FROM STATISTICS_CASE_ADD_ANALYSE c "+
                     " LEFT JOIN (SELECT DISTINCT LAW_CASE_ID, SUIT_TYPE FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_TYPE=67) s ON c.CASE_ID=s.LAW_CASE_ID"+
                     " WHERE c.CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)"+
                     " AND c.%1$s "+
                     " ) a";
        // The fragment is appended right after the alias c., so it is applied to the case table
        // rather than the joined suit rows.
        sql = String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());

        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId",dto.getOrgId());
        }else {
            sqlQuery.setParameter("areaCode",dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String,Object>)sqlQuery.uniqueResult();
        return map;
    }


    /**
     * 首页 获取指定区域内的 单位数量
     * @param dto
     * @return
     */
    public Integer getOrgCount(StatisticsRequestDTO dto){
        // Counts units created in range that are not offline, where a NULL OFFLINE also counts as
        // online. The end bound extends to midnight after endTime.
        String sql = "SELECT COUNT(1)  AS count FROM  STATISTICS_ORGANIZATION_TEMP o WHERE o.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND (o.OFFLINE=0 OR o.OFFLINE IS NULL) AND %1$s";
        sql = String.format(sql, StatisticsUtil.getAreasCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());
        // Only areaCode is bound, so the fragment from getAreasCode is expected to use that
        // parameter.
        sqlQuery.setParameter("areaCode",dto.getAreaCode());

        // The cast expects the driver to report COUNT as a BigInteger, which is then narrowed to
        // an Integer.
        Integer count = ((BigInteger)sqlQuery.uniqueResult()).intValue();
        return count;
    }



    /**
     * 首页 获取指定区域内 单位人员  调解员和法官数量
     * @param dto
     * @return
     */
    public Map<String,Object> getMediatorAndJudge(StatisticsRequestDTO dto){

        // The inner query groups by org, CAM_ID and service type, so each distinct combination
        // counts once. For example, three type-2 rows for the same org and CAM_ID add 1 to
        // mediatorCount. The LEFT JOIN combined with ORGANIZATION_ID IS NOT NULL keeps only
        // persons whose org exists in the temp table.
        String sql = "SELECT "+
                " IFNULL(SUM(IF(SERVICE_TYPE=2,1,0)),0) AS mediatorCount,IFNULL(SUM(IF(SERVICE_TYPE=3,1,0)),0) AS judgeCount"+
                " FROM (SELECT oss.SERVICE_TYPE FROM  ORGANIZATION_SERVICE_PERSON oss "+
                " LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID= o.ORGANIZATION_ID "+
                " WHERE  o.ORGANIZATION_ID IS NOT NULL AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
                " AND (oss.OFFLINE=0 OR oss.OFFLINE IS NULL) AND (o.OFFLINE=0 OR o.OFFLINE IS NULL) "+
                " AND %1$s GROUP BY oss.ORG_ID,oss.CAM_ID,oss.SERVICE_TYPE) a";

        // The area fragment fills %1$s before binding. Either orgId or areaCode is bound below,
        // depending on whether the DTO carries an org id.
        sql = String.format(sql, StatisticsUtil.getAreasCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",dto.getStartTime());
        sqlQuery.setParameter("endTime",dto.getEndTime());

        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId",dto.getOrgId());
        }else {
            sqlQuery.setParameter("areaCode",dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String,Object>)sqlQuery.uniqueResult();
        return map;
    }



    public List<Map<String,Object>> getMediatorCountInfo(StatisticsRequestDTO dto){
        // Lists every service_type dictionary entry whose code starts with 20, with its count of
        // active type-2 persons. The LEFT JOIN and IFNULL give 0 to entries that have no one. This
        // SQL is never passed to String.format, so '20%' stays a literal LIKE pattern.
        String sql ="SELECT  IFNULL(b.count,0) AS count,a.serviceName from "+
                    " (SELECT `CODE`,`NAME` AS serviceName from DICT WHERE TYPE='service_type' AND `CODE` LIKE '20%')a"+
                    " LEFT JOIN ("+
                    " SELECT COUNT(1) AS count, SERVICE_CODE AS serviceCode FROM ORGANIZATION_SERVICE_PERSON oss"+
                    " LEFT JOIN ORGANIZATION o ON oss.ORG_ID=o.ID"+
                    " WHERE oss.SERVICE_TYPE = 2 AND o. `STATUS` <> '-99' AND o.SHUNT_SMALL <> 'R_TEST'"+
                    " AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)"+
                    " AND (oss.OFFLINE=0 OR oss.OFFLINE IS NULL) AND (o.OFFLINE=0 OR o.OFFLINE IS NULL)"+
                    " AND o.AREAS_CODE LIKE :areasCode"+
                    " GROUP BY SERVICE_CODE"+
                    " ) b ON a.`CODE`=b.serviceCode";

        // The area filter is a prefix match built by appending % to the area code. This keeps
        // every org whose AREAS_CODE begins with the requested code, including deeper levels.
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        // addScalar limits the result to serviceName and count, with count typed as Integer, so
        // each map holds exactly these two keys.
        List<Map<String,Object>> list = sqlQuery.setParameter("startTime", dto.getStartTime())  // 设置参数
                                                    .setParameter("endTime", dto.getEndTime())
                                                    .setParameter("areasCode", dto.getAreaCode() + "%")
                                                    .addScalar("serviceName", StandardBasicTypes.STRING)
                                                    .addScalar("count",StandardBasicTypes.INTEGER)
                                                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)   // 转成列对应值map  因为没有对应的 entity
                                                    .list();
        return list;
    }
}
