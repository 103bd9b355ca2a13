/*
 * Reads STATISTICS_CASE_ADD_ANALYSE to page through mediation timeout figures. It builds either a
 * per-organization summary of four timeout flags or case detail lists filtered on
 * organization-level or mediator-level flags. Each method first runs a count query with the same
 * filters and stores the result as the total on the StatisticsPagination it was given. It then
 * runs the page query with setFirstResult and setMaxResults and stores those rows on the same
 * object, which it returns. areasLevel 1 to 4 chooses the province, city, area or street code
 * column, and a requested sort passes through isSafeOrderBy and safeDirection before it is
 * appended.
 */
package com.webapp.dao.statistics;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.StatisticsPagination;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 调解案件操作超时=操作案件超时+未操作案件超时
 * <p>
 * 操作案件超时:调解员/调解组织超过规定的时间才处理案件
 * <p>
 * 未操作案件超时:调解员/调解组织接收案件后超过规定的时间没有处理的案件
 */
@Repository
public class StatisticsTimeOutOpreaTabDao extends AbstractStatisticsDao {
    /**
     * 获取选项卡中列表
     */
    public StatisticsPagination<Map> getTimeOutOperaList(StatisticsPagination<Map> p, String areasCode, int areasLevel) {
        // head ends up holding a condition with one positional placeholder for areasCode; any
        // areasLevel outside 1 to 4 leaves it empty.
        String head = "";
        switch (areasLevel) {
            case 1:
                head = "m.ORG_PROVINCE_CODE=?";
                break;
            case 2:
                head = "m.ORG_CITY_CODE=?";
                break;
            case 3:
                head = "m.ORG_AREA_CODE=?";
                break;
            case 4:
                head = "m.ORG_STREET_CODE=?";
                break;
        }
        // The empty string ends only with the empty string, so this is true exactly when head was
        // not set, and the method returns null without querying.
        if ("".endsWith(head)) {
            return null;
        }
        // Counts distinct organizations to match the GROUP BY m.ORG_ID of the page query, so
        // totalCount equals the number of summary rows. DATE_FORMAT cuts CASE_CREATE_TIME to a day
        // string, so an end date includes the whole of that day.
        String sqlNum = "SELECT " +
                "   COUNT(DISTINCT m.ORG_ID ) AS num " +
                "FROM " +
                "   STATISTICS_CASE_ADD_ANALYSE m " +
                "   LEFT JOIN AREAS_ACROSS a ON m.ORG_AREAS_CODE = a.`CODE` " +
                "WHERE "
                + head + "" +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                "    AND ? ";
        // The placeholders are bound in text order: the area code in head first, then the begin
        // and end dates. The COUNT comes back from MySQL as a BigInteger, which this cast relies
        // on.
        Long num = ((BigInteger) getSession().createSQLQuery(sqlNum)
                .setParameter(0, areasCode)
                .setParameter(1, p.getBeginDate())
                .setParameter(2, p.getEndDate()).uniqueResult()).longValue();
        p.setTotalCount(num);
        // IFNULL makes a null flag count as 0. sum1 totals the organization and mediator
        // no-operation timeouts, sum2 totals the operated-late timeouts, and sum adds all four.
        // For example, a case with the organization no-operation flag and the mediator operated
        // flag each set to 1 adds 1 to sum1, 1 to sum2 and 2 to sum.
        String sql = "SELECT " +
                "   m.ORG_NAME, " +
                "   m.ORG_ID, " +
                "   m.CASE_MEDIATOR_ID, " +
                "   a.LNAME, " +
                "   SUM( IFNULL( m.CHECK_CASE_ORG_NO_OPERA_TIMEOUT, 0 ) ) AS CHECK_CASE_ORG_NO_OPERA_TIMEOUT, " +
                "   SUM( IFNULL( m.CHECK_CASE_CAM_NO_OPERA_TIMEOUT, 0 ) ) AS CHECK_CASE_CAM_NO_OPERA_TIMEOUT, " +
                "   SUM( IFNULL( m.CHECK_CASE_ORG_NO_OPERA_TIMEOUT, 0 ) + IFNULL( m.CHECK_CASE_CAM_NO_OPERA_TIMEOUT, 0 ) ) AS sum1, " +
                "   SUM( IFNULL( m.CHECK_CASE_ORG_OPERA_TIMEOUT, 0 ) ) AS CHECK_CASE_ORG_OPERA_TIMEOUT, " +
                "   SUM( IFNULL( m.CHECK_CASE_CAM_OPERA_TIMEOUT, 0 ) ) AS CHECK_CASE_CAM_OPERA_TIMEOUT, " +
                "   SUM( IFNULL( m.CHECK_CASE_ORG_OPERA_TIMEOUT, 0 ) + IFNULL( m.CHECK_CASE_CAM_OPERA_TIMEOUT, 0 ) ) AS sum2, " +
                "   SUM( " +
                "   IFNULL( m.CHECK_CASE_ORG_NO_OPERA_TIMEOUT, 0 ) + IFNULL( m.CHECK_CASE_CAM_NO_OPERA_TIMEOUT, 0 ) + IFNULL( m.CHECK_CASE_ORG_OPERA_TIMEOUT, 0 ) + IFNULL( m.CHECK_CASE_CAM_OPERA_TIMEOUT, 0 ) " +
                "    ) AS sum" +
                " FROM " +
                "   STATISTICS_CASE_ADD_ANALYSE m " +
                "   LEFT JOIN AREAS_ACROSS a ON m.ORG_AREAS_CODE = a.`CODE` " +
                "WHERE "
                + head + "" +
                "   AND DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                "    AND ? " +
                "GROUP BY " +
                "   m.ORG_ID ";
        // orderBy is appended without the "m." prefix, so result aliases such as sum1 can be used
        // here. If safeDirection returns an empty string, the database default order applies.
        if (!p.getOrderBy().equals("") && isSafeOrderBy(p.getOrderBy())) {
            sql += "ORDER BY " + p.getOrderBy() + " " + safeDirection(p.getDirection());
        }
        // A posStart of 20 and a pageSize of 10 return the 21st to 30th grouped organization rows.
        List<Map> maps = getSession().createSQLQuery(sql)
                .setParameter(0, areasCode)
                .setParameter(1, p.getBeginDate())
                .setParameter(2, p.getEndDate())
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .list();
        p.setData(maps);
        return p;
    }

