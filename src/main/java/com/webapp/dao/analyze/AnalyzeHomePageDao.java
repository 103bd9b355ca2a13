/*
 * Builds the statistics behind an analysis dashboard for mediation cases, running hand-written
 * MySQL through Hibernate native SQL with one query per public method and returning the raw rows.
 * Almost every method narrows LAW_CASE rows in three ways: by an area-code prefix cut from the
 * request's area code and level, by a create-date or completion-date window, and by excluding
 * organizations whose name starts with one fixed prefix. The counts and ratios then come from
 * SUM(IF(...)) columns. Results come back as maps keyed by the SQL column aliases, so those
 * aliases are what callers read. The methods share no state beyond the injected SessionFactory and
 * can run in any order, except that getFlGlData and getWpGlData rewrite the request's start time,
 * which later calls given the same request object will see.
 */
package com.webapp.dao.analyze;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 首页数据Dao
 */
@Repository("AnalyzeHomePageDao")
public class AnalyzeHomePageDao {

    /**
     * Every query gets its session through getCurrentSession, so each method needs a session
     * already bound to the calling context, such as one opened by a surrounding transaction; no
     * method here opens or closes a session itself.
     */
    @Resource
    private SessionFactory sessionFactory;

    /**
     * 获取首页 主要纠纷类型统计（本月数、环比、同比）
     * @param analyzeRequestVO
     * @return
     */
    public List<Map<String, Object>> getMainTypeList(AnalyzeRequestVO analyzeRequestVO) {

        // Takes the current year from the system clock and builds the first month of this year and
        // of next year. This gives a year window from this January up to next January for the
        // thisYearNum column; adding one YEAR before formatting handles the step into next year.
        SimpleDateFormat yearSimpleDateFormat = new SimpleDateFormat("yyyy");
        Calendar yearCalendar = Calendar.getInstance();
        String thisYearFirstMonth = getYearFirst(Integer.valueOf(yearSimpleDateFormat.format(yearCalendar.getTime())));
        yearCalendar.add(Calendar.YEAR,1);
        String nextYearFirstMonth = getYearFirst(Integer.valueOf(yearSimpleDateFormat.format(yearCalendar.getTime())));

        // Moves one Calendar back and forth by months to get six yyyy-MM labels: this month, next
        // month (+1), last month (net -1) and the month before it (net -2). Then +2 months and -1
        // year reach this month last year, and +1 month gives the month after that. Calendar.add
        // carries across year ends, so in January last month is December of the prior year; day
        // clamping, for example from the 31st, never changes the month, and only yyyy-MM is
        // formatted.
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        String thisMonth = sp.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        String nextMonth = sp.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -2);
        String lastMonth = sp.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -1);
        String lastMonthBefore = sp.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 2);
        calendar.add(Calendar.YEAR, -1);
        String lastYearthisMonth = sp.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 1);
        String lastYearthisMonthPlusOne = sp.format(calendar.getTime());

        // Each period runs from the first day of one month to the first day of the next and is
        // tested with >= and <, so a case created at midnight on the 1st falls in exactly one
        // month.
        String thisMonthStart = thisMonth + "-01 00:00:00";
        String thisMonthEnd = nextMonth + "-01 00:00:00";
        String lastMonthStart = lastMonth + "-01 00:00:00";
        String lastMonthEnd = thisMonth + "-01 00:00:00";
        String lastMonthBeforeStart = lastMonthBefore + "-01 00:00:00";
        String lastMonthBeforeEnd = lastMonth + "-01 00:00:00";
        String lastYearthisMonthStart = lastYearthisMonth + "-01 00:00:00";
        String lastYearthisMonthEnd = lastYearthisMonthPlusOne + "-01 00:00:00";
        String thisYearStart = thisYearFirstMonth+ "-01 00:00:00";
        String thisYearEnd = nextYearFirstMonth + "-01 00:00:00";

        // The inner query gives, per type in the area, an all-time count with no date filter
        // (which also drives the descending order) and one SUM(IF) per period. chain compares last
        // month with the month before it, not this month: 12 and 10 give (12-10)*100/10 = 20.0.
        // yearOnYear compares this month with the same month last year. MySQL returns NULL for a
        // zero divisor, so a zero base shows as '0.0'. The CASE gives a fixed label to each of the
        // eight types the IN list admits, so its empty ELSE is not reached.
        String sql = "SELECT a.type,a.count,a.thisMonthNum," +
                "IFNULL(cast((a.lastMonthNum-a.lastMonthBeforeNum)*100/a.lastMonthBeforeNum as decimal(18,1)),'0.0') AS chain," +
                "CASE a.type " +
                "WHEN '劳动争议' THEN '人社局' " +
                "WHEN '物业纠纷' THEN '住房和城乡建设局' " +
                "WHEN '知识产权' THEN '市场监督管理局（商标）' " +
                "WHEN '房屋买卖' THEN '住房和城乡建设局' " +
                "WHEN '交通事故' THEN '公安局' " +
                "WHEN '医疗纠纷' THEN '卫生健康局' " +
                "WHEN '金融纠纷' THEN '银保监会、人民银行' " +
                "WHEN '保险纠纷' THEN '银保监会' " +
                "ELSE '' END AS organization,  IFNULL(cast((a.thisMonthNum-a.lastYearthisMonthNum)*100/a.lastYearthisMonthNum as decimal(18,1)),'0.0') AS yearOnYear FROM "+
                "(\n" +
                "SELECT \tCOUNT(1) AS count, l.TYPE AS type, l.DICT_CODE AS typeCode,\n" +
                "SUM(IF(l.CREATE_DATE >= '"+ thisMonthStart +"' AND l.CREATE_DATE < '"+ thisMonthEnd +"',1,0)) thisMonthNum,\n" +
                "SUM(IF(l.CREATE_DATE >= '"+ lastMonthStart +"' AND l.CREATE_DATE < '"+ lastMonthEnd +"',1,0)) lastMonthNum,\n" +
                "SUM(IF(l.CREATE_DATE >= '"+ lastMonthBeforeStart +"' AND l.CREATE_DATE < '"+ lastMonthBeforeEnd +"',1,0)) lastMonthBeforeNum, " +
                " SUM(IF(l.CREATE_DATE >= '"+ lastYearthisMonthStart +"' AND l.CREATE_DATE < '"+ lastYearthisMonthEnd +"',1,0)) lastYearthisMonthNum, " +
                " SUM(IF(l.CREATE_DATE >= '"+ thisYearStart +"' AND l.CREATE_DATE < '"+ thisYearEnd +"',1,0)) thisYearNum " +
                "FROM LAW_CASE l\n" +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                "WHERE l.IS_CHART_AJID IS NULL\n" +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'\n" +
                "AND l.TYPE IN ('劳动争议','物业纠纷','知识产权','房屋买卖','交通事故','医疗纠纷','金融纠纷','保险纠纷')\n" +
                "GROUP BY l.TYPE\n" +
                "order BY count desc\n" +
                ") a";
        // The SQL above carries the computed month bounds as literal text, while only the area
        // prefix is bound as a parameter below.
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        // The LIKE pattern is the first level*2 digits of the request's area code plus %. An area
        // code 1234560000 at level 3 gives 123456%, which matches every organization code under
        // that prefix, and level 0 gives % alone. level*2 must not exceed the code's length, or
        // substring throws StringIndexOutOfBoundsException.
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        // ALIAS_TO_ENTITY_MAP turns each row into a map keyed by the SQL aliases (type, count,
        // thisMonthNum, chain, organization, yearOnYear), so renaming an alias changes the keys
        // callers get.
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }


    /**
     * 首页发案分布 TOP10
     * @param analyzeRequestVO
     * @return
     */
    public List<Map<String, Object>> getTypeList(AnalyzeRequestVO analyzeRequestVO){
        // Ranks case types in the area by count and keeps the ten largest. The CREATE_DATE BETWEEN
        // clause, inclusive at both ends, is added only when both start and end times are
        // non-empty; otherwise cases of every date are counted.
        String sql = "SELECT " +
                "\tCOUNT(1) AS count, " +
                "\tl.TYPE AS type, " +
                "\tl.DICT_CODE AS typeCode " +
                " FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION  o ON l.ORGANIZATION_ID = o.ID " +
                "WHERE l.IS_CHART_AJID IS NULL " +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                (StringUtils.isNotEmpty(analyzeRequestVO.getStartTime())&&StringUtils.isNotEmpty(analyzeRequestVO.getEndTime()) ? "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " : "") +
                "GROUP BY l.TYPE " +
                "order BY count desc limit 10" ;
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        // Repeats the exact condition used to build the SQL. Binding startTime or endTime when the
        // placeholders are absent, or leaving them unbound when present, makes Hibernate fail, so
        // the two checks must change together.
        if (StringUtils.isNotEmpty(analyzeRequestVO.getStartTime())&&StringUtils.isNotEmpty(analyzeRequestVO.getEndTime())){
            sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
            sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 基本统计数
     * @param analyzeRequestVO
     * @return
     */
    public Map<String,Object> getBaseCount(AnalyzeRequestVO analyzeRequestVO){
        // Produces one row of headline counts by stacking two rows with UNION ALL and summing
        // them. The first row carries case, STATUS '20', success and failure counts with
        // mediator_count 0; the second carries only the mediator count, one per distinct CAM_ID in
        // ORGANIZATION_SERVICE_PERSON for organizations in the area, with no date filter. A SUM
        // over no matching cases is NULL, and the outer IFNULL turns it into 0. Because
        // d.TYPE='dispute_status' sits in WHERE, cases without a DICT match are dropped, so that
        // LEFT JOIN acts as an inner join.
        String sql = "SELECT  IFNULL(SUM(case_count),0) AS caseCount,IFNULL(SUM(noResponse_count),0) AS noResponseCount, " +
                "IFNULL(SUM(successCase_count),0) AS successCaseCount, " +
                "IFNULL(SUM(mediator_count),0) AS mediatorCount, " +
                "IFNULL(SUM(failCase_count),0) AS failCaseCount "+
                "FROM (" +
                "SELECT " +
                "COUNT(1) AS case_count, " +
                "SUM(IF(l.`STATUS`='20',1,0)) AS noResponse_count, " +
                "SUM(IF(d.`NAME`='调解成功',1,0)) AS successCase_count," +
                "0 AS mediator_count," +
                "SUM(IF(d.`NAME`='调解失败',1,0)) AS failCase_count " +
                "FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS`=d.`CODE` " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                "UNION ALL " +
                "SELECT 0 AS case_count, 0 AS noResponse_count, 0 AS successCase_count, COUNT(1) AS mediator_count, 0 AS failCase_count from " +
                "(SELECT 1 FROM ORGANIZATION_SERVICE_PERSON oss " +
                "LEFT JOIN  ORGANIZATION o  ON o.ID=oss.ORG_ID " +
                "WHERE o.AREAS_CODE LIKE :areasCode " +
                "AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                "GROUP BY oss.CAM_ID )b " +
                ")c " ;
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // An aggregate with no GROUP BY always returns exactly one row, so uniqueResult yields
        // that single summary map.
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }


    /**
     * Breaks a headline figure down by case source, chosen by rankingType: 1 for all cases, 2 for
     * successful cases, 3 for STATUS '20'. Each branch splits the chosen cases into userCount
     * (ORIGIN not '50', USER_TYPE '0'), orgCount (ORIGIN not '50', USER_TYPE not '0') and sqtCount
     * (ORIGIN '50'). A NULL USER_TYPE or ORIGIN fails these tests and lands in no bucket, so the
     * three shares can sum below 100.
     */
    public Map<String,Object> getBaseCountDetail(AnalyzeRequestVO analyzeRequestVO){
        String type = analyzeRequestVO.getRankingType();
        String sql  = "";
        switch (type) {
            case "1": //统计数明细--发案数
                // Each share divides by caseCount and is cast to one decimal. With 40 cases of
                // which 10 come from users, userGl is 10*100/40 = 25.0, and zero cases turns every
                // share to NULL and so to '0.0'.
                sql  = "SELECT a.userCount,a.orgCount,a.sqtCount," +
                        " IFNULL(cast(a.userCount*100/a.caseCount as decimal(18,1)),'0.0') AS userGl, " +
                        " IFNULL(cast(a.orgCount*100/a.caseCount as decimal(18,1)),'0.0') AS orgGl, " +
                        " IFNULL(cast(a.sqtCount*100/a.caseCount as decimal(18,1)),'0.0') AS sqtGl" +
                        " FROM " +
                        "( SELECT COUNT(1) AS caseCount, " +
                        "SUM(IF(l.ORIGIN<>'50' AND l.USER_TYPE='0',1,0)) AS userCount, " +
                        "SUM(IF(l.ORIGIN<>'50' AND l.USER_TYPE<>'0',1,0)) AS orgCount, " +
                        "SUM(IF(l.ORIGIN='50',1,0)) AS sqtCount " +
                        "FROM LAW_CASE l " +
                        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                        "LEFT JOIN DICT d ON l.`STATUS`=d.`CODE` " +
                        "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                        "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        ") a ";
                break;
            case "2"://统计数明细--调解成功数
                // Same shape as branch 1, but every counter also requires the DICT name 调解成功, so
                // caseCount is the number of successful cases and the shares are of that total.
                sql  = "SELECT a.userCount,a.orgCount,a.sqtCount," +
                        " IFNULL(cast(a.userCount*100/a.caseCount as decimal(18,1)),'0.0') AS userGl, " +
                        " IFNULL(cast(a.orgCount*100/a.caseCount as decimal(18,1)),'0.0') AS orgGl, " +
                        " IFNULL(cast(a.sqtCount*100/a.caseCount as decimal(18,1)),'0.0') AS sqtGl" +
                        " FROM " +
                        "( SELECT SUM(IF(d.`NAME`='调解成功',1,0)) AS caseCount, " +
                        "SUM(IF(d.`NAME`='调解成功' AND l.ORIGIN<>'50' AND l.USER_TYPE='0',1,0)) AS userCount, " +
                        "SUM(IF(d.`NAME`='调解成功' AND l.ORIGIN<>'50' AND l.USER_TYPE<>'0',1,0)) AS orgCount, " +
                        "SUM(IF(d.`NAME`='调解成功' AND l.ORIGIN='50',1,0)) AS sqtCount " +
                        "FROM LAW_CASE l " +
                        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                        "LEFT JOIN DICT d ON l.`STATUS`=d.`CODE` " +
                        "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                        "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        ") a ";
                break;
            case "3"://统计数明细--未响应数
                // Same shape, restricted to STATUS '20'. The DICT join and its type filter still
                // apply, so a status code with no dispute_status dictionary entry is not counted.
                sql  = "SELECT a.userCount,a.orgCount,a.sqtCount," +
                        " IFNULL(cast(a.userCount*100/a.caseCount as decimal(18,1)),'0.0') AS userGl, " +
                        " IFNULL(cast(a.orgCount*100/a.caseCount as decimal(18,1)),'0.0') AS orgGl, " +
                        " IFNULL(cast(a.sqtCount*100/a.caseCount as decimal(18,1)),'0.0') AS sqtGl" +
                        " FROM " +
                        "( SELECT SUM(IF(l.`STATUS`='20',1,0)) AS caseCount, " +
                        "SUM(IF(l.`STATUS`='20' AND l.ORIGIN<>'50' AND l.USER_TYPE='0',1,0)) AS userCount, " +
                        "SUM(IF(l.`STATUS`='20' AND l.ORIGIN<>'50' AND l.USER_TYPE<>'0',1,0)) AS orgCount, " +
                        "SUM(IF(l.`STATUS`='20' AND l.ORIGIN='50',1,0)) AS sqtCount " +
                        "FROM LAW_CASE l " +
                        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                        "LEFT JOIN DICT d ON l.`STATUS`=d.`CODE` " +
                        "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                        "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        ") a ";
                break;
            default:
                break;
        }
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        // All three branches use the same three placeholders, so one binding block serves
        // whichever SQL the switch picked.
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * Lists the area itself and its direct child areas from AREAS, each with the number of cases
     * in the date window. Cases are grouped by the first (level+1)*2 digits of the organization's
     * area code, padded back to ten digits with fullCode zeros and matched to AREAS.CODE; areas
     * with no case get 0 through the LEFT JOIN and IFNULL. ORDER BY code=:areasCode DESC puts the
     * area itself first, then the children by count. Any exception is printed and the method
     * returns null instead of a list.
     */
    public List<Map<String,Object>> getGrouCaseCount(AnalyzeRequestVO analyzeRequestVO){
        try{
            String str = fullCode(analyzeRequestVO.getLevel());
            // Example at level 2 with area 1234000000: substringCode is 1234%, size is 6 and the
            // padding is 0000. An organization in 1234567890 is therefore grouped as 123456 and
            // joined as 1234560000. size plus padding totals ten digits for levels up to 4.
            String sql = "SELECT  a.CODE AS code, a.SNAME AS areasName," +
                    "IFNULL(caseCount,0)  AS caseCount" +
                    " from " +
                    "( SELECT  * from AREAS WHERE PARENT_CODE=:areasCode OR `CODE`=:areasCode )a " +
                    "LEFT JOIN " +
                    "( SELECT COUNT(1) AS caseCount,CONCAT(LEFT(o.AREAS_CODE,:size),'"+str+"')  AS areasCode " +
                    "FROM LAW_CASE l " +
                    "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID  " +
                    "WHERE l.IS_CHART_AJID IS NULL " +
                    "AND o.AREAS_CODE LIKE :substringCode " +
                    "AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                    "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                    "GROUP BY LEFT (o.AREAS_CODE, :size) ) b " +
                    "ON a.CODE=b.areasCode " +
                    " ORDER BY code=:areasCode DESC,caseCount DESC";
                Session session=sessionFactory.getCurrentSession();
                SQLQuery sqlQuery = session.createSQLQuery(sql);
                sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode());
                sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
                sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
                // size is bound twice in the SQL, once in the SELECT and once in the GROUP BY, and
                // both must use the same value or the padded code would not match its group.
                sqlQuery.setParameter("size",(analyzeRequestVO.getLevel()+1)*2);
                sqlQuery.setParameter("substringCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
                sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
                return sqlQuery.list();
            }catch (Exception e){
                e.printStackTrace();
            }
        return null;
    }


    /**
     * Counts cases per day and per area inside the date window, one row per date and padded
     * ten-digit area code. For one specific area code the grouping goes one level deeper than the
     * request (size (level+1)*2); for every other code it stays at the request's own level (size
     * level*2).
     */
    public List<Map<String,String>> getCountByAreaMoth(AnalyzeRequestVO analyzeRequestVO){
        String str = fullCode(analyzeRequestVO.getLevel());
        // The padding must stay in step with size so that CONCAT yields ten digits. fullCode gives
        // 10-(level+1)*2 zeros, and the two extra zeros make up for the shorter level*2 prefix: at
        // level 2, size 4 plus six zeros turns 1234567890 into 1234000000.
        if(!analyzeRequestVO.getAreaCode().equals("3301080000")){
            str += "00";
        }
        String sql = "SELECT  COUNT(1) AS count,DATE_FORMAT(l.CREATE_DATE,'%Y-%m-%d') AS date, " +
                "CONCAT(LEFT(o.AREAS_CODE,:size),'"+str+"') as areasCode " +
                " from LAW_CASE l  " +
                " LEFT JOIN ORGANIZATION o  ON l.ORGANIZATION_ID=o.ID " +
                "WHERE l.IS_CHART_AJID IS NULL AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                "GROUP BY DATE_FORMAT(l.CREATE_DATE,'%Y-%m-%d'),LEFT(o.AREAS_CODE,:size) ";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        // Must mirror the check above, because the size chosen here and the padding chosen there
        // together fix the ten-digit length.
        if(analyzeRequestVO.getAreaCode().equals("3301080000")){
            sqlQuery.setParameter("size",(analyzeRequestVO.getLevel()+1)*2);
        }else {
            sqlQuery.setParameter("size",analyzeRequestVO.getLevel()*2);
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }


    /**
     * 生成补齐十位区域编码所需的尾部0
     */
    private String fullCode(int level){
        String Str = "";
        // Produces 10-(level+1)*2 zeros: 4 at level 2, 2 at level 3 and none at level 4. From
        // level 5 up the bound is negative, the loop never runs and the result is empty.
        for (int i=0;i<10-(level+1)*2;i++){
            Str += "0";
        }
        return Str;
    }

    public List<Map<String,String>> getDate(AnalyzeRequestVO analyzeRequestVO){
        // The Java string holds \\: so the SQL text reads \:= and Hibernate treats the escaped
        // colon as a literal instead of the start of a named parameter; MySQL then sees a plain :=
        // assignment.
        String sql = "SELECT \t@rownum\\:=@rownum + 1 AS rownum, " +
                "DATE(DATE_SUB(NOW(), INTERVAL @rownum DAY)\t) " +
                "AS date FROM DICT,(SELECT @rownum \\:= -1) temp " +
                "WHERE @rownum <= 10  ORDER BY date";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }




    /**
     * Counts organizations, not cases, with no date filter. The buckets are those whose TYPE
     * contains either of two professional labels, the people's-mediation label, or the
     * invited-mediation label, within the area, excluding three listed types, the name prefix and
     * OFFLINE = 1. orgCount adds the three buckets, so an organization whose TYPE matches two
     * patterns is counted twice there, while qtOrgCount counts each row that passes the filters
     * once. OFFLINE <> 1 is not true for a NULL OFFLINE, so such organizations are left out.
     */
    public Map<String,Object> getOrgCount(AnalyzeRequestVO analyzeRequestVO){
        String sql = "SELECT a.*,(a.professionalOrg+a.peopleOrg+a.speciallyOrg) AS orgCount" +
                " FROM " +
                "(SELECT IFNULL(SUM(IF(TYPE LIKE '%专业调解%' OR TYPE LIKE '%律师调解%',1,0)),0) AS professionalOrg, " +
                " IFNULL(SUM(IF(TYPE LIKE'%人民调解%',1,0)),0) AS peopleOrg, " +
                "IFNULL(SUM(IF(TYPE LIKE'%特邀调解%',1,0)),0) AS speciallyOrg, " +
                "count(1) AS qtOrgCount FROM ORGANIZATION WHERE TYPE " +
                " NOT IN ('分流中心','机关单位','矛调中心') AND ORGANIZATION_NAME " +
                "NOT LIKE '华辰%' AND OFFLINE <> 1 AND AREAS_CODE LIKE :areasCode " +
                ") a ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * Returns up to five rows with the most cases in the date window. rankingType 1 to 3 rank
     * organizations whose TYPE matches the same patterns as the buckets in getOrgCount, and 4
     * ranks mediators.
     */
    public List<Map<String,Object>> getOrgCountDetail(AnalyzeRequestVO analyzeRequestVO){
        String type = analyzeRequestVO.getRankingType();
        String sql  = "";
        switch (type){
            case "1"://组织数明细--人民调解
                // Although the join is RIGHT JOIN organization, the WHERE tests on l.IS_CHART_AJID
                // and l.CREATE_DATE reject rows without a case. Organizations with no case in the
                // window therefore do not appear, and num counts real cases.
                sql = "SELECT o.ID,o.ORGANIZATION_NAME,COUNT(*) num FROM law_case l RIGHT JOIN organization o ON l.ORGANIZATION_ID=o.ID "+
                        "WHERE l.IS_CHART_AJID IS NULL AND (o.TYPE LIKE '%人民调解%') AND o.TYPE NOT IN (" +
                        "'分流中心','机关单位','矛调中心') AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                        "AND o.OFFLINE <> 1 AND o.AREAS_CODE LIKE :areasCode " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        "GROUP BY o.ID ORDER BY num DESC LIMIT 5 ";
                break;
            case "2"://组织数明细--专业调解
                // The professional bucket accepts either of two TYPE patterns through OR, so an
                // organization matching both still counts once here.
                sql = "SELECT o.ID,o.ORGANIZATION_NAME,COUNT(*) num FROM law_case l RIGHT JOIN organization o ON l.ORGANIZATION_ID=o.ID "+
                        "WHERE l.IS_CHART_AJID IS NULL AND " +
                        "(o.TYPE LIKE '%专业调解%' OR o.TYPE LIKE '%律师调解%') AND o.TYPE " +
                        "NOT IN ('分流中心','机关单位','矛调中心') AND o.ORGANIZATION_NAME " +
                        "NOT LIKE '华辰%' AND o.OFFLINE <> 1 AND o.AREAS_CODE " +
                        "LIKE :areasCode AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        "GROUP BY o.ID ORDER BY num DESC LIMIT 5 ";
                break;
            case "3"://组织数明细--特邀调解
                sql = "SELECT o.ID,o.ORGANIZATION_NAME,COUNT(*) num FROM law_case l RIGHT JOIN organization o ON l.ORGANIZATION_ID=o.ID "+
                        "WHERE l.IS_CHART_AJID IS NULL AND (o.TYPE LIKE '%特邀调解%') AND o.TYPE NOT IN ('分流中心','机关单位','矛调中心') AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                        "AND o.OFFLINE <> 1 AND o.AREAS_CODE LIKE :areasCode " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                        "GROUP BY o.ID ORDER BY num DESC LIMIT 5 ";
                break;
            case "4":
                // Groups cases by COUNSELOR_AND_MEDIATORS_ID, skipping cases that have none, and
                // counts them with COUNT(l.ID); unlike branches 1 to 3 it applies no organization
                // TYPE filter. The name column is built by
                // MysqlAesUtil.getSqlTransformAesHavingAlias from an expression that carries the
                // alias ORGANIZATION_NAME, the same key branches 1 to 3 return.
                sql = "SELECT cam.ID,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME AS ORGANIZATION_NAME")+",COUNT(l.ID) num FROM law_case l "+
                    "LEFT JOIN counselor_and_mediators cam ON l.COUNSELOR_AND_MEDIATORS_ID=cam.ID "+
                    "LEFT JOIN organization o ON l.ORGANIZATION_ID=o.ID "+
                    "WHERE l.IS_CHART_AJID IS NULL AND o.ORGANIZATION_NAME NOT LIKE '华辰%' AND o.OFFLINE <> 1  "+
                    "AND l.CREATE_DATE BETWEEN :startTime AND :endTime "+
                    "AND o.AREAS_CODE LIKE :areasCode AND l.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL "+
                    "GROUP BY l.COUNSELOR_AND_MEDIATORS_ID ORDER BY num DESC LIMIT 5 ";
                break;

        }
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }


    /**
     * Returns one row of counts for the area. orgCount and camCount are scalar subqueries on
     * organizations and distinct service-person CAM_IDs created in the window. slCount counts
     * distinct cases having a LAW_CASE_PROGRESS row with STATUS_CODE=06, and the outer columns
     * count success, failure and STATUS '20' among cases created in the window. The slCount
     * subquery matches the excluded name text at any position, where the other filters match it as
     * a prefix.
     */
    public Map<String,Object> getStreetDetail(AnalyzeRequestVO analyzeRequestVO) {
        // successGl is successCount*100/slCount cast to a whole number, so 7 successes against 20
        // gives 35, and a zero slCount gives NULL and so '0'.
        String sql = "SELECT a.*,IFNULL(cast(a.successCount*100/a.slCount as decimal(18,0)),'0') AS successGl FROM " +
                "( SELECT " +
                "( SELECT COUNT(1) FROM ORGANIZATION WHERE TYPE " +
                " NOT IN ('分流中心','机关单位','矛调中心') AND ORGANIZATION_NAME " +
                "NOT LIKE '华辰%' AND AREAS_CODE " +
                "LIKE :areasCode " +
                " AND CREATE_TIME BETWEEN :startTime AND :endTime " +
                ") orgCount, " +
                "( SELECT COUNT(DISTINCT oss.CAM_ID) FROM ORGANIZATION_SERVICE_PERSON oss LEFT JOIN ORGANIZATION o ON o.ID=oss.ORG_ID WHERE  o.AREAS_CODE " +
                "LIKE :areasCode  AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                " AND oss.CREATE_TIME BETWEEN :startTime AND :endTime ) camCount, " +
                " ( SELECT COUNT(DISTINCT LP.LAW_CASE_ID) FROM LAW_CASE l LEFT JOIN ORGANIZATION o ON " +
                "l.ORGANIZATION_ID = o.ID LEFT JOIN LAW_CASE_PROGRESS LP " +
                "ON l.ID=LP.LAW_CASE_ID " +
                "WHERE l.IS_CHART_AJID IS NULL AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '%华辰%'  " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                "AND LP.STATUS_CODE=06 ) slCount, " +
                "SUM(IF(d.`NAME`='调解成功',1,0)) AS successCount, " +
                "SUM(IF(d.`NAME`='调解失败',1,0)) AS failCount, " +
                "SUM(IF(l.`STATUS`='20',1,0)) AS noResponse_count " +
                "FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS`= d.`CODE` " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                ") a ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }


    /**
     * One row splitting cases in the window by source and outcome. Unfinished cases, meaning
     * neither success nor failure by dictionary name, go three ways: ORIGIN '50' into courtCase,
     * other origins with IS_FAIL_TRANS NULL into firstMediation, and those with IS_FAIL_TRANS '1'
     * into sencodMediation. Finished cases go to success and fail, and an IS_FAIL_TRANS value
     * other than NULL or '1' lands in none of the first three.
     */
    public Map<String,Object> getCaseSourceCount(AnalyzeRequestVO analyzeRequestVO){
        String sql = "SELECT\n" +
                "COUNT(DISTINCT l.ID) AS caseCount,\n" +
                "IFNULL(SUM(IF(l.origin='50' AND d.`NAME` not in('调解成功','调解失败'),1,0)),0) AS courtCase,\n" +
                "IFNULL(SUM(IF(l.origin!='50' and l.IS_FAIL_TRANS IS NULL AND d.`NAME` not in('调解成功','调解失败'),1,0)),0) AS firstMediation,\n" +
                "IFNULL(SUM(IF(l.origin!='50' and l.IS_FAIL_TRANS='1' AND d.`NAME` not in('调解成功','调解失败'),1,0)),0) AS sencodMediation,\n" +
                "IFNULL(SUM(IF(d.`NAME`='调解成功',1,0)),0) AS success,\n" +
                "IFNULL(SUM(IF(d.`NAME`='调解失败',1,0)),0) AS fail\n" +
                "FROM LAW_CASE l\n" +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE`\n" +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status'\n" +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' \n" +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }


    /**
     * Drills into one bucket of getCaseSourceCount, selected by rankingType. Types 1 to 3 only
     * choose a condition in typeSql and leave sql empty, which sends them to the shared three-day
     * query below; types 4 and 5 set sql directly and skip it.
     */
    public Map<String,Object> getCaseSourceCountDetail(AnalyzeRequestVO analyzeRequestVO){
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String today = sp.format(calendar.getTime());
        // Each label comes from the yyyy-MM-dd string: splitting on '-' gives year, month and day,
        // and month and day are joined with 月 and 日, so month 03 and day 05 give 03月05日.
        String todayStr = today.split("-")[1]+"月"+today.split("-")[2]+"日";
        // Stepping the same Calendar back one DATE at a time crosses month and year ends, so on
        // the 1st yesterday is the last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        String yestoday = sp.format(calendar.getTime());
        String yestodayStr = yestoday.split("-")[1]+"月"+yestoday.split("-")[2]+"日";
        calendar.add(Calendar.DATE, -1);
        String twoDaysAgo = sp.format(calendar.getTime());
        String twoDaysAgoStr = twoDaysAgo.split("-")[1]+"月"+twoDaysAgo.split("-")[2]+"日";
        String type = analyzeRequestVO.getRankingType();
        String sql  = "";
        String typeSql = "";
        switch (type){
            case "1":
                typeSql = "l.origin='50' AND d.`NAME` not in('调解成功','调解失败')";
                break;
            case "2":
                typeSql = "l.origin!='50' AND l.IS_FAIL_TRANS IS NULL AND d.`NAME` NOT IN('调解成功','调解失败')";
                break;
            case "3":
                typeSql ="l.origin!='50' AND l.IS_FAIL_TRANS='1' AND d.`NAME` NOT IN('调解成功','调解失败')";
                break;
            case "4":
                // Splits successful cases by source and gives each share as a whole-number
                // percentage. 6 ORIGIN '50' successes out of 24 give courtCaseGl 6*100/24 = 25,
                // and with no successes every share is '0'.
                sql = "SELECT a.courtCaseSuccessCount AS courtCount,a.firstMediationSuccessCount AS firstCount," +
                        "a.sencodMediationSuccessCount AS sencodCount," +
                        " IFNULL(cast(a.courtCaseSuccessCount*100/a.successCount as decimal(18,0)),'0') AS courtCaseGl, " +
                        " IFNULL(cast(a.firstMediationSuccessCount*100/a.successCount as decimal(18,0)),'0') AS firstGl, " +
                        "IFNULL(cast(a.sencodMediationSuccessCount*100/a.successCount as decimal(18,0)),'0') AS sencodGl " +
                        "FROM " +
                        "( SELECT IFNULL(SUM(IF(d.`NAME`='调解成功',1,0)),0) AS successCount, " +
                        "IFNULL(SUM(IF(d.`NAME`='调解成功' AND l.origin='50',1,0)),0) AS courtCaseSuccessCount, " +
                        "IFNULL(SUM(IF(d.`NAME`='调解成功' AND l.origin!='50' AND l.IS_FAIL_TRANS IS NULL,1,0)),0) AS firstMediationSuccessCount, " +
                        "IFNULL(SUM(IF(d.`NAME`='调解成功' AND l.origin!='50' AND l.IS_FAIL_TRANS='1',1,0)),0) AS sencodMediationSuccessCount " +
                        "FROM LAW_CASE l " +
                        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                        "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                        "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                        "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime) a ";
                break;
            case "5":
                // Counts failed cases per source without percentages; IFNULL keeps each count at 0
                // when no case matches.
                sql = "SELECT IFNULL(SUM(IF(d.`NAME`='调解失败' AND l.origin='50',1,0)),0) AS courtCount," +
                        "IFNULL(SUM(IF(d.`NAME`='调解失败' AND l.origin!='50' AND l.IS_FAIL_TRANS IS NULL,1,0)),0) AS firstCount, " +
                        "IFNULL(SUM(IF(d.`NAME`='调解失败' AND l.origin!='50' AND l.IS_FAIL_TRANS='1',1,0)),0) AS sencodCount " +
                        "FROM LAW_CASE l " +
                        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                        "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                        "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                        "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime";
                break;
            default:
                break;
        }
        // For types 1 to 3, builds one row with the three day labels and, for each of the three
        // days, the count of cases meeting typeSql, each day bounded 00:00:00 to 23:59:59
        // inclusive. The outer BETWEEN on the request window still applies, so a day outside that
        // window counts 0.
        if("".equals(sql)){
        sql = "SELECT '"+ todayStr +"' AS todayStr, " +
                "'"+yestodayStr+"' AS yestodayStr, " +
                "'"+twoDaysAgoStr+"' AS twoDaysAgoStr," +
                "IFNULL(SUM(IF("+typeSql+
                " AND (l.CREATE_DATE >= '"+ twoDaysAgo +" 00:00:00' AND l.CREATE_DATE <= '"+ twoDaysAgo +" 23:59:59'),1,0)),0) AS twoDaysAgoCount," +
                " IFNULL(SUM(IF("+typeSql+" AND (l.CREATE_DATE >= '"+ yestoday +" 00:00:00' AND l.CREATE_DATE <= '"+ yestoday +" 23:59:59'),1,0)),0) AS yestodayCount," +
                " IFNULL(SUM(IF("+typeSql+" AND (l.CREATE_DATE >= '"+ today +" 00:00:00' AND l.CREATE_DATE <= '"+ today +" 23:59:59'),1,0)),0) AS todayCount" +
                " FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime" ;
        }
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        // Like the other single-row queries, the result is a map keyed by the aliases of whichever
        // SQL ran, so the keys differ between types 1 to 3, 4 and 5.
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }








    /**
     * Combines per-area case figures with last month's BJ_COURT row for the area. The BJ_COURT
     * columns are already ratios and are only multiplied by 100. tygl divides ORIGIN '50' cases
     * with TRANS_TYPE 2 by all ORIGIN 50 cases in the whole table, with no area or date filter.
     * casegl divides all cases by PEOPLE_NUMBER from constant_number, and autogl is (successCount
     * - suitCase)*100/successCount. Each value is cast to two decimals, and a NULL or zero base
     * gives '0.00'.
     */
    public Map<String,Object> getCaseProbability(AnalyzeRequestVO analyzeRequestVO){
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // larq is matched against last month as yyyy-MM; subtracting one MONTH in January yields
        // December of the previous year.
        calendar.add(Calendar.MONTH, -1);
        String dateStr = sp.format(calendar.getTime());
        // The query cross joins BJ_COURT with the one-row aggregate A, so it returns one row per
        // matching BJ_COURT row. When last month has no row for the area, uniqueResult gives null.
        // LAW_SUIT is joined with d.NAME 调解成功 in its ON clause, so suitCase counts suit rows only
        // on successful cases.
        String sql = "SELECT " +
                "IFNULL(cast(B.stfltjs*100 as decimal(18,2)),'0.00') AS mtgl, " +
                "IFNULL(cast(A.tyCase*100/A.sqtCase as decimal(18,2)),'0.00') AS tygl, " +
                "IFNULL(cast(B.xxtjl_lj*100 as decimal(18,2)),'0.00') AS suitgl, " +
                "IFNULL(cast(A.allCase*100/A.peopleNum as decimal(18,2)),'0.00') AS casegl, " +
                "IFNULL(cast((A.successCount-A.suitCase)*100/A.successCount as decimal(18,2)),'0.00') AS autogl, " +
                "IFNULL(cast(B.fyzxtjl*100 as decimal(18,2)),'0.00') AS sftjgl " +
                "FROM BJ_COURT B, ( SELECT " +
                "(IFNULL(SUM(IF(d.`NAME`='调解成功',1,0)),0)) AS successCount, " +
                "(IFNULL(SUM(IF(l.ORIGIN='50' AND l.TRANS_TYPE=1,1,0)),0)) AS mtCase, " +
                "(IFNULL(SUM(IF(l.ORIGIN='50' AND l.TRANS_TYPE=2,1,0)),0)) AS tyCase, " +
                "COUNT(ls.ID) AS suitCase, " +
                "(SELECT COUNT(1) FROM LAW_CASE WHERE ORIGIN=50) AS sqtCase, " +
                "COUNT(l.ID) AS allCase, " +
                "IFNULL(SUM(IF(l.SFT_IS_AUTO_LX IS NOT NULL,1,0)),0) AS autoCase, " +
                "(SELECT PEOPLE_NUMBER FROM constant_number WHERE AREAS_CODE = :peopleAreasCode) AS peopleNum " +
                "FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                "LEFT JOIN LAW_SUIT ls ON ls.LAWCAE_ID=l.ID AND d.`NAME`='调解成功' " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                "AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime) A " +
                "WHERE B.larq=:dateStr " +
                "AND B.areas_name=:courtAreasName";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setParameter("dateStr",dateStr);
        // constant_number is looked up by the full ten-digit code, while BJ_COURT areas_name is
        // matched below with the bare level*2 prefix, without the % used for organizations.
        sqlQuery.setParameter("peopleAreasCode",analyzeRequestVO.getAreaCode());
        sqlQuery.setParameter("courtAreasName",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2));

        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * Ranks areas under the prefix by suitCase*100/(sqtCase+ysCaseNum) to two decimals. Rows are
     * grouped on QY, the first level*2+2 digits of AREAS.CODE, with the level written into the SQL
     * as a number, so level 2 gives LEFT(A.CODE,6). suitCase counts ORIGIN '50' cases with a
     * LAW_SUIT row of CASE_TYPE 6, and ysCaseNum comes from constant_number. Four fixed codes are
     * dropped, the WHERE test on L.CREATE_DATE removes areas with no case in the window, and a
     * NULL ysCaseNum makes the rate '0.00'.
     */
    public List<Map<String,Object>> getSuitgl(AnalyzeRequestVO analyzeRequestVO){
        String sql = "SELECT S.CODE,S.LNAME,IFNULL(cast(S.suitCase*100/(S.sqtCase+S.ysCaseNum) as decimal(18,2)),'0.00') AS suitgl FROM" +
                " (" +
                " SELECT LEFT(A.CODE,"+(analyzeRequestVO.getLevel()*2+2)+") QY,A.CODE,A.LNAME," +
                " IFNULL(SUM(IF(LS.LAWCAE_ID IS NOT NULL AND LS.CASE_TYPE=6 AND L.ORIGIN='50',1,0)),0) AS suitCase, " +
                "IFNULL(SUM(IF(L.ORIGIN='50',1,0)),0) AS sqtCase, " +
                "CN.YS_CASE_NUMBER AS ysCaseNum " +
                "FROM areas A " +
                "LEFT JOIN organization O ON O.AREAS_CODE=A.CODE " +
                "LEFT JOIN law_case L ON L.ORGANIZATION_ID=O.ID " +
                "LEFT JOIN law_suit LS ON LS.LAWCAE_ID=L.ID " +
                "LEFT JOIN constant_number CN ON CN.AREAS_CODE=A.CODE " +
                "WHERE A.CODE LIKE :areasCode  AND L.CREATE_DATE BETWEEN :startTime AND :endTime " +
                "GROUP BY QY ) S WHERE S.CODE NOT IN (3301000000,3301150000,3301130000,3301140000) " +
                "ORDER BY suitgl DESC ";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());

        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * Same grouping, exclusions and denominator as getSuitgl, but the numerator is ORIGIN '50'
     * cases with TRANS_TYPE 1. For example, 3 such cases against 10 ORIGIN '50' cases and a
     * ysCaseNum of 20 give 3*100/30 = 10.00.
     */
    public List<Map<String,Object>> getMtgl(AnalyzeRequestVO analyzeRequestVO){
        String sql = "SELECT S.CODE,S.LNAME,IFNULL(cast(S.mtCase*100/(S.sqtCase+S.ysCaseNum) as decimal(18,2)),'0.00') AS mtgl FROM " +
                "( SELECT LEFT(A.CODE," + (analyzeRequestVO.getLevel()*2+2) + ") QY,A.CODE,A.LNAME, " +
                "IFNULL(SUM(IF(L.ORIGIN='50' AND L.TRANS_TYPE=1,1,0)),0) AS mtCase, " +
                "IFNULL(SUM(IF(L.ORIGIN='50',1,0)),0) AS sqtCase, " +
                "CN.YS_CASE_NUMBER AS ysCaseNum " +
                "FROM areas A LEFT JOIN organization O ON O.AREAS_CODE=A.CODE " +
                "LEFT JOIN law_case L ON L.ORGANIZATION_ID=O.ID " +
                "LEFT JOIN constant_number CN ON CN.AREAS_CODE=A.CODE " +
                "WHERE A.CODE LIKE :areasCode  AND L.CREATE_DATE BETWEEN :startTime AND :endTime " +
                " GROUP BY QY ) S WHERE S.CODE NOT IN (3301000000,3301150000,3301130000,3301140000) " +
                "ORDER BY mtgl DESC ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());

        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * Same grouping, exclusions and denominator again, but the numerator szCaseNum is read
     * straight from constant_number instead of being counted from cases.
     */
    public List<Map<String,Object>> getSftjgl(AnalyzeRequestVO analyzeRequestVO){
        String sql = "SELECT S.CODE,S.LNAME,IFNULL(cast(S.szCaseNum*100/(S.sqtCase+S.ysCaseNum) as decimal(18,2)),'0.00') AS sftjgl FROM " +
                "( SELECT LEFT(A.CODE," + (analyzeRequestVO.getLevel()*2+2) + ") QY,A.CODE,A.LNAME, " +
                "CN.SZ_CASE_NUMBER AS szCaseNum, " +
                "IFNULL(SUM(IF(L.ORIGIN='50',1,0)),0) AS sqtCase, " +
                "CN.YS_CASE_NUMBER AS ysCaseNum " +
                "FROM areas A LEFT JOIN organization O ON O.AREAS_CODE=A.CODE " +
                "LEFT JOIN law_case L ON L.ORGANIZATION_ID=O.ID " +
                "LEFT JOIN constant_number CN ON CN.AREAS_CODE=A.CODE " +
                "WHERE A.CODE LIKE :areasCode  AND L.CREATE_DATE BETWEEN :startTime AND :endTime " +
                " GROUP BY QY ) S WHERE S.CODE NOT IN (3301000000,3301150000,3301130000,3301140000) " +
                "ORDER BY sftjgl DESC ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }



    /**
     * 获取调解案件总数
     */
    public Long selectMediationCasesTotalNumber(){

        // Counts every case with a dispute_status dictionary entry across all areas and dates,
        // excluding organizations whose name contains the excluded text anywhere.
        String sql = "SELECT COUNT(*) FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE = 'dispute_status' " +
                "AND o.ORGANIZATION_NAME NOT LIKE '%华辰%' ";

        Session session=sessionFactory.getCurrentSession();
        Object object = session.createSQLQuery(sql).uniqueResult();
        // The cast relies on the count arriving as BigInteger, as the other count methods here
        // also assume; a null result maps to 0 before the conversion to Long.
        BigInteger integerO = (BigInteger) object;
        Long court = integerO == null ? 0L : integerO.longValue();
        return court;
    }

    /**
     * 获取模块接案案件总数
     */
    public Map<String,Object> selectImportCaseNumber(String type, AnalyzeRequestVO analyzeRequestVO){

        // Counts cases created in the window, with successes (DICT name 调解成功) and closed cases
        // (CASE_COMPLETE_TIME set), for one intake channel chosen by type. The organization-name
        // exclusion is applied only in the default branch.
        String sql = "SELECT COUNT( * ) AS totalNumber, " +
                "COALESCE ( SUM( IF ( d.`NAME` = '调解成功', 1, 0 ) ), 0 ) AS successNumber, " +
                "COALESCE ( SUM( IF ( l.CASE_COMPLETE_TIME IS NOT NULL, 1, 0 ) ), 0 ) AS closedNumber " +
                " FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
                "LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
                "WHERE l.IS_CHART_AJID IS NULL AND d.TYPE = 'dispute_status' " +

                " AND l.CREATE_DATE BETWEEN :startTime AND :endTime";

        // For 机关单位, counts ORIGIN '50' cases of organizations whose TYPE does not contain that
        // text. For 矛调中心 or 特邀调解, counts ORIGIN '50' cases of organizations whose TYPE contains
        // it. Any other type, including null or empty, counts cases whose ORIGIN is not '50'.
        if (!StringUtils.isEmpty(type) && "机关单位".equals(type)) {
            sql += " AND o.TYPE NOT LIKE :type  AND l.ORIGIN = '50'";
        } else if (!StringUtils.isEmpty(type) && ("矛调中心".equals(type) || "特邀调解".equals(type))) {
            sql += " AND o.TYPE LIKE :type  AND l.ORIGIN = '50'";
        } else
            sql += " AND o.ORGANIZATION_NAME NOT LIKE '%华辰%'  AND l.ORIGIN != '50'";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery query = session.createSQLQuery(sql);
        // Binds :type only when the chosen branch added it, wrapped in % for substring matching;
        // binding it for the default branch would make Hibernate reject an unknown parameter.
        if(sql.contains(":type"))
        query.setParameter("type", "%"+type+"%");
        query.setParameter("startTime", analyzeRequestVO.getStartTime());
        query.setParameter("endTime", analyzeRequestVO.getEndTime());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String, Object> map = (Map<String, Object>) query.uniqueResult();
        return map;
    }


    /**
     * 获取案件--状态占比
     */
    public Map<String,Object> getCaseStatusCount(AnalyzeRequestVO analyzeRequestVO){
        // Returns one row: the inner query's raw counts, taken with *, plus percentage strings.
        // The transfer subquery groups LAW_CASE_TRANSFER_HISTORY by LAW_CASE_ID, so each case
        // joins at most one transfer row and is not counted twice. directAcceptRate is derived by
        // subtraction, not from directAcceptCount: 200 cases with 30 transferred and 10
        // untransferred STATUS '05' give (200-30-10)/200*100 = 80.00%. A zero caseCount turns
        // every rate to '0.00%'. Unlike getBaseCountDetail, a NULL USER_TYPE counts toward
        // userCount here.
        String sql = " SELECT  *, " +
                "IFNULL(CONCAT(ROUND(userCount/caseCount  * 100, 2),'%'),'0.00%') AS userCaseRate, " +
                " IFNULL(CONCAT(ROUND(orgCount/caseCount  * 100, 2),'%'),'0.00%') AS orgCaseRate, " +
                "IFNULL(CONCAT(ROUND(beforeCount/caseCount  * 100, 2),'%'),'0.00%') AS beforeCaseRate, " +
                " IFNULL(CONCAT(ROUND((caseCount-transferCount-directNoAcceptCount)/caseCount  * 100, 2),'%'),'0.00%') AS directAcceptRate, " +
                "IFNULL(CONCAT(ROUND(transferCount/caseCount  * 100, 2),'%'),'0.00%') AS transferRate, " +
                "IFNULL(CONCAT(ROUND(directNoAcceptCount/caseCount  * 100, 2),'%'),'0.00%') AS directNoAcceptRate, " +
                "IFNULL(CONCAT(ROUND(successCount/caseCount  * 100, 2),'%'),'0.00%') AS successRate " +
                "FROM (" +
                "SELECT  " +
                "COUNT(1) AS caseCount, " +
                "IFNULL(SUM(IF(l.ORIGIN<>'50' AND (l.USER_TYPE='0' OR l.USER_TYPE IS NULL),1,0)),0) AS userCount,  " +
                "IFNULL(SUM(IF(l.ORIGIN<>'50' AND l.USER_TYPE<>'0',1,0)),0) AS orgCount, " +
                "IFNULL(SUM(IF(l.ORIGIN='50',1,0)),0) AS beforeCount , " +
                "IFNULL(SUM(IF(t.ID IS NOT NULL,1,0)),0) AS transferCount, " +
                "IFNULL(SUM(IF(t.ID IS NULL AND l.`STATUS`='05',1,0)),0) AS directNoAcceptCount, " +
                "IFNULL(SUM(IF(t.ID IS NULL AND l.`STATUS`!='05' and l.ANALYSE_ORG_OPERA_TIME IS NOT NULL,1,0)),0) AS directAcceptCount, " +
                "IFNULL(SUM(IF(l.`STATUS`='20',1,0)),0) AS notResponseCount, " +
                "IFNULL(SUM(IF(l.`STATUS`='05',1,0)),0) AS noAcceptCount, " +
                "IFNULL(SUM(IF(l.ANALYSE_ORG_OPERA_TIME IS NOT NULL AND l.`STATUS` != '05',1,0)),0) AS acceptCount, " +
                "IFNULL(SUM(IF(d.`NAME`='调解失败',1,0)),0) AS failCount, " +
                "IFNULL(SUM(IF(d.`NAME`='调解成功',1,0)),0) AS successCount, " +
                "IFNULL(SUM(IF(d.`NAME` in ('终止调解','撤回调解','不受理'),1,0)),0) AS otherCount, " +
                "IFNULL(SUM(IF(d.`NAME`='等待调解',1,0)),0) AS waitCount, " +
                "IFNULL(SUM(IF(d.`NAME`='正在调解',1,0)),0) AS startCount " +
                "FROM LAW_CASE l " +
                "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID  " +
                "LEFT JOIN (SELECT  ID ,LAW_CASE_ID from LAW_CASE_TRANSFER_HISTORY GROUP BY LAW_CASE_ID) t ON l.ID =t.LAW_CASE_ID " +
                "LEFT JOIN DICT d ON l.`STATUS`=d.`CODE` WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status' " +
                " AND o.AREAS_CODE LIKE  " + ":areasCode " + " AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
                "AND l.CREATE_DATE BETWEEN :startTime AND :endTime " +
                "AND l.`STATUS` NOT IN('00','07') AND o.SHUNT_SMALL <> 'R_TEST' AND l.ORIGIN <> '53' )a";
        // The inner WHERE also drops STATUS 00 and 07, ORIGIN 53 and SHUNT_SMALL R_TEST. Because
        // <> against NULL is not true, organizations with a NULL SHUNT_SMALL and cases with a NULL
        // ORIGIN are dropped as well.
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return  (Map<String, Object>) sqlQuery.uniqueResult();
    }

    /**
     * 获取分配调解员后超时未处理的案件数
     */
    public Integer getCamOverdueCount(AnalyzeRequestVO analyzeRequestVO){
        // Counts cases in the window that were given a mediator, have no ANALYSE_CAM_OPERA_TIME,
        // and are past their deadline. The deadline comes from WORK_CALENDER, matched on the
        // allocation time cut to the hour: an allocation at 09:42 is looked up under the key
        // yyyy-MM-dd 09, and the case counts once NOW() is later than that row's DATE_THREE_TIME.
        // A case whose hour has no calendar row compares against NULL and is not counted.
        String sql = " SELECT COUNT(1) AS num FROM LAW_CASE l " +
               "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
               "LEFT JOIN WORK_CALENDER w ON w.DATE_TIME = DATE_FORMAT(l.ANALYSE_ALLOCATION_CAM_TIME,'%Y-%m-%d %H') " +
               "WHERE " +
               "l.IS_CHART_AJID IS NULL" +
               " AND o.AREAS_CODE LIKE "+ ":areasCode" + " AND o.ORGANIZATION_NAME NOT LIKE '华辰%' " +
               "AND l.ANALYSE_CAM_OPERA_TIME IS NULL " +
               "AND NOW() > w.DATE_THREE_TIME AND l.`STATUS` NOT IN('00','07') AND o.SHUNT_SMALL <> 'R_TEST' AND l.ORIGIN <> '53' "+
               "AND l.CREATE_DATE BETWEEN :startTime AND :endTime";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",  analyzeRequestVO.getAreaCode().substring(0, analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        // No result transformer is set, so the single COUNT column comes back as a scalar. An
        // aggregate without GROUP BY always returns one row, so the cast never sees null, and the
        // value is narrowed to int.
        Integer count =  ((BigInteger) sqlQuery.uniqueResult()).intValue();
        return count;
    }

    /**
     * 获取到达组织后超时未处理的案件数
     */
    public Integer getOrgOverdueCount(AnalyzeRequestVO analyzeRequestVO){
        // Same pattern as getCamOverdueCount for arrival at the organization: the calendar row for
        // the hour of ANALYSE_ARRIVE_ORG_TIME supplies DATE_TWO_TIME, and cases with no
        // ANALYSE_ORG_OPERA_TIME after that time are counted.
        String sql = " SELECT COUNT(1) AS num FROM LAW_CASE l "+
        "LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID "+
        "LEFT JOIN WORK_CALENDER w ON w.DATE_TIME = DATE_FORMAT(l.ANALYSE_ARRIVE_ORG_TIME,'%Y-%m-%d %H') "+
        "WHERE "+
        "l.IS_CHART_AJID IS NULL "+
                " AND o.AREAS_CODE LIKE "+ ":areasCode" + " AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  "+
        "AND l.ANALYSE_ORG_OPERA_TIME IS NULL "+
        "AND NOW() > w.DATE_TWO_TIME  AND l.`STATUS` NOT IN('00','07') AND o.SHUNT_SMALL <> 'R_TEST' AND l.ORIGIN <> '53' "+
        "AND l.CREATE_DATE BETWEEN :startTime AND :endTime";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",  analyzeRequestVO.getAreaCode().substring(0, analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        Integer count =  ((BigInteger) sqlQuery.uniqueResult()).intValue();
        return count;
    }


    /**
     * 获取努力程度基础数据（上月各项排名）
     */
    public Map<String,Object> getRank(AnalyzeRequestVO analyzeRequestVO){
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        String dateStr = sp.format(calendar.getTime());
        // Gives the area's rank among last month's BJ_COURT rows on three ratio columns and on
        // their sum weighted 0.3 each. Each scalar subquery resets @ranknum to 0 in its derived
        // table b, assigns @ranknum+1 to each row of a derived query ordered by its column
        // descending, and picks the value for the row whose areas_name equals the area prefix. The
        // top level has no FROM, so the query always returns one row, with NULL ranks for an area
        // absent from BJ_COURT.
        String sql = "SELECT " +
                "(SELECT d.rank from (SELECT areas_name,(@ranknum\\:=@ranknum+1) as rank FROM BJ_COURT,(select (@ranknum\\:=0) ) b  WHERE larq=:dateStr ORDER by xxtjl_lj DESC) " +
                "d WHERE d.areas_name=:areasCode) xxtjRank, " +
                "(SELECT e.rank from (SELECT areas_name,(@ranknum\\:=@ranknum+1) as rank FROM BJ_COURT,(select (@ranknum\\:=0) ) b  WHERE larq=:dateStr ORDER by stfltjs DESC) " +
                "e WHERE e.areas_name=:areasCode) sqflRank, " +
                "(SELECT f.rank from (SELECT areas_name,(@ranknum\\:=@ranknum+1) as rank FROM BJ_COURT,(select (@ranknum\\:=0) ) b  WHERE larq=:dateStr ORDER by fyzxtjl DESC) " +
                "f WHERE f.areas_name=:areasCode) fytjRank, " +
                "(SELECT g.rank from (SELECT areas_name,xxtjl_lj*0.3+stfltjs*0.3+fyzxtjl*0.3 as sum,(@ranknum\\:=@ranknum+1) as rank FROM BJ_COURT,(select (@ranknum\\:=0) ) b WHERE larq=:dateStr ORDER by sum DESC) " +
                "g WHERE g.areas_name=:areasCode) zhRank";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("dateStr", dateStr);
        // BJ_COURT is matched on the bare level*2-digit prefix with no %, as in
        // getCaseProbability.
        sqlQuery.setParameter("areasCode", analyzeRequestVO.getAreaCode().substring(0, analyzeRequestVO.getLevel()*2));
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;

    }

    /**
     * 获取努力程度左侧诉转调数据
     */
  public List<Map<String,Object>> getSuitglNew(){
      // Reads precomputed ratios from hz_court for every area, with no request filter. Each ratio
      // is multiplied by 100 and cast to two decimals, so 0.8523 becomes 85.23, and rows are
      // sorted on the raw column, which gives the same order as the percentage.
      String sql = "SELECT AREAS_NAME AS LNAME,IFNULL(cast(MT_CGL*100/1 as decimal(18,2)),'0.00') AS suitgl FROM hz_court ORDER BY MT_CGL DESC;";
      Session session = sessionFactory.getCurrentSession();
      SQLQuery sqlQuery = session.createSQLQuery(sql);
      sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
      List<Map<String,Object>> list = sqlQuery.list();
      return list;
  }

    /**
     * 获取努力程度左侧特邀诉转调数据
     */
    public List<Map<String,Object>> getMtglNew(){
        // Same as getSuitglNew, but reads the TY_CGL column and returns it under the key mtgl.
        String sql = "SELECT AREAS_NAME AS LNAME,IFNULL(cast(TY_CGL*100/1 as decimal(18,2)),'0.00') AS mtgl FROM hz_court ORDER BY TY_CGL DESC";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }


    /**
     * 获取努力程度左侧释法入卷数据
     */
    public List<Map<String,Object>> getSftjglNew(){
        // Same again on the ZX_CGL column, returned under the key sftjgl.
        String sql = "SELECT AREAS_NAME AS LNAME,IFNULL(cast(ZX_CGL*100/1 as decimal(18,2)),'0.00') AS sftjgl FROM hz_court ORDER BY ZX_CGL DESC";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * 市辖区基础数据
     * @param analyzeRequestVO
     * @return
     */
    public Map<String,Object> getSxBaseCount(AnalyzeRequestVO analyzeRequestVO){
        // One row of counts and rate strings for cases created in the window; the inner query
        // yields a single row, and the outer SUMs only turn its NULLs into 0. otherOriginCount is
        // what remains after subtracting user submissions (ORIGIN not '50', USER_TYPE '0') and
        // ORIGIN '50' cases: 50 cases, 20 user and 15 ORIGIN '50' leave 15, an otherOriginRate of
        // 30.00%. Each rate is count/caseCount*100 to two places with %, and zero cases gives
        // '0.00%'. other_status_count holds cases whose status name is none of 正在调解, 调解成功 and
        // 调解失败.
        String sql = "SELECT  IFNULL(SUM(case_count),0) AS caseCount,IFNULL(SUM(noResponse_count),0) AS noResponseCount,\n" +
                " IFNULL(SUM(successCase_count),0) AS successCaseCount,\n" +
                " IFNULL(SUM(failCase_count),0) AS failCaseCount,\n" +
                " IFNULL(SUM(selfCommit_count),0) AS selfCommitCount,\n" +
                " IFNULL(SUM(suit_count),0) AS suitCount,\n" +
                " IFNULL(SUM(case_count)-SUM(selfCommit_count)-SUM(suit_count),0) AS otherOriginCount,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(successCase_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS successCaseRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(failCase_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS failCaseRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(midle_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS midleCaseRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(other_status_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS otherStatusCaseRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(noResponse_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS noResponseRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(selfCommit_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS selfCommitRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(suit_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS suitRate,\n" +
                " IFNULL(CONCAT(ROUND(IFNULL(SUM(case_count)-SUM(selfCommit_count)-SUM(suit_count),0)/IFNULL(SUM(case_count),0)  * 100, 2),'%'),'0.00%') AS otherOriginRate\n" +
                " FROM (" +
                "SELECT\n" +
                " COUNT(1) AS case_count, \n" +
                " SUM(IF(l.`STATUS`='20',1,0)) AS noResponse_count,\n" +
                " SUM(IF(d.`NAME`='调解成功',1,0)) AS successCase_count,\n" +
                " SUM(IF(d.`NAME`='调解失败',1,0)) AS failCase_count,\n" +
                " SUM(IF(d.`NAME`='正在调解',1,0)) AS midle_count,\n" +
                " SUM(IF(d.`NAME`<>'正在调解' AND d.`NAME`<>'调解成功' AND d.`NAME`<>'调解失败',1,0)) AS other_status_count,\n" +
                " SUM(IF(l.ORIGIN<>'50' AND l.USER_TYPE='0',1,0)) AS selfCommit_count,\n" +
                " SUM(IF(l.ORIGIN='50',1,0)) AS suit_count\n" +
                " FROM LAW_CASE l\n" +
                " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                " LEFT JOIN DICT d ON l.`STATUS`=d.`CODE`\n" +
                " WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status'\n" +
                " AND l.CREATE_DATE BETWEEN :startTime AND :endTime \n" +
                " AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'\n" +
                 " )c " ;
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return  (Map<String, Object>) sqlQuery.uniqueResult();
    }

    /**
     * 诉讼案件基础数据
     * @param analyzeRequestVO
     * @return
     */
    public Map<String,Object> getSxSuitCount(AnalyzeRequestVO analyzeRequestVO){
        // Counts LAW_SUIT rows rather than cases, joined back to their cases for the area, date
        // and dictionary filters. suitCount covers CASE_TYPE 67, succesSuitCount those with
        // ODR_STATUS 50, and suSongCount CASE_TYPE 6. The WHERE tests on l and d discard suits
        // with no matching case, so the LEFT JOINs act as inner joins, and a case with several
        // suit rows contributes one per row.
        String sql = "SELECT\n" +
                " IFNULL(SUM(IF(LS.CASE_TYPE=67,1,0)),0) AS suitCount,\n" +
                " IFNULL(SUM(IF(LS.CASE_TYPE=67 AND LS.ODR_STATUS=50,1,0)),0) AS succesSuitCount,\n" +
                " IFNULL(SUM(IF(LS.CASE_TYPE=6,1,0)),0) AS suSongCount\n" +
                " FROM LAW_SUIT LS \n" +
                " LEFT JOIN LAW_CASE l ON l.ID=LS.LAWCAE_ID \n" +
                " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                " LEFT JOIN DICT d ON l.`STATUS`=d.`CODE`\n" +
                " WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status'\n" +
                " AND l.CREATE_DATE BETWEEN :startTime AND :endTime \n" +
                " AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取案件在当天的数量
     * @param analyzeRequestVO
     * @param toDay
     * @return
     */
    public Map<String,Object> getSxDayCount(AnalyzeRequestVO analyzeRequestVO,String toDay){
        // Expects toDay in yyyy-MM-dd form and counts cases from 00:00:00 to 23:59:59 of that day
        // inclusive; from the request only the area code and level are used.
        String StartTime = toDay+" 00:00:00";
        String endTime = toDay+" 23:59:59";
        String sql = "SELECT COUNT(1) AS caseCount\n" +
                " FROM LAW_CASE l \n" +
                " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                " LEFT JOIN DICT d ON l.`STATUS`=d.`CODE`\n" +
                " WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status'\n" +
                " AND (l.CREATE_DATE >= :startTime AND l.CREATE_DATE <= :endTime) " +
                " AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%' ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",StartTime);
        sqlQuery.setParameter("endTime",endTime);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取指定案由的诉前案件各状态数量
     * @param analyzeRequestVO
     * @return
     */
    public Map<String,Object> getHzCaseStatusCount(AnalyzeRequestVO analyzeRequestVO){
        // Counts ORIGIN '50' cases in the window whose type is one of three listed types, per
        // dictionary status name. caseCount uses COUNT(DISTINCT l.ID), and a status other than the
        // six named ones appears only in caseCount.
        String sql = "SELECT\n" +
                " COUNT(DISTINCT l.ID) AS caseCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='等待调解',1,0)),0) AS dengDaiCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='正在调解',1,0)),0) AS zhengZaiCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='调解成功',1,0)),0) AS successCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='调解失败',1,0)),0) AS failCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='撤回调解',1,0)),0) AS cheHuiCount,\n" +
                " IFNULL(SUM(IF(d.`NAME`='终止调解',1,0)),0) AS zhongZhiCount\n" +
                " FROM LAW_CASE l\n" +
                " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID\n" +
                " LEFT JOIN DICT d ON l.`STATUS` = d.`CODE`\n" +
                " WHERE l.IS_CHART_AJID IS NULL AND d.TYPE='dispute_status'\n" +
                " AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'\n" +
                " AND l.origin='50'\n" +
                " AND l.CREATE_DATE BETWEEN :startTime AND :endTime  AND (l.type = '环保纠纷' or l.type = '征地拆迁' or l.type = '相邻关系') ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 按月统计诉前案件数量（最近12个月）
     */
    public List<Map<String,Object>> getHzCountByAreaMoth(AnalyzeRequestVO analyzeRequestVO){
        // Counts ORIGIN '50' cases per calendar month in the window. The label replaces the dash
        // in yyyy-MM with 年 and appends 月, so yyyy-07 becomes yyyy年07月. Rows are sorted newest
        // first and cut to twelve, so a window longer than a year keeps only its latest twelve
        // months that have cases, and a month with no case gives no row.
        String sql = "SELECT  COUNT(1) AS count,\n" +
                "CONCAT(REPLACE(DATE_FORMAT(l.CREATE_DATE,'%Y-%m'),'-','年'),'月') AS name\n" +
                " FROM LAW_CASE l  \n" +
                " LEFT JOIN ORGANIZATION o  ON l.ORGANIZATION_ID=o.ID\n" +
                " WHERE l.IS_CHART_AJID IS NULL\n" +
                " AND l.ORIGIN='50'\n" +
                " AND o.AREAS_CODE LIKE :areasCode AND o.ORGANIZATION_NAME NOT LIKE '华辰%'\n" +
                " AND l.CREATE_DATE BETWEEN :startTime AND :endTime GROUP BY DATE_FORMAT(l.CREATE_DATE,'%Y-%m')\n" +
                " ORDER BY DATE_FORMAT(l.CREATE_DATE,'%Y-%m') DESC\n" +
                " LIMIT 12";
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * 根据条件获取所辖区域数据
     * @param analyzeRequestVO
     * @return
     */
    public List<Map<String,Object>> getHzCountByParent(AnalyzeRequestVO analyzeRequestVO){
        String str = fullCode(analyzeRequestVO.getLevel());
        int size = (analyzeRequestVO.getLevel()+1)*2;
        // Counts ORIGIN '50' cases in the window per child area one level below the request, then
        // names each group from AREAS. Cases are grouped by QY, the first (level+1)*2 digits of
        // the area code, and QY is padded with fullCode zeros for the final join, so at level 2 QY
        // 123456 joins AREAS code 1234560000. A group appears only if it has at least one case,
        // because the WHERE tests on L and O remove areas with none.
        String sql = "SELECT A.CODE AS code,A.SNAME AS name,B.caseCount AS count \n" +
                "FROM \n" +
                "( \n" +
                "SELECT LEFT(A.CODE,"+size+") QY, \n" +
                "COUNT(1) AS caseCount \n" +
                "FROM AREAS A \n" +
                "LEFT JOIN ORGANIZATION O ON O.AREAS_CODE=A.CODE \n" +
                "LEFT JOIN LAW_CASE L ON L.ORGANIZATION_ID=O.ID \n" +
                "WHERE A.CODE LIKE :areasCode AND A.LEVEL <> :aresLevel \n" +
                "AND O.ORGANIZATION_NAME NOT LIKE '华辰%' \n" +
                "AND L.IS_CHART_AJID IS NULL \n" +
                "AND L.ORIGIN='50' \n" +
                "AND L.CREATE_DATE BETWEEN :startTime AND :endTime GROUP BY QY \n" +
                ") B \n"+
                "LEFT JOIN \n" +
                "AREAS A ON A.`CODE`=CONCAT(B.QY,'"+str+"') " ;
        Session session = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areasCode",analyzeRequestVO.getAreaCode().substring(0,analyzeRequestVO.getLevel()*2)+"%");
        // aresLevel leaves out AREAS rows at the request's own level, so the area itself is not
        // counted as one of its children.
        sqlQuery.setParameter("aresLevel",analyzeRequestVO.getLevel());
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * 获取分流情况统计
     */

    public Map<String, Object> getFlGlData(AnalyzeRequestVO analyzeRequestVO) {
        // The start time doubles as a flag: the literal isLj selects cumulative mode, which
        // replaces it with a fixed start time and adds historical totals from SYZL_HISTORY_DATA
        // (subquery E) to each live count. The three strings are SQL fragments, such as
        // B.mtcgCount+E.MTCG_COUNT, reused both in the selected counts and in the rates.
        boolean isLj = "isLj".equals(analyzeRequestVO.getStartTime());
        String cgStr = "B.mtcgCount";
        String jaStr = "A.mtjaCount";
        String sqjaStr = "F.sqjaCount";
        String longAreasCode = "AREAS_CODE=";
        if(isLj) {
            // Writes the fixed start time back into the caller's request object, so the caller and
            // any later query given the same object see this value instead of isLj.
            analyzeRequestVO.setStartTime("2021-03-01 00:00:00");
            cgStr += "+E.MTCG_COUNT";
            jaStr += "+E.MTJA_COUNT";
            sqjaStr += "+E.STJA_COUNT";
            longAreasCode += ":fullAreasCode";
        }

        String areasCode = analyzeRequestVO.getAreaCode();
        // Filters on the first level*2 digits of each organization's code, with the level written
        // into the SQL as a number. For three specific area codes a second prefix is joined with
        // OR so a neighbouring area's cases count with it, and in cumulative mode the neighbour's
        // history row is added to E's filter the same way. The SQL wraps the whole fragment in
        // parentheses so the OR stays inside the area test.
        String areaCodeSql = "substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = :areaPrefix";
        if("3301020000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330104'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301040000'";
            }
        }else if("3301050000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330103'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301030000'";
            }
        }else if("3301140000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330113'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301130000'";
            }
        }
        String d = "";
        // Three one-row subqueries are cross joined. A counts distinct ORIGIN 50 cases completed
        // in the window with a transfer to an organization of type 矛调中心, B counts those among A
        // with STATUS of 90 or more, and F counts all ORIGIN 50 cases completed in the window.
        // flGl is B over A and flZbGl is A over F, each a two-place percentage: 30, 40 and 100
        // give 75.00% and 40.00%, and a zero base gives '0.00%'. COUNT(distinct a.id) keeps
        // several transfer or origin-detail rows from counting one case twice.
        String sql ="SELECT "+cgStr+" AS mtcgCount,"+jaStr+" AS mtjaCount,"+sqjaStr+" AS sqjaCount,\n" +
                "IFNULL(CONCAT(ROUND(("+cgStr+")/((" + jaStr + ")" + d + ")  * 100, 2),'%'),'0.00%') AS flGl, \n" +
                "IFNULL(CONCAT(ROUND(("+jaStr+")/("+sqjaStr+")  * 100, 2),'%'),'0.00%') AS flZbGl \n" +
                "FROM \n" +
                "(\n" +
                "SELECT COUNT(distinct a.id) mtjaCount \n" +
                "from " +
                " LAW_CASE a \n"  +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID \n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo on a.id = oo.LAWCASE_ID \n" +
                "left join LAW_CASE_TRANSFER_HISTORY f on a.id = f.LAW_CASE_ID \n" +
                "left join ORGANIZATION g on f.TO_ORD_ID = g.id \n" +
                "where g.type = '矛调中心' \n" +
                "and a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and a.ORIGIN = 50 AND (" + areaCodeSql + ") and org.SHUNT_SMALL <> 'R_TEST' \n" +
                ") A,\n" +
                "(\n" +
                "SELECT COUNT(distinct a.id) mtcgCount \n" +
                "from " +
                " LAW_CASE a \n"  +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID \n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo on a.id = oo.LAWCASE_ID \n" +
                "left join LAW_CASE_TRANSFER_HISTORY f on a.id = f.LAW_CASE_ID \n" +
                "left join ORGANIZATION g on f.TO_ORD_ID = g.id \n" +
                "where g.type = '矛调中心' \n" +
                "and a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and a.ORIGIN = 50 AND (" + areaCodeSql + ") and org.SHUNT_SMALL <> 'R_TEST' " +
                "and a.`STATUS` >=90 \n" +
                ") B,\n" +
                "(\n" +
                "SELECT COUNT(distinct a.id) sqjaCount \n" +
                "from  LAW_CASE a \n" +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID \n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo  on a.id = oo.LAWCASE_ID \n" +
                "where a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and a.ORIGIN =  50 AND (" + areaCodeSql + ")  and org.SHUNT_SMALL <> 'R_TEST' \n" +
                ") F";
        // E is appended only in cumulative mode, which is also the only mode whose selected
        // expressions refer to E. Its filter matches the full area code and, for the three merged
        // areas, the neighbour's code.
        if(isLj) {
            sql += ",(SELECT SUM(MTCG_COUNT) MTCG_COUNT,SUM(MTJA_COUNT) MTJA_COUNT,SUM(STJA_COUNT) STJA_COUNT FROM SYZL_HISTORY_DATA WHERE "+longAreasCode+") E";
        }
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        // areaPrefix is always bound and fullAreasCode only in cumulative mode, matching where
        // each placeholder appears in the SQL.
        sqlQuery.setParameter("areaPrefix", areasCode.substring(0,analyzeRequestVO.getLevel()*2));
        if(isLj) {
            sqlQuery.setParameter("fullAreasCode", analyzeRequestVO.getAreaCode());
        }
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }
    /**
     * 获取完成情况统计
     */
    public Map<String, Object> getWpGlData(AnalyzeRequestVO analyzeRequestVO) {
        // Counterpart of getFlGlData for cases that never had a transfer to an organization of
        // type 矛调中心. It has the same isLj handling, start-time write-back and merged areas, but
        // reads TYCG_COUNT and TYJA_COUNT from the history table.
        boolean isLj = "isLj".equals(analyzeRequestVO.getStartTime());
        String cgStr = "D.wpcg";
        String jaStr = "C.wpja";
        String sqjaStr = "F.sqjaCount";
        String longAreasCode = "AREAS_CODE=";
        if(isLj) {
            analyzeRequestVO.setStartTime("2021-03-01 00:00:00");
            cgStr += "+E.TYCG_COUNT";
            jaStr += "+E.TYJA_COUNT";
            sqjaStr += "+E.STJA_COUNT";
            longAreasCode += ":fullAreasCode";
        }

        String areasCode = analyzeRequestVO.getAreaCode();
        String areaCodeSql = "substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = :areaPrefix";
        if("3301020000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330104'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301040000'";
            }
        }else if("3301050000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330103'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301030000'";
            }
        }else if("3301140000".equals(areasCode)){
            areaCodeSql += " OR substr(org.areas_code,1,"+analyzeRequestVO.getLevel()*2+") = '330113'";
            if(isLj){
                longAreasCode += " OR AREAS_CODE='3301130000'";
            }
        }

        // C counts ORIGIN 50 cases completed in the window with no such transfer, D those among
        // them with STATUS of 90 or more, and F all ORIGIN 50 cases completed in the window. The
        // transfer join puts al.type = 矛调中心 in its ON clause and then keeps rows where al.type is
        // null, which leaves exactly the cases with no transfer to that type. wpGl is D over C and
        // wpZbGl is C over F, as two-place percentages, with '0.00%' for a zero base.
        String sql = "SELECT "+cgStr+" AS wpcg,"+jaStr+" AS wpja,"+sqjaStr+" AS sqjaCount,\n" +
                "IFNULL(CONCAT(ROUND(("+cgStr+")/("+jaStr+")  * 100, 2),'%'),'0.00%') AS wpGl, \n" +
                "IFNULL(CONCAT(ROUND(("+jaStr+")/("+sqjaStr+")  * 100, 2),'%'),'0.00%') AS wpZbGl \n" +
                "FROM \n" +
                "(\n" +
                "SELECT COUNT(distinct a.id) wpja\n" +
                "from " +
                "LAW_CASE a \n"  +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID\n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo on a.id = oo.LAWCASE_ID\n" +
                "left join (select f.LAW_CASE_ID,g.type from LAW_CASE_TRANSFER_HISTORY f left join ORGANIZATION g on f.TO_ORD_ID = g.id ) al on a.id =al.LAW_CASE_ID and al.type = '矛调中心' \n" +
                "where  al.type is null \n" +
                "and  a.ORIGIN = 50 AND (" + areaCodeSql + ") \n" +
                "and a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and org.SHUNT_SMALL <> 'R_TEST' \n" +
                ") C,\n" +
                "(\n" +
                "SELECT COUNT(distinct a.id) wpcg\n" +
                "from  LAW_CASE a \n" +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID \n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo  on a.id = oo.LAWCASE_ID \n" +
                "left  join (select f.LAW_CASE_ID,g.type from LAW_CASE_TRANSFER_HISTORY f left join ORGANIZATION g on f.TO_ORD_ID = g.id ) al on a.id =al.LAW_CASE_ID and al.type = '矛调中心' \n" +
                "where a.ORIGIN = 50 AND (" + areaCodeSql + ") and (al.type is null) \n" +
                "and a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and org.SHUNT_SMALL <> 'R_TEST' and a.`STATUS` >=90 \n" +
                ") D,(\n" +
                "SELECT COUNT(distinct a.id) sqjaCount \n" +
                "from  LAW_CASE a \n" +
                "LEFT JOIN ORGANIZATION org on a.ORGANIZATION_ID = org.ID \n" +
                "left join LAW_CASE_ORIGIGIN_DETAIL oo  on a.id = oo.LAWCASE_ID \n" +
                "where a.CASE_COMPLETE_TIME BETWEEN :startTime and :endTime \n" +
                "and a.ORIGIN =  50 AND (" + areaCodeSql + ")  and org.SHUNT_SMALL <> 'R_TEST' \n" +
                ") F";
        if(isLj) {
            sql += ",(SELECT SUM(TYCG_COUNT) TYCG_COUNT,SUM(TYJA_COUNT) TYJA_COUNT,SUM(STJA_COUNT) STJA_COUNT FROM SYZL_HISTORY_DATA WHERE "+longAreasCode+") E";
        }
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        // Bound in the same way as in getFlGlData, because the area fragment and the optional E
        // subquery use the same placeholders.
        sqlQuery.setParameter("areaPrefix", areasCode.substring(0,analyzeRequestVO.getLevel()*2));
        if(isLj) {
            sqlQuery.setParameter("fullAreasCode", analyzeRequestVO.getAreaCode());
        }
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }
    /**
     * 获取案件 按案由统计
     */
    public List<Map<String,Object>> getAreasCountByCause(AnalyzeRequestVO analyzeRequestVO) {
        // Counts cases with the requested dictionary code per child area of one fixed parent code,
        // over a fixed organization-code prefix rather than the request's area. The first six
        // digits of each organization code go through a CASE that counts three codes under another
        // code, and those three plus one more code are removed from the area list. Two area names
        // are replaced for display. Areas with no matching case keep a count of 0 through the LEFT
        // JOIN and sort last.
        String sql = "SELECT a.CODE AS code, a.SNAME AS areasName, IFNULL( caseCount, 0 ) AS caseCount  FROM ( SELECT SUBSTRING( `CODE`, 1, 6 ) AS `CODE`, CASE SNAME WHEN '杭州经济技术开发区' THEN '钱塘新区' WHEN '余杭区' THEN '余杭区（临平区）'  ELSE SNAME END AS sName FROM AREAS WHERE PARENT_CODE = 3301000000 ) a  LEFT JOIN ( SELECT COUNT( 1 ) AS caseCount, CASE SUBSTRING( o.AREAS_CODE, 1, 6 )  WHEN '330104' THEN '330102' WHEN '330103' THEN '330105' WHEN '330113' THEN '330114' ELSE SUBSTRING( o.AREAS_CODE, 1, 6 ) END AS areasCode  FROM LAW_CASE l  LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID  WHERE l.IS_CHART_AJID IS NULL  AND o.AREAS_CODE LIKE '3301%'  AND l.DICT_CODE = :dictCode  AND o.ORGANIZATION_NAME NOT LIKE '华辰%'  AND l.CREATE_DATE BETWEEN :startTime AND :endTime  GROUP BY areasCode ) b ON a.CODE = b.areasCode  WHERE CODE NOT IN ('330103','330104','330113','330115')  ORDER BY caseCount DESC ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("dictCode", analyzeRequestVO.getDictCode());
        sqlQuery.setParameter("startTime",analyzeRequestVO.getStartTime());
        sqlQuery.setParameter("endTime",analyzeRequestVO.getEndTime());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * 获取统计数据 各年收案情况
     */
    public Map<String,Object> getEachYearReceiveCaseInfo(){
        // Reads precomputed yearly figures from the first row of HZMH_STATICS and renames its
        // columns; LIMIT 0,1 keeps uniqueResult from seeing more than one row.
        String sql = "SELECT  2021_RECEIVE_CASE_NUMBER AS receiveNumber2021,\n" +
                " 2020_RECEIVE_CASE_NUMBER AS receiveNumber2020,\n" +
                " 2019_RECEIVE_CASE_NUMBER AS receiveNumber2019,\n" +
                " 2021_THAN_2019_INCREASE_NUMBER AS increaseNumber2021Than2019,\n" +
                " 2021_SUCCESS_RATE AS successRate2021,\n" +
                " 2020_SUCCESS_RATE AS successRate2020,\n" +
                " 2019_SUCCESS_RATE AS successRate2019,\n" +
                " 2021_THAN_2019_INCREASE_SUCCESS_RATE AS increaseSuccessRate2021Than2019\n" +
                " FROM HZMH_STATICS LIMIT 0,1; ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取统计数据 市级各调解主体排行
     */
    public List<LinkedHashMap<String, Object>> getRankingOfMunicipalOrgans(String sortName, String  sortType){
        // Ranks fixed department labels for cases under a fixed area-code prefix, with no date
        // filter. Each case TYPE maps to a label through a CASE that appears twice: in a, which
        // counts all cases per label, and in b, which counts successful ones. The two CASE blocks
        // must stay identical or the join on the label will miss. Types in no list map to NULL and
        // are removed; labels with no success get 0, and successRate is successNum/totalNum*100 to
        // two places, so 45 of 60 gives 75.00.
        String sql = "SELECT a.orgName,a.totalNum,IFNULL(b.successNum,0) AS successNum, " +
               " IFNULL(ROUND(b.successNum/a.totalNum * 100, 2), 0.00) AS successRate " +
                " FROM ( " +
               " SELECT COUNT( DISTINCT l.ID ) AS totalNum, " +
                " CASE " +
                " WHEN l.TYPE IN ( '金融纠纷' ) THEN '市地方金融监管局' " +
               " WHEN l.TYPE IN ( '婚姻继承', '婚姻家事' ) THEN '市妇联' " +
                " WHEN l.TYPE IN ( '交通事故', '保险纠纷' ) THEN '市公安局交警局' " +
                " WHEN l.TYPE IN ( '涉房纠纷' ) THEN '市规划和自然资源局' " +
                " WHEN l.TYPE IN ( '征地拆迁' ) THEN '市农业农村局' " +
               " WHEN l.TYPE IN ( '劳动争议' ) THEN '市人社局' " +
               " WHEN l.TYPE IN ( '消费维权','涉企纠纷' ) THEN '市市场监管局' " +
               " WHEN l.TYPE IN ( '借贷纠纷','侵权纠纷','名誉侵权','相邻关系','物权纠纷','民间借贷','人格权纠纷','其他纠纷','行政纠纷','合同纠纷' ) THEN '市司法局' " +
               " WHEN l.TYPE IN ( '医疗纠纷' ) THEN '市卫健委' " +
               " WHEN l.TYPE IN ( '房屋租赁','物业纠纷','房屋买卖' ) THEN '市住保房管局' " +
               " ELSE NULL END AS orgName " +
               " FROM LAW_CASE l " +
               " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
               " LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
               " WHERE l.`STATUS` NOT IN ( '00', '07' ) AND o.STATUS <> '-99' " +
               " AND o.SHUNT_SMALL != 'R_TEST' AND o.AREAS_CODE LIKE '3301%' AND d.TYPE = 'dispute_status' " +
               " GROUP BY orgName " +
               " )a LEFT JOIN ( " +
               " SELECT COUNT( DISTINCT l.ID ) AS successNum, " +
               " CASE " +
               " WHEN l.TYPE IN ( '金融纠纷' ) THEN '市地方金融监管局' " +
               " WHEN l.TYPE IN ( '婚姻继承', '婚姻家事' ) THEN '市妇联' " +
               " WHEN l.TYPE IN ( '交通事故', '保险纠纷' ) THEN '市公安局交警局' " +
               " WHEN l.TYPE IN ( '涉房纠纷' ) THEN '市规划和自然资源局' " +
               " WHEN l.TYPE IN ( '征地拆迁' ) THEN '市农业农村局' " +
               " WHEN l.TYPE IN ( '劳动争议' ) THEN '市人社局' " +
               " WHEN l.TYPE IN ( '消费维权','涉企纠纷' ) THEN '市市场监管局' " +
               " WHEN l.TYPE IN ( '借贷纠纷','侵权纠纷','名誉侵权','相邻关系','物权纠纷','民间借贷','人格权纠纷','其他纠纷','行政纠纷','合同纠纷' ) THEN '市司法局' " +
               " WHEN l.TYPE IN ( '医疗纠纷' ) THEN '市卫健委' " +
               " WHEN l.TYPE IN ( '房屋租赁','物业纠纷','房屋买卖' ) THEN '市住保房管局' " +
               " ELSE NULL END AS orgName1 " +
               " FROM LAW_CASE l " +
               " LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID " +
               " LEFT JOIN DICT d ON l.`STATUS` = d.`CODE` " +
               " WHERE l.`STATUS` NOT IN ( '00', '07' ) AND o.STATUS <> '-99' " +
               " AND o.SHUNT_SMALL != 'R_TEST' AND o.AREAS_CODE LIKE '3301%' AND d.`NAME` = '调解成功' AND d.TYPE = 'dispute_status' " +
               " GROUP BY orgName1 " +
               " ) b ON a.orgName = b.orgName1 WHERE a.orgName IS NOT NULL ";
        // 排序字段只允许标识符，排序方向只允许 asc/desc
        if (sortName != null && sortName.matches("\\w+")
                && (sortType == null || sortType.isEmpty() || "asc".equalsIgnoreCase(sortType) || "desc".equalsIgnoreCase(sortType))) {
            // A null or empty sortType adds nothing after the column, so MySQL sorts ascending.
            // When the check above fails, no ORDER BY is added and rows come back in whatever
            // order MySQL returns them.
            sql += " ORDER BY " + sortName + " " + (sortType == null ? "" : sortType);
        }
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
       sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<LinkedHashMap<String, Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * 获取统计数据 收案情况累计
     */
    public Map<String,Object> getReceiveCaseNumberInfo(){
        // Reads cumulative intake figures from the first row of HZMH_STATICS; the aliases, which
        // begin with digits, become the map keys exactly as written.
        String sql = "SELECT  2021_CIVIL_CASE_NUMBER AS 2021CivilCaseNumber,\n" +
                " 2021_ADMINISTRATION_CASE_NUMBER AS 2021AdministrationCaseNumber,\n" +
                " 2021_RECEIVE_CASE_NUMBER AS 2021ReceiveNumber,\n" +
                " 2019_CIVIL_CASE_NUMBER AS 2019CivilCaseNumber,\n" +
                " 2019_ADMINISTRATION_CASE_NUMBER AS 2019AdministrationCaseNumber,\n" +
                " 2019_RECEIVE_CASE_NUMBER AS 2019ReceiveNumber\n" +
                " FROM HZMH_STATICS LIMIT 0,1  ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取统计数据 收案情况 各市（区）情况
     */
    public List<LinkedHashMap<String, Object>> getCitiesReceiveCaseNumberInfo( int level ){
      // Lists the precomputed per-area totals stored at the given LEVEL, largest first; callers
      // read the total under the key caseTotalNumbewr.
      String sql="SELECT  AREA_NAME AS areaName, AREA_CODE AS areaCode,CASE_TOTAL_NUMBER AS caseTotalNumbewr " +
              " FROM HZMH_STATICS_DETAILED  WHERE `LEVEL` = :level  ORDER BY CASE_TOTAL_NUMBER DESC ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("level", level);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<LinkedHashMap<String, Object>> list = sqlQuery.list();
        return list;
    }

    /**
     * 获取统计数据 指定区域收案数及占比
     */
    public Map<String,Object> getReceiveCaseRatioInfo(String areaCode ){
      // Reads the stored total and ratios for one exact area code; uniqueResult returns null when
      // the code has no row and throws NonUniqueResultException when it has several.
      String sql="SELECT  CASE_TOTAL_NUMBER AS cityCaseTotalNumbewr, CIVIL_CASE_RATIO AS civilCaseRatio," +
              " ADMINISTRATION_CASE_RATIO AS administrationCaseRatio,TOTAL_RATIO AS totalRatio " +
              " FROM HZMH_STATICS_DETAILED  WHERE AREA_CODE =:areaCode  ";
        Session session=sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = session.createSQLQuery(sql);
        sqlQuery.setParameter("areaCode", areaCode);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }
    /**
     * 获取指定年份的第一个月（yyyy-MM）
     */
    public static String getYearFirst(int year){
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // clear() empties every calendar field, so after only YEAR is set the date is the first
        // moment of that year and the format gives yyyy-01. Without it the current month would
        // carry over into the result.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return sp.format(calendar.getTime());
    }
}
