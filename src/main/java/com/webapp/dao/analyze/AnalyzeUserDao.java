/*
 * Reads and writes user-analysis statistics with native SQL through the Hibernate session bound to
 * the current context. Most reads first load a SQL template from DIM_ANALYSIS_ETL through getSql,
 * keyed by business type "13" and an order number. They then splice column names or an area
 * condition into placeholders, bind values from AnalyzeRequestVO, and return rows as maps from
 * column alias to value. The write paths update ST_ANALYSIS_USER rows for a date and insert a row
 * when the update matched none. Every method calls getCurrentSession, so a session must already be
 * bound, usually by a surrounding transaction.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;
import com.webapp.domain.vo.analyze.AnalyzeRequestVO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 分析用户dao
 **/
@Repository("analyzeUserDao")
public class AnalyzeUserDao {


    /**
     * Each method takes the current session from this factory rather than opening one, so calls
     * made in the same context share one session.
     */
    @Resource
    private SessionFactory sessionFactory;

    /**
     * Runs the given SQL unchanged and returns each row as a column-alias map. A null or empty
     * string returns a new empty list without touching the database.
     */
    public List<LinkedHashMap<String, Object>> selectObjcect(String sql) {
        if (StringUtils.isEmpty(sql)) {
            return new ArrayList<>();
        } else {
            SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
            sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
            List<LinkedHashMap<String, Object>> list = sqlQuery.list();
            return list;
        }
    }

    /**
     * Sets MACHINE_NUM on the row with CODE 0000000000 for one date. It updates first and inserts
     * that row, with zero registration and manual counts, only when the update matched nothing. So
     * the first call for an opDate inserts the row, and later calls for that date overwrite its
     * count.
     */
    public void insertVisitNum(int machineCount, String opDate) {
        Session session = sessionFactory.getCurrentSession();
        String updateSql = "update ST_ANALYSIS_USER set MACHINE_NUM = :machineCount where CODE = 0000000000 and OP_DATE = :createTime";
        SQLQuery updateQuery = session.createSQLQuery(updateSql);
        updateQuery.setParameter("createTime", opDate);
        updateQuery.setParameter("machineCount", machineCount);
        int updateCount = updateQuery.executeUpdate();
        if (updateCount == 0) {
            StringBuffer insertSql = new StringBuffer("insert into ST_ANALYSIS_USER (CODE, PROVINCE_CODE, SNAME, LNAME,");
            insertSql.append("LEVEL, USER_REG_NUM, OP_DATE, MACHINE_NUM, MANAUAL_NUM)");
            insertSql.append(" values ('0000000000', '0000000000', '全国', '全国', 0,0,:createtime, :machineCount, 0)");
            SQLQuery sqlQuery = session.createSQLQuery(insertSql.toString());
            // The insert names its parameter createtime, not createTime, so each setParameter must
            // match its own statement.
            sqlQuery.setParameter("createtime", opDate);
            sqlQuery.setParameter("machineCount", machineCount);
            sqlQuery.executeUpdate();
        }
    }

