/*
 * Runs case statistics whose SQL is stored in DIM_ANALYSIS_ETL under business type 333, one
 * EX_ORDER per report. Each public method loads its template, puts the filter from getSearchKey
 * into its %s slot, flattens tabs and line breaks to spaces, and logs the result. It then binds
 * :startTime and :endTime, plus either :areaCode or the :code list, depending on which filter was
 * chosen. The binding must stay in step with getSearchKey, because every named placeholder in the
 * text has to be bound.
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository("analyzeCaseDao")
public class AnalyzeCaseDao {
    protected transient Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private SessionFactory sessionFactory;


    public List<Map<String,Object>> getReceive(AnalyzeRequestVO vo){

        // Uses template EX_ORDER 1; getRecordCase, getBase, getCloseCase and getPlatMapOrg use 3,
        // 4, 5 and 7.
        String sql = getSQL("333","1");
        sql = String.format(sql,getSearchKey(vo)).replaceAll("[\\t\\n\\r]"," " );
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime",vo.getStartTime());
        query.setParameter("endTime",vo.getEndTime());
        // Search type "0" at levels 1–3 filters by area, so only :areaCode is bound. Any other case expects
        // comma-separated org ids: "12,15" binds ["12","15"] to IN (:code). This must mirror the
        // choice made in getSearchKey.
        if(getSearchKey(vo).contains(":areaCode")){
            query.setParameter("areaCode",vo.getAreaCode());
        }
        else{
            query.setParameterList("code",vo.getOrgId().split(","));
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    public List<Map<String,Object>> getRecordCase(AnalyzeRequestVO vo){
        String sql = getSQL("333","3");
        sql=String.format(sql,getSearchKey(vo)).replaceAll("[\\t\\n\\r]"," " );
        // The default start date is set after the SQL text is built, which works because the date
        // is bound as a parameter rather than formatted in. The default is also written back into
        // vo, so the caller sees it.
        logger.info(sql);
        //从2000年开始
        if(StringUtils.isEmpty(vo.getStartTime())){
            vo.setStartTime("2000-01-01");
        }

        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime",vo.getStartTime());
        query.setParameter("endTime",vo.getEndTime());
        if(getSearchKey(vo).contains(":areaCode")){
            query.setParameter("areaCode",vo.getAreaCode());
        }
        else{
            query.setParameterList("code",vo.getOrgId().split(","));
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    public List<Map<String,Object>> getCloseCase(AnalyzeRequestVO vo){
        String sql = getSQL("333","5");
        sql = String.format(sql,getSearchKey(vo)).replaceAll("[\\t\\n\\r]"," " );
        logger.info(sql);
        //从2000年开始
        if(StringUtils.isEmpty(vo.getStartTime())){
            vo.setStartTime("2000-01-01");
        }
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime",vo.getStartTime());
        query.setParameter("endTime",vo.getEndTime());
        if(getSearchKey(vo).contains(":areaCode")){
            query.setParameter("areaCode",vo.getAreaCode());
        }
        else{
            query.setParameterList("code",vo.getOrgId().split(","));
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    public List<Map<String,Object>> getBase(AnalyzeRequestVO vo){
        String sql = getSQL("333","4");
        sql = String.format(sql,getSearchKey(vo)).replaceAll("[\\t\\n\\r]"," " );
        logger.info(sql);
        // Unlike getRecordCase and getCloseCase, this method applies no default start date, so the
        // start time is bound as given.
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime",vo.getStartTime());
        query.setParameter("endTime",vo.getEndTime());
        if(getSearchKey(vo).contains(":areaCode")){
            query.setParameter("areaCode",vo.getAreaCode());
        }
        else{
            query.setParameterList("code",vo.getOrgId().split(","));
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }
    public List<Map<String,Object>> getPlatMapOrg(AnalyzeRequestVO vo){
        String sql = getSQL("333","7");
        sql = String.format(sql,getSearchKey(vo)).replaceAll("[\\t\\n\\r]"," " );
        logger.info(sql);
        Query query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        query.setParameter("startTime",vo.getStartTime());
        query.setParameter("endTime",vo.getEndTime());
        if(getSearchKey(vo).contains(":areaCode")){
            query.setParameter("areaCode",vo.getAreaCode());
        }
        else{
            query.setParameterList("code",vo.getOrgId().split(","));
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> map = query.list();
        return map;
    }

    /**
     * Expects exactly one template row for the pair and returns its EX_SQL text with the %s slot
     * still open.
     */
    private String getSQL(String busType, String exOrder) {
        String qurSql = "SELECT EX_SQL FROM DIM_ANALYSIS_ETL WHERE BUS_TYPE=? AND EX_ORDER=?";
        Query query_ = sessionFactory.getCurrentSession().createSQLQuery(qurSql);
        query_.setParameter(0,busType);
        query_.setParameter(1,exOrder);
        return query_.uniqueResult().toString();
    }

    /**
     * The default filter is by org id. Only search type "0" with level 1, 2 or 3 switches to an
     * area column. For example, type "0" with level 2 gives CITY_CODE = :areaCode, while type "0"
     * with level 4 keeps the org filter.
     */
    private String getSearchKey(AnalyzeRequestVO vo){
        String key = "ORGANIZATION_ID in (:code)";
        if("0".equals(vo.getSearchType())){
           switch (vo.getLevel()){
                case 1:key = "PROVINCE_CODE = :areaCode";
                    break;
               case 2:key = "CITY_CODE = :areaCode";
                   break;
               case 3:key = "DISTRICT_CODE = :areaCode";
                   break;
                default:break;
           }
        }

        return key;
    }

}