    /**
     * 根据调解组织获取调解组织案件操作超时明细
     */
    public StatisticsPagination<Map> getTimeOutOperaDetailListByOrg(StatisticsPagination<Map> p) {
        // All filters come from the keySearchs JSON: orgId, timeOutOpera, and areasLevel with
        // areasCode when orgId is empty.
        JSONObject keySearchs = p.getKeySearchs();
        String orgId = keySearchs.getString("orgId");
        String timeOutOpera = keySearchs.getString("timeOutOpera");
        String orgsql = "";
        String timeOutOperaSq = "";
        // A non-empty orgId takes precedence over the area scope. Both clauses use a named
        // parameter, while the dates use positional ones.
        if (orgId != null && !"".equals(orgId)) {
            orgsql = " AND m.ORG_ID = :orgId";
        } else {
            // areasLevel must be present when orgId is empty, because switching on a null Integer
            // throws NullPointerException.
            switch (keySearchs.getInteger("areasLevel")) {
                case 1:
                    orgsql = " AND m.ORG_PROVINCE_CODE=:areasCode";
                    break;
                case 2:
                    orgsql = " AND m.ORG_CITY_CODE=:areasCode";
                    break;
                case 3:
                    orgsql = " AND m.ORG_AREA_CODE=:areasCode";
                    break;
                case 4:
                    orgsql = " AND m.ORG_STREET_CODE=:areasCode";
                    break;
            }
        }
        // A timeOutOpera of "0" filters on the organization no-operation flag and "1" on the
        // organization operated-late flag. Any other non-empty value adds no flag filter, so every
        // case in range is listed. A null or empty value returns null at the end.
        if (timeOutOpera != null && !"".equals(timeOutOpera)) {
            if ("0".equals(timeOutOpera)) {
                timeOutOperaSq = " AND m.CHECK_CASE_ORG_NO_OPERA_TIMEOUT = '1' ";
            }
            if ("1".equals(timeOutOpera)) {
                timeOutOperaSq = " AND m.CHECK_CASE_ORG_OPERA_TIMEOUT = '1' ";
            }
            //计数
            String sqlNum = "SELECT COUNT(1) FROM " +
                    "   STATISTICS_CASE_ADD_ANALYSE m " +
                    "   LEFT JOIN AREAS_ACROSS n ON m.ORG_AREAS_CODE = n.CODE " +
                    "WHERE " +
                    "   DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                    "    AND ? "
                    + timeOutOperaSq
                    + orgsql;
            // Indices 0 and 1 are the two date placeholders. The org or area value is bound by
            // name, and the isNotEmpty test must choose the same branch as the orgId check above.
            Query queryNum = getSession().createSQLQuery(sqlNum).setParameter(0, p.getBeginDate()).setParameter(1, p.getEndDate());
            if (StringUtils.isNotEmpty(orgId)) {
                queryNum.setParameter("orgId", orgId);
            } else {
                queryNum.setParameter("areasCode", keySearchs.getString("areasCode"));
            }
            Long num = ((BigInteger) queryNum.uniqueResult()).longValue();
            p.setTotalCount(num);
            // The page query repeats the count query's WHERE clause exactly, so totalCount
            // describes the same set of rows being paged.
            String sql = "SELECT " +
                    "   m.ORG_NAME, " +
                    "   n.LNAME, " +
                    "   m.CASE_NO, " +
                    "   m.ANALYSE_ARRIVE_ORG_TIME, " +
                    "   m.ANALYSE_ORG_OPERA_TIME, " +
                    "   m.CASE_CREATE_TIME" +
                    " FROM " +
                    "   STATISTICS_CASE_ADD_ANALYSE m " +
                    "   LEFT JOIN AREAS_ACROSS n ON m.ORG_AREAS_CODE = n.CODE " +
                    "WHERE " +
                    "   DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                    "    AND ? "
                    + timeOutOperaSq
                    + orgsql;
            // The "m." prefix means orderBy must name a STATISTICS_CASE_ADD_ANALYSE column:
            // "CASE_CREATE_TIME" becomes "ORDER BY m.CASE_CREATE_TIME", and LNAME from n cannot be
            // used.
            if (!p.getOrderBy().equals("") && isSafeOrderBy(p.getOrderBy())) {
                sql += " ORDER BY m." + p.getOrderBy() + " " + safeDirection(p.getDirection());
            }
            Query query = getSession().createSQLQuery(sql).setParameter(0, p.getBeginDate()).setParameter(1, p.getEndDate());
            if (StringUtils.isNotEmpty(orgId)) {
                query.setParameter("orgId", orgId);
            } else {
                query.setParameter("areasCode", keySearchs.getString("areasCode"));
            }
            List<Map> list = query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
            p.setData(list);
            return p;
        }
        // Reached only when timeOutOpera is null or empty.
        return null;
    }