    /**
     * Runs template 1 for the areas one level below the request level. areas gets the column of
     * the requested level and keyword the column of the next level. For example, level 1 gives
     * areas PROVINCE_CODE and keyword CITY_CODE. Level 0 leaves areas empty, and level 3 leaves
     * keyword empty. The template must contain %y and %s and use named parameters startTime,
     * endTime, areaCode and level.
     */
    public List<Map<String, Object>> selectMapData(AnalyzeRequestVO analyzeRequestVO) {
        String keyword = "";
        String areas = "";
        switch (analyzeRequestVO.getLevel() + 1) {
            case 1: keyword = "PROVINCE_CODE"; break;
            case 2: keyword = "CITY_CODE"; break;
            case 3: keyword = "DISTRICT_CODE"; break;
            default:break;
        }
        switch (analyzeRequestVO.getLevel()) {
            case 1: areas = "PROVINCE_CODE"; break;
            case 2: areas = "CITY_CODE"; break;
            case 3: areas = "DISTRICT_CODE"; break;
            default:break;
        }
        String sql = getSql("13", 1);
        // Only the exact sequence CR LF tab becomes a space here. replaceAll treats %y and %s as
        // regexes, but neither has a special meaning.
        String aSql = sql.replace("\r\n\t", " ").replaceAll("%y", areas);
        String afterSql = aSql.replace("\r\n\t", " ").replaceAll("%s", keyword);
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(afterSql);
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime()); //开始时间
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime()); //结束时间
        sqlQuery.setParameter("areaCode", analyzeRequestVO.getAreaCode()); //当前用户区域
        // level is bound as the next level, which matches keyword rather than areas.
        sqlQuery.setParameter("level", analyzeRequestVO.getLevel() + 1); //下一级区域级别
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();

    }

    /**
     * Runs template 9 with %s replaced by the column of the request level, or by an empty string
     * outside levels 1 to 3. It returns the single row as a map, or null when there is no row;
     * more than one row makes uniqueResult throw.
     */
    public Map<String, Object> selectMapDataTotal(AnalyzeRequestVO analyzeRequestVO) {
        String keyword = "";
        switch (analyzeRequestVO.getLevel()) {
            case 1: keyword = "PROVINCE_CODE"; break;
            case 2: keyword = "CITY_CODE"; break;
            case 3: keyword = "DISTRICT_CODE"; break;
            default:break;
        }
        String sql = getSql("13", 9);
        String afterSql = sql.replace("\r\n", " ").replaceAll("%s", keyword);
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(afterSql);
        sqlQuery.setParameter("startTime", analyzeRequestVO.getStartTime()); //开始时间
        sqlQuery.setParameter("endTime", analyzeRequestVO.getEndTime()); //结束时间
        sqlQuery.setParameter("areaCode", analyzeRequestVO.getAreaCode()); //当前用户区域
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }

    /**
     * Runs template 2 for one page: startIndex is the first row returned and size the maximum
     * number of rows.
     */
    public List<Map<String, Object>> findOrgList(AnalyzeRequestVO requestVO, Pagination pagination) {//查询所有组织机构
        String sql = getSql("13", 2);
        sql = sql.replace("\r\n", " ");
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
        sqlQuery.setFirstResult(pagination.getStartIndex());
        sqlQuery.setMaxResults(pagination.getSize());
        sqlQuery.setParameter("startTime", requestVO.getStartTime()); //开始时间
        sqlQuery.setParameter("endTime", requestVO.getEndTime()); //结束时间
        sqlQuery.setParameter("areaCode", requestVO.getAreaCode()); //当前用户区域
        // code is a LIKE prefix made from the first six characters of the area code, so 1234567890
        // gives 123456%. A shorter area code makes substring throw, and a null one throws a
        // NullPointerException.
        sqlQuery.setParameter("code", requestVO.getAreaCode().substring(0,6) + "%"); //当前用户区域
        sqlQuery.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * Runs template 7 with %s replaced by count(1), binding only the six-character area prefix.
     * The single result must come back as a BigInteger for the cast to work.
     */
    public BigInteger getCount(AnalyzeRequestVO requestVO) {//统计组织机构数量
        String sql = getSql("13", 7);
        sql = sql.replace("%s", " count(1) ").replace("\r\n", " ");
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
        sqlQuery.setParameter("areaCode", requestVO.getAreaCode().substring(0,6) + "%"); //当前用户区域
        return (BigInteger) sqlQuery.uniqueResult();
    }


    /**
     * Loads the text of the template with this BUS_TYPE and EX_ORDER. With no match, toString
     * throws a NullPointerException; with several matches, uniqueResult throws.
     */
    private String getSql(String busType, int order) {
        String mapSql = "select EX_SQL from DIM_ANALYSIS_ETL WHERE BUS_TYPE = ? AND EX_ORDER = ? ";
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(mapSql);
        sqlQuery.setParameter(0, busType);
        sqlQuery.setParameter(1, order);
        return sqlQuery.uniqueResult().toString();
    }

    /**
     * Counts for template 3, built by getAnalyzeCase.
     */
    public Map<String, Object> getReceiveCase(AnalyzeRequestVO requestVO) {
        return getAnalyzeCase(requestVO, "13", 3);
    }

    /**
     * Counts for template 4, built by getAnalyzeCase.
     */
    public Map<String, Object> getEndCase(AnalyzeRequestVO requestVO) {
        return getAnalyzeCase(requestVO, "13", 4);
    }

    /**
     * Counts for template 5, built by getAnalyzeCase.
     */
    public Map<String, Object> getKeepCase(AnalyzeRequestVO requestVO) {
        return getAnalyzeCase(requestVO, "13", 5);
    }

    /**
     * Template 6 needs six positional parameters: start time, end time and area code, bound twice
     * in that order. Outside levels 1 to 3 the area code is not bound.
     */
    public Map<String, Object> getRateCase(AnalyzeRequestVO requestVO) {
        String sql = getSql("13", 6);
        Integer level = requestVO.getLevel();
        String sqlWhere = "";
        // Switching on the boxed level unboxes it, so a null level throws a NullPointerException;
        // any other value leaves sqlWhere empty.
        switch (level) {
            case 1: sqlWhere = "PROVINCE_CODE = ? "; break;
            case 2: sqlWhere = "CITY_CODE = ? "; break;
            case 3: sqlWhere = "DISTRICT_CODE = ? "; break;
        }
        // Because String.format is used, any literal percent sign in a template must be written as
        // %%. Outside levels 1 to 3 the area condition is always true.
        String formatSql = String.format(sql.replace("\r\n", " "), sqlWhere.isEmpty() ? "1 = 1 " : sqlWhere);
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(formatSql);
        // The positions shift with hasArea. With an area, the six values take positions 0 to 5; at
        // level 0, only start, end, start, end are bound, at positions 0 to 3.
        boolean hasArea = !sqlWhere.isEmpty();
        sqlQuery.setParameter(0, requestVO.getStartTime());
        sqlQuery.setParameter(1, requestVO.getEndTime());
        if (hasArea) sqlQuery.setParameter(2, requestVO.getAreaCode());
        sqlQuery.setParameter(hasArea ? 3 : 2, requestVO.getStartTime());
        sqlQuery.setParameter(hasArea ? 4 : 3, requestVO.getEndTime());
        if (hasArea) sqlQuery.setParameter(5, requestVO.getAreaCode());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }



    /**
     * Used by templates 3, 4 and 5. The inserted condition refers to alias n, so those templates
     * must name their table n and take three positional parameters: start time, end time, area
     * code. Outside levels 1 to 3 the area code is not bound.
     */
    private Map<String, Object> getAnalyzeCase(AnalyzeRequestVO requestVO, String busType, int order) {
        String sql = getSql(busType, order);
        Integer level = requestVO.getLevel();
        String sqlWhere = "";
        switch (level) {
            case 1: sqlWhere = "  n.PROVINCE_CODE = ? "; break;
            case 2: sqlWhere = "  n.CITY_CODE = ? "; break;
            case 3: sqlWhere = "  n.DISTRICT_CODE = ? "; break;
        }
        // The condition fills the template's first %s. An empty sqlWhere becomes 1 = 1 so the
        // WHERE clause still parses.
        String formatSql = String.format(sql.replace("\r\n", " "), sqlWhere.isEmpty() ? "1 = 1 " : sqlWhere);
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(formatSql);
        sqlQuery.setParameter(0, requestVO.getStartTime());
        sqlQuery.setParameter(1, requestVO.getEndTime());
        if (!sqlWhere.isEmpty()) {
            sqlQuery.setParameter(2, requestVO.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }

    /**
     * Returns true only for a code of at least two characters that starts with 33. So 3312 passes,
     * while 4412, null, empty and one-character codes fail.
     */
    private boolean checkAreaCode(String areasCode) {
        if (StringUtils.isEmpty(areasCode) || areasCode.length() < 2) {
            return false;
        }
        if ("33".equals(areasCode.substring(0,2))) {
            return true;
        }
        return false;
    }

    /**
     * Counts service persons with SERVICE_TYPE 1 whose organization's SHUNT_SMALL is not R_TEST,
     * and returns the count as text. The test on b sits in WHERE, so persons with no matching
     * organization also drop out: a NULL SHUNT_SMALL fails the comparison.
     */
    public String getCounselorRegNum() {
        String sql = "SELECT COUNT(*) from ORGANIZATION_SERVICE_PERSON a LEFT JOIN ORGANIZATION b " +
                "on a.ORG_ID = b.id  where SERVICE_TYPE = 1 and b.SHUNT_SMALL <> 'R_TEST'";
        SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
        return sqlQuery.uniqueResult().toString();
    }

    /**
     * For each entry, reads areasCode and count, using empty strings for missing keys, and skips
     * entries that checkAreaCode rejects. A kept entry updates MACHINE_NUM for that code and
     * opDate. If nothing matched, it inserts a row with the code as both CODE and CITY_CODE,
     * PROVINCE_CODE 3300000000 and LEVEL 2. The count is bound as a string, and an empty list
     * changes nothing.
     */
    public void updateMachineCount(List<Map> machineList, String opDate) {
        for (Map<String, Object> itemMap : machineList) {
            String areaCode = itemMap.get("areasCode") == null ? "" : itemMap.get("areasCode").toString();
            String chatCount = itemMap.get("count") == null ? "" : itemMap.get("count").toString();
            if (checkAreaCode(areaCode)) {
                String sql = "UPDATE ST_ANALYSIS_USER SET MACHINE_NUM = ? WHERE OP_DATE = ? AND CODE = ? ";
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
                sqlQuery.setParameter(0, chatCount);
                sqlQuery.setParameter(1, opDate);
                sqlQuery.setParameter(2, areaCode);
                int updateCount = sqlQuery.executeUpdate();
                if (updateCount == 0) {
                    String insertSql = "INSERT INTO ST_ANALYSIS_USER (CODE,CITY_CODE,OP_DATE,PROVINCE_CODE,LEVEL,MACHINE_NUM) VALUES (?,?,?,3300000000,2,?)";
                    SQLQuery insertQuery = sessionFactory.getCurrentSession().createSQLQuery(insertSql);
                    insertQuery.setParameter(0, areaCode);
                    insertQuery.setParameter(1, areaCode);
                    insertQuery.setParameter(2, opDate);
                    insertQuery.setParameter(3, chatCount);
                    insertQuery.executeUpdate();
                }
            }
        }
    }
}
