/*
 * Reads response statistics for organizations, mediators and lower-level areas from SQL templates
 * held in DIM_ANALYSIS_ETL under business type 666, orders 4 to 9. Each list method pairs with a
 * count method over the same filter. The list call fills the template's %s slots with a search
 * clause from getSearchKey, and where used a status clause from getStatusKey and an ORDER BY from
 * getOrderKey, then pages it with a MySQL-style limit. The named parameter that gets bound,
 * areaCode or code, follows searchType just as getSearchKey chose the clause, so the two must
 * change together. List rows come back as maps keyed by column alias.
 */
package com.webapp.dao.analyze;

import com.webapp.domain.util.StringUtils;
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

@Repository("analyzeResponseDao")
public class AnalyzeResponseDao {
    protected transient Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private SessionFactory sessionFactory;

    /**
     * 获取SQL语句
     */
    private String getSQL(String busType, String order) {
        // The same template lookup as the ranking queries; no matching row makes toString throw,
        // and several matching rows fail in uniqueResult.
        String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
        Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
        query_.setParameter(0, busType);
        query_.setParameter(1, order);
        return query_.uniqueResult().toString();
    }

    /**
     * 获取部门、单位（调解组织）已响应未响应列表
     */
    public List<Map<String, Object>> getConsoleResponse(AnalyzeRequestVO vo) {
        String searchKey = getSearchKey(vo);
        String statusKey = getStatusKey(vo);
        // If either paging value is missing, both are reset on the caller's object to page 1 with
        // Integer.MAX_VALUE rows, which returns every row; the change stays on vo after the call.
        if (vo.getSize() == null || vo.getPageNum() == null) {
            vo.setSize(1);
            vo.setPageNum(Integer.MAX_VALUE);
        }
        // getSize acts as the 1-based page index and getPageNum as rows per page: size 3 with
        // pageNum 10 gives start 20 and "limit 20,10".
        Integer start = (vo.getSize() - 1) * vo.getPageNum();
        String sql = getSQL("666", "4");
        // The template needs three %s slots in this order: search clause, status clause, order
        // clause; the limit is appended after the whole statement.
        sql = String.format(sql, searchKey,statusKey,getOrderKey(vo)).replaceAll("[\\t\\n\\r]", " ");
        sql = sql + " limit " + start + "," + vo.getPageNum();
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime", vo.getStartTime());
        query.setParameter("endTime", vo.getEndTime());
        // searchType "0" binds the area code, and any other value, null included, binds the
        // organization id, matching the clause getSearchKey produced.
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 获取部门单位响应量总数
     */
    public Long getConsoleCount(AnalyzeRequestVO vo) {
        String searchKey = getSearchKey(vo);
        String statusKey = getStatusKey(vo);
        String sql = getSQL("666", "5");
        sql = String.format(sql, searchKey, statusKey).replaceAll("[\\t\\n\\r]", " ");
        // addScalar declares the num column as LONG so uniqueResult can be cast to Long whatever
        // numeric type the driver returns for the count.
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
        query.setParameter("startTime", vo.getStartTime());
        query.setParameter("endTime", vo.getEndTime());
        // The filter here must be the same one getConsoleResponse uses, or the total will not
        // match the paged list.
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        return (Long) query.uniqueResult();
    }

    /**
     * 获取调解员已响应未响应列表
     */
    public List<Map<String, Object>> getMediationResponse(AnalyzeRequestVO vo) {
        String searchKey = getSearchKey(vo);
        if (vo.getSize() == null || vo.getPageNum() == null) {
            vo.setSize(1);
            vo.setPageNum(Integer.MAX_VALUE);
        }
        Integer start = (vo.getSize() - 1) * vo.getPageNum();
        String sql = getSQL("666", "6");
        // Unlike the organization list, status is not spliced in as a clause but bound below as
        // :responseStatus, so the type 6 template must declare that parameter.
        sql = String.format(sql, searchKey, getOrderKey(vo)).replaceAll("[\\t\\n\\r]", " ");
        sql = sql + " limit " + start + "," + vo.getPageNum();
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime", vo.getStartTime());
        query.setParameter("endTime", vo.getEndTime());
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        query.setParameter("responseStatus", vo.getStatus());
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 获取调解员响应总数
     */
    public Long getMediationCount(AnalyzeRequestVO vo) {
        String searchKey = getSearchKey(vo);
        String sql = getSQL("666", "7");
        sql = String.format(sql, searchKey).replaceAll("[\\t\\n\\r]", " ");
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
        query.setParameter("startTime", vo.getStartTime());
        query.setParameter("endTime", vo.getEndTime());
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        // Binds the same status as getMediationResponse so the total counts the same rows the list
        // pages through.
        query.setParameter("responseStatus", vo.getStatus());
        return (Long) query.uniqueResult();
    }

    /**
     * 获取下级三级响应情况
     */
    public List<Map<String, Object>> getResponseStatus(AnalyzeRequestVO vo) {
        if (vo.getSize() == null || vo.getPageNum() == null) {
            vo.setSize(1);
            vo.setPageNum(Integer.MAX_VALUE);
        }
        String searchKey = this.getSearchKey(vo);
        Integer start = (vo.getSize() - 1) * vo.getPageNum();
        // Here the limit goes into the template as its third %s instead of being appended, so the
        // type 8 template decides where paging sits.
        String limit = " limit " + start + "," + vo.getPageNum();
        String sql = getSQL("666", "8");
        sql = String.format(sql, searchKey,getOrderKey(vo),limit).replaceAll("[\\t\\n\\r]", " ");
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime", vo.getStartTime());
        query.setParameter("endTime", vo.getEndTime());
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 获取三级响应情况总数
     */
    public Long getResponseStatusCount(AnalyzeRequestVO vo) {
        String sql = getSQL("666", "9");
        String searchKey = this.getSearchKey(vo);
        sql = String.format(sql, searchKey).replaceAll("[\\t\\n\\r]", " ");
        // Only the search filter's parameter is bound, so the stored type 9 statement may
        // reference no other named parameter.
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG);
        if ("0".equals(vo.getSearchType())) {
            query.setParameter("areaCode", vo.getAreaCode());
        } else {
            query.setParameter("code", vo.getOrgId());
        }
        return (Long) query.uniqueResult();
    }

    /**
     * With searchType "0", level 1, 2 or 3 picks PROVINCE_CODE, CITY_CODE or DISTRICT_CODE equal
     * to :areaCode; in every other case the clause stays an organization IN list bound to :code.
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
            }
        }
        return key;
    }
    private String getStatusKey(AnalyzeRequestVO vo){
        String key = "";
        // Status "0" keeps only RESPONSE_STATUS 0; any other value, null included, keeps statuses
        // 1 and 2.
        if ("0".equals(vo.getStatus())){
            key = "RESPONSE_STATUS in(0)";
        }else{
            key = "RESPONSE_STATUS in(1,2)";
        }
        return key;
    }

    private String getOrderKey(AnalyzeRequestVO vo){
        // The default is organizationId ascending; order 1 to 10 picks a result column alias, and
        // sort "1" switches to descending, so order 3 with sort "1" yields "ORDER BY
        // notResponseCount DESC".
        String key = " ORDER BY organizationId";
        String sort = " ASC";
        if (vo.getOrder()!=null) {
            switch (vo.getOrder()) {
                case 1:
                    key = "ORDER BY orgNotResponse";
                    break;
                case 2:
                    key = "ORDER BY orgResponse";
                    break;
                case 3:
                    key = "ORDER BY notResponseCount";
                    break;
                case 4:
                    key = "ORDER BY mediationResponse";
                    break;
                case 5:
                    key = "ORDER BY mediationNotResponse";
                    break;
                case 6:
                    key = "ORDER BY responseCount";
                    break;
                case 7:
                    key = "ORDER BY allCount";
                    break;
                case 8:
                    key = "ORDER BY arrivalTime";
                    break;
                case 9:
                    key = "ORDER BY responseTime";
                    break;
                case 10:
                    key = "ORDER BY createTime";
                    break;
            }
        }
        if(StringUtils.isNotEmpty(vo.getSort())&&"1".equals(vo.getSort())){
            sort = " DESC";
        }
        return key + sort;
    }
}