    /**
     * 根据调解员获取调解员案件操作超时明细
     */
    public StatisticsPagination<Map> getTimeOutOperaDetailListByCam(StatisticsPagination<Map> p) {
        // Works like the organization version, but it filters on the mediator flags, adds an
        // optional mediator filter and joins the mediator's name.
        JSONObject keySearchs = p.getKeySearchs();
        String camId = keySearchs.getString("camId");
        String orgId = keySearchs.getString("orgId");
        String timeOutOpera = keySearchs.getString("timeOutOpera");
        String camsql = "";
        String orgsql = "";
        String timeOutOperaSq = "";
        // The mediator condition uses a third positional placeholder that follows the two dates.
        // timeOutOperaSq has no placeholder, so the mediator id is always index 2.
        if (camId != null && !"".equals(camId)) {
            camsql = " AND m.CASE_MEDIATOR_ID = ? ";
        }
        if (orgId != null && !"".equals(orgId)) {
            orgsql = " AND m.ORG_ID = :orgId ";
        } else {
            switch (keySearchs.getInteger("areasLevel")) {
                case 1:
                    orgsql = " AND m.ORG_PROVINCE_CODE=:areasCode";
                    break;
                case 2:
                    orgsql = " AND m.ORG_CITY_CODE=:areasCode";
                    break;
                case 3:
                    orgsql = " AND m.ORG_AREA_CODE=:areasCode";
                    break;
                case 4:
                    orgsql = " AND m.ORG_STREET_CODE=:areasCode";
                    break;
            }
        }
        if (timeOutOpera != null && !"".equals(timeOutOpera)) {
            // "0" selects the mediator no-operation flag and "1" the mediator operated-late flag.
            // Any other non-empty value applies no flag filter.
            if ("0".equals(timeOutOpera)) {
                timeOutOperaSq = " AND m.CHECK_CASE_CAM_NO_OPERA_TIMEOUT = '1' ";
            }
            if ("1".equals(timeOutOpera)) {
                timeOutOperaSq = " AND m.CHECK_CASE_CAM_OPERA_TIMEOUT = '1' ";
            }
            //计数
            String sqlNum = "SELECT COUNT(1) FROM STATISTICS_CASE_ADD_ANALYSE m LEFT JOIN AREAS_ACROSS n ON m.ORG_AREAS_CODE = n.CODE WHERE DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? AND ? "
                    + timeOutOperaSq
                    + camsql
                    + orgsql;
            Query queryNum = getSession().createSQLQuery(sqlNum).setParameter(0, p.getBeginDate()).setParameter(1, p.getEndDate());
            // Index 2 exists only when camsql was added, so this binding must follow the same test
            // in both queries.
            if (!"".equals(camsql)) {
                queryNum.setParameter(2, camId);
            }
            if (StringUtils.isNotEmpty(orgId)) {
                queryNum.setParameter("orgId", orgId);
            } else {
                queryNum.setParameter("areasCode", keySearchs.getString("areasCode"));
            }
            Long num = ((BigInteger) queryNum.uniqueResult()).longValue();
            p.setTotalCount(num);
            // The LEFT JOIN to COUNSELOR_AND_MEDIATORS keeps cases whose mediator id has no
            // matching row. The name column expression comes from
            // MysqlAesUtil.getSqlTransformAesHavingAlias.
            String sql = "SELECT " +
                    "   m.ORG_NAME, " +
                    "   n.LNAME, " +
                    "   m.CASE_NO, " +
                    "   m.ANALYSE_ARRIVE_ORG_TIME, " +
                    MysqlAesUtil.getSqlTransformAesHavingAlias("    cam.ACTUAL_NAME") + ", " +
                    "   m.CASE_CREATE_TIME, " +
                    "   m.ANALYSE_CAM_OPERA_TIME " +
                    "FROM " +
                    "   STATISTICS_CASE_ADD_ANALYSE m " +
                    "   LEFT JOIN AREAS_ACROSS n ON m.ORG_AREAS_CODE = n.CODE " +
                    "   LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON cam.ID=m.CASE_MEDIATOR_ID " +
                    "WHERE " +
                    "   DATE_FORMAT( m.CASE_CREATE_TIME, '%Y-%m-%d' ) BETWEEN ? " +
                    "    AND ? "
                    + timeOutOperaSq
                    + camsql
                    + orgsql;
            if (!p.getOrderBy().equals("") && isSafeOrderBy(p.getOrderBy())) {
                // Same rule as the organization detail list: only columns of m can be sorted on.
                sql += " ORDER BY m." + p.getOrderBy() + " " + safeDirection(p.getDirection());
            }
            Query query = getSession().createSQLQuery(sql).setParameter(0, p.getBeginDate()).setParameter(1, p.getEndDate());
            if (!"".equals(camsql)) {
                query.setParameter(2, camId);
            }
            if (StringUtils.isNotEmpty(orgId)) {
                query.setParameter("orgId", orgId);
            } else {
                query.setParameter("areasCode", keySearchs.getString("areasCode"));
            }
            List<Map> list = query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
            p.setData(list);
            return p;
        }
        return null;
    }

    // 排序字段只允许列名，防止拼接进SQL时注入
    private static boolean isSafeOrderBy(String orderBy) {
        // matches tests the whole string, so "ORG_NAME" and "m.ORG_NAME" pass, while "ORG_NAME
        // desc" fails on the space and the query stays unsorted. Null returns false.
        return orderBy != null && orderBy.matches("[A-Za-z0-9_.]+");
    }

    // 排序方向只允许ASC/DESC，其余情况使用默认排序方向
    private static String safeDirection(String direction) {
        // The comparison ignores case, so "Desc" becomes "DESC". Null or any other value returns
        // an empty string, which leaves the database default ascending order.
        if ("desc".equalsIgnoreCase(direction)) {
            return "DESC";
        }
        if ("asc".equalsIgnoreCase(direction)) {
            return "ASC";
        }
        return "";
    }
}
