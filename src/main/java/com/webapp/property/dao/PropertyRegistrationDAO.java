/*
 * Reads property registrations and builds mediation statistics from law_case joined with
 * organization and dict. Each statistics method appends optional CREATE_DATE bounds to its SQL,
 * binds them under the same non-empty checks, and uses ALIAS_TO_ENTITY_MAP so that each row
 * becomes a map keyed by the column aliases. getAllCount returns one summary row, statisticData
 * gives a breakdown per area, and getOrganizationData gives figures per organization.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.util.StringUtils;
import com.webapp.property.entity.PropertyRegistration;

import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("propertyRegistrationDAO")
public class PropertyRegistrationDAO extends AbstractDAO<PropertyRegistration> {

    public PropertyRegistration getPropertyRegistration4caseId(Long caseId) {
        String sql = "select * "
                + " from PROPERTY_REGISTRATION "
                + " where CASE_ID = :caseId and IS_DELETE <> 1 ";
        // uniqueResult returns null when no row matches and throws if several do. IS_DELETE <> 1
        // also drops rows whose IS_DELETE is NULL, because a comparison with NULL is never true in
        // SQL.
        PropertyRegistration joinDetail = (PropertyRegistration) this.getSession().createNativeQuery(sql)
                .addEntity(PropertyRegistration.class)
                .setParameter("caseId", caseId)
                .uniqueResult();
        return joinDetail;
    }
    
    /*统计智慧物业*/
    public Map<String, Object> getAllCount(String startTime,  String endTime) {
        
        String sql="SELECT COUNT(1) '案件总量', SUM(IF(l.CASE_COMPLETE_TIME IS NOT NULL,1,0)) '调解结案数', SUM(IF(di.`NAME`='调解成功',1,0)) '调解成功数' FROM law_case l JOIN organization o ON l.ORGANIZATION_ID=o.ID JOIN dict d ON l.DISPUTE_DICT_ID=d.ID JOIN dict di ON l.`STATUS`=di.`CODE` AND di.TYPE='dispute_status' WHERE l.AREAS_CODE LIKE '331002%' AND (d.TYPE='jj_dispute_type' OR (d.TYPE='dispute_type' AND d.`CODE`='150000')) AND o.AREAS_CODE LIKE '331002%' ";
        
        //根据统计时间查询
        if(!StringUtils.isEmpty(startTime)) sql+=" AND l.CREATE_DATE >= :startTime ";
        // Times are bound as strings compared with CREATE_DATE; the same isEmpty check guards both
        // the placeholder and its binding, which keeps them in step.
        if(!StringUtils.isEmpty(endTime)) sql+=" AND l.CREATE_DATE <= :endTime ";
        
        Session currentSession=this.getSession();
        SQLQuery sqlQuery=currentSession.createSQLQuery(sql);
        if(!StringUtils.isEmpty(startTime)) sqlQuery.setParameter("startTime",startTime);
        if(!StringUtils.isEmpty(endTime)) sqlQuery.setParameter("endTime",endTime);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // With aggregates and no GROUP BY, the query always yields exactly one row; when no case
        // matches, the count is 0 and the SUMs come back null.
        Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();//确保返回唯一值
        return map;
    }

    public List<Map<String,Object>> statisticData(String code,String startTime,String endTime) {

        int level=0;
        String areaCode="";//最细级别区域阐述将要查询的区域编码

        if(StringUtils.isEmpty(code)){
            areaCode="3310020000";//区域id,管辖区域
            level=3;//数据库查询循环level，从而控制需要展示到某一个区域
        }else{
            areaCode=code;
            level=4;
        }

        // The LEFT JOIN from areas keeps areas that have no cases and shows them as 0. A zero
        // endCaseNum makes the MySQL division null, so the rate falls back to '0.0%'.
        String sql="SELECT b.`CODE` as '区域编码',b.LNAME as '区域名称', IFNULL(a.allCaseNum,0) as '总案件量', IFNULL(a.endCaseNum,0) as '调解结案数', IFNULL(a.successNum,0) as '调解成功数', IFNULL(CONCAT(CAST(a.successNum*100/a.endCaseNum AS DECIMAL(18,2)),'%'),'0.0%') as '调解成功率' FROM areas b LEFT JOIN ( SELECT CONCAT(LEFT(o.AREAS_CODE,:size),:str) areaCode, COUNT(1) allCaseNum, SUM(IF(l.CASE_COMPLETE_TIME IS NOT NULL,1,0)) endCaseNum, SUM(IF(di.`NAME`='调解成功',1,0)) successNum FROM law_case l JOIN organization o ON l.ORGANIZATION_ID=o.ID JOIN dict d ON l.DISPUTE_DICT_ID=d.ID JOIN dict di ON l.`STATUS`=di.`CODE` AND di.TYPE='dispute_status' WHERE l.AREAS_CODE LIKE '331002%' AND (d.TYPE='jj_dispute_type' OR (d.TYPE='dispute_type' AND d.`CODE`='150000')) AND o.AREAS_CODE LIKE :subAreaCode ";
        //根据统计时间查询
        if(!StringUtils.isEmpty(startTime)) sql+=" AND l.CREATE_DATE >= :startTime ";
        if(!StringUtils.isEmpty(endTime)) sql+=" AND l.CREATE_DATE <= :endTime ";
        // :size and :subAreaCode each occur twice in the SQL; a single setParameter fills every
        // occurrence.
        sql+=" GROUP BY LEFT(o.AREAS_CODE,:size) ) a ON a.areaCode=b.`CODE` WHERE  b.`CODE` LIKE :subAreaCode AND b.`LEVEL`<=:detailLevel ";

        Session currentSession=this.getSession();
        SQLQuery sqlQuery=currentSession.createSQLQuery(sql);

        // Default, level 3: size 8, padding "00", subAreaCode "331002%", detailLevel 4, so
        // organization codes are cut to 8 digits and padded back to 10 to match areas.CODE. With a
        // code given, level 4: size 10, no padding, the code's first 8 characters plus %, and
        // detailLevel 5. A code shorter than 8 characters makes substring throw.
        sqlQuery.setParameter("size",(level+1)*2);//合并位数
        sqlQuery.setParameter("str",fullCode(level));//需要拼接的字符
        sqlQuery.setParameter("subAreaCode",areaCode.substring(0,(level)*2)+"%");//查询机构区域的条件
        sqlQuery.setParameter("detailLevel",level+1);//查询展示级别，1表示该区域，并查出下级
        if(!StringUtils.isEmpty(startTime)) sqlQuery.setParameter("startTime",startTime);
        if(!StringUtils.isEmpty(endTime)) sqlQuery.setParameter("endTime",endTime);

        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list= sqlQuery.list();

        return list;

    }

    /**
     * 根据级别获得需要拼接的字符串
     * @param level 级别
     * @return 拼接的字符串
     */
    private String fullCode(int  level){

        String Str="";
        // Pads to 10 digits with 10-(level+1)*2 zeros: level 3 gives "00", and level 4 or higher
        // gives an empty string.
        for(int i=0;i<10-(level+1)*2;i++){
            Str=Str+"0";
        }
        return Str;

    }

    public List<Map<String,Object>> getOrganizationData(String startTime,String endTime) {
        // Subquery a counts cases and successes per organization with ASSIGN_ORG 2, and subquery b
        // counts service persons with SERVICE_TYPE 2 per organization. The two are left-joined on
        // organization id, so an organization missing from b gets a null mediator count.
        String sql="SELECT a.argName AS '机构名称',b.mediatorNum AS '调解员数量',a.caseNUm AS '调解物业类案件总数',a.successNum AS '调解成功数量' FROM ( SELECT o.ID, o.ORGANIZATION_NAME argName, COUNT(l.ID) caseNUm, SUM(IF(di.`NAME`='调解成功',1,0)) successNum FROM organization o  LEFT JOIN law_case l ON l.ORGANIZATION_ID=o.ID LEFT JOIN dict d ON l.DISPUTE_DICT_ID=d.ID LEFT JOIN dict di ON l.`STATUS`=di.`CODE` AND di.TYPE='dispute_status' WHERE l.AREAS_CODE LIKE '331002%' AND (d.TYPE='jj_dispute_type' OR (d.TYPE='dispute_type' AND d.`CODE`='150000')) AND o.ASSIGN_ORG=2 ";
        //根据统计时间查询
        if(!StringUtils.isEmpty(startTime)) sql+=" AND l.CREATE_DATE >= :startTime ";
        if(!StringUtils.isEmpty(endTime)) sql+=" AND l.CREATE_DATE <= :endTime ";
        sql+=" GROUP BY l.ORGANIZATION_ID  ) a LEFT JOIN ( SELECT o.ID,COUNT(1) mediatorNum FROM organization o LEFT JOIN organization_service_person osp ON osp.ORG_ID=o.ID WHERE o.ASSIGN_ORG=2 AND osp.SERVICE_TYPE=2 ";
        //根据统计时间查询
        if(!StringUtils.isEmpty(startTime)) sql+=" AND osp.CREATE_TIME >= :startTime ";
        if(!StringUtils.isEmpty(endTime)) sql+=" AND osp.CREATE_TIME <= :endTime ";
        sql+=" GROUP BY o.ID ) b ON a.ID=b.ID ";

        Session currentSession=this.getSession();
        SQLQuery sqlQuery=currentSession.createSQLQuery(sql);
        if(!StringUtils.isEmpty(startTime)) sqlQuery.setParameter("startTime",startTime);
        if(!StringUtils.isEmpty(endTime)) sqlQuery.setParameter("endTime",endTime);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> list= sqlQuery.list();
        return list;
    }
}
