/*
 * Reads the SYZL_PROBABILITY score table by date string with native SQL. Probability columns are
 * compared as DECIMAL(6,2) through CONVERT so they sort numerically, and most queries exclude the
 * fixed area code '3301000000'. Results come back either as mapped SyzlProbability entities or as
 * maps keyed "co".
 */
package com.webapp.dao;

import com.webapp.domain.entity.SyzlProbability;
import com.webapp.domain.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 矛盾调解概率 - 算法数据
 *
 */
@Repository
public class SyzlProbabilityDao extends AbstractDAO<SyzlProbability> {

    /**
     *
     * @param dateStr
     * @param type 排序类型，可以为空（为空时不排序）
     * @return
     */
    public List<SyzlProbability> getSyzlDataList(String dateStr, String type) {
        // An empty or null type leaves the query unordered. "flgl" sorts by FL_PROBABILITY
        // descending, "wpgl" by WP_PROBABILITY descending, and any other non-empty value by
        // ADD_PROBABILITY ascending.
        String orderStr = "";
        if (!StringUtils.isEmpty(type)) {
            orderStr = type.equals("flgl") ? " ORDER BY CONVERT(FL_PROBABILITY,DECIMAL(6,2)) DESC" :
                       type.equals("wpgl") ? " ORDER BY CONVERT(WP_PROBABILITY,DECIMAL(6,2)) DESC" :
                               " ORDER BY CONVERT(ADD_PROBABILITY,DECIMAL(6,2)) ASC" ;
        }
        String sql = "SELECT sy.* FROM SYZL_PROBABILITY sy WHERE DATE_STR=? AND AREAS_CODE <> '3301000000'" + orderStr;
        Query query = getSession().createSQLQuery(sql)
                .addEntity("sy", SyzlProbability.class);
        query.setParameter(0, dateStr);
        return query.list();
    }

    /**
     * 获取某天某个地区的数据指数结果
     * @param areasCode
     * @param dateStr
     * @return
     */
    public SyzlProbability getSyzlData(String areasCode, String dateStr) {
        String sql = "SELECT sy.* FROM SYZL_PROBABILITY sy WHERE DATE_STR=? AND AREAS_CODE=?";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("sy", SyzlProbability.class);
        query.setParameter(0, dateStr);
        query.setParameter(1, areasCode);
        // Returns the first matching row, or null when there is no row for that date and area.
        return query.list().size() > 0 ? (SyzlProbability) query.list().get(0) : null;
    }

    /**
     * 获取某个因子某天的得分记录
     * @param column
     * @param dateStr
     * @return
     */
    public List<Map<String, Object>> getDataOrder(String column, String dateStr) {
        // The column name is placed directly into the SQL. Names containing "PROBABILITY" are
        // sorted as decimals and all others as stored; for example, "FL_PROBABILITY" gives ORDER
        // BY CONVERT(FL_PROBABILITY,DECIMAL(6,2)) DESC.
        String orderStr = column.indexOf("PROBABILITY")>=0?"CONVERT("+column+",DECIMAL(6,2))": column;
        // GROUP BY reduces the result to distinct values, so each map in the result holds one
        // distinct score under the key "co", from highest to lowest.
        String sql = "SELECT "+ column +" AS co FROM SYZL_PROBABILITY WHERE DATE_STR=? AND AREAS_CODE <> '3301000000' GROUP BY "+column+" ORDER BY "+orderStr+" DESC";
        Query query = getSession().createSQLQuery(sql);
        query.setParameter(0, dateStr);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

        return query.list();
    }

    /**
     * 获取某天的总得分
     * @param dateStr
     * @return
     */
    public List<Map<String, Object>> getDataOrderFinal(String dateStr) {
        // Adds the four rank columns per row and returns each distinct total once, in ascending
        // order, under the key "co".
        String sql = "SELECT YSMSSA_RANK+FLGL_RANK+WPGL_RANK+FYSZ_RANK AS co FROM SYZL_PROBABILITY WHERE DATE_STR=? AND AREAS_CODE <> '3301000000' GROUP BY co ORDER BY co ";
        Query query = getSession().createSQLQuery(sql);
        query.setParameter(0, dateStr);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

        return query.list();
    }

}
