/*
 * Finds law cases to report for active GOV_ORGANIZATION rows, stages case ids in GOV_LAW_CASE_TEMP
 * and counts staged ids not yet in GOV_LAW_CASE, then reads GOV_LAW_CASE rows by push state or
 * case id. The listing queries return maps of string id and orgId in zero-based pages of 10000
 * rows. Each insert skips ids already staged, so a rerun adds only new ids.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovLawCase;
import com.webapp.dao.AbstractDAO;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class GovLawCaseDao extends AbstractDAO<GovLawCase> {

    public List<Map<String,String>> fildLawCase_gov(int page){
        // A case qualifies when its organization is active in GOV_ORGANIZATION, it has a
        // completion time and a mediator, its STATUS is a dispute_status code, its origin is not
        // one of the two listed, and its GOV_LAW_CASE row is absent or not closed. Page 3 reads
        // from offset 30000.
        String sql="SELECT CAST(l.ID AS char) AS id, CAST(l.ORGANIZATION_ID AS char) AS orgId " +
                "FROM LAW_CASE l " +
                "LEFT JOIN GOV_ORGANIZATION o ON l.ORGANIZATION_ID = o.ORG_ID " +
                "LEFT JOIN GOV_LAW_CASE g ON l.ID=g.LAW_CASE_ID " +
                "LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE` " +
                "WHERE l.CREATE_DATE > '2022-01-01' and o.ID IS NOT NULL AND (g.ID IS NULL OR g.IS_CLOSE_CASE =0) AND o.`STATUS`=0  AND l.CASE_COMPLETE_TIME IS not NULL AND l.ORIGIN not in ('53', '58')  AND d.TYPE='dispute_status' AND l.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL limit "+page*10000+", 10000 ";
        return this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public List<Map<String,String>> selectInMediationCase(int page){
        // Unlike fildLawCase_gov, this keeps only cases with no GOV_LAW_CASE row whose status name
        // is one of the two listed dispute_status names, and it applies no completion-time or
        // mediator test.
        String sql="SELECT CAST(l.ID AS char) AS id, CAST(l.ORGANIZATION_ID AS char) AS orgId " +
                "FROM LAW_CASE l " +
                "LEFT JOIN GOV_ORGANIZATION o ON l.ORGANIZATION_ID = o.ORG_ID " +
                "LEFT JOIN GOV_LAW_CASE g ON l.ID=g.LAW_CASE_ID " +
                "LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE` " +
                "WHERE l.CREATE_DATE > '2022-01-01' and o.ID IS NOT NULL AND g.ID IS NULL AND o.`STATUS`=0  " +
                "AND l.ORIGIN not in ('53', '58')  AND d.TYPE='dispute_status' AND d.`NAME` in('正在调解','等待调解') " +
                "limit "+page*10000+", 10000 ";
        return this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public Integer fildLawCaseCount(){
        // The LEFT JOIN with a null test counts staged ids that have no matching LAW_CASE_ID in
        // GOV_LAW_CASE; addScalar makes the count come back as an Integer.
        String sql="SELECT  COUNT(1) AS num FROM GOV_LAW_CASE_TEMP lt LEFT JOIN GOV_LAW_CASE l ON lt.ID=l.LAW_CASE_ID WHERE l.LAW_CASE_ID IS NULL";
        return (Integer) this.getSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.INTEGER).uniqueResult();
    }

    public void  insertIntoTemp(){
        // Stages completed cases whose diversion-list entry was created in the month up to today,
        // taking the organization from the linked court's ODR_CODE; courts with a non-null BMMC
        // are left out, and DISTINCT removes repeats produced by the joins.
        String sql="INSERT INTO GOV_LAW_CASE_TEMP  SELECT DISTINCT a.LAWCASE_ID ID,c.ODR_CODE ORGANIZATION_ID FROM LAW_CASE l " +
                " left join  LAW_CASE_ORIGIGIN_DETAIL a on l.ID=a.LAWCASE_ID " +
                " left join CASE_DIVERSION_ABUMENT_LIST b on b.REFERENCE_CODE=a.UNIQUE_NUMBER " +
                " LEFT join COURT c on c.COURT_CODE=b.COURT_CODE and c.BMMC is null " +
                " LEFT JOIN GOV_LAW_CASE_TEMP g ON a.LAWCASE_ID=g.ID " +
                " WHERE  c.ODR_CODE is not null AND g.ID IS NULL AND l.CASE_COMPLETE_TIME IS NOT NULL " +
                " and  b.CREATE_DATE BETWEEN DATE_SUB( CURDATE(), INTERVAL 1 MONTH ) and CURDATE()";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }
    public void  insertIntoTemp2(){
        // Stages cases behind case-type '67' suits whose court has an ODR_CODE; GROUP BY keeps one
        // row per case when a case has several such suits.
        String sql="INSERT INTO GOV_LAW_CASE_TEMP  SELECT l.ID ,c.ODR_CODE  " +
                "FROM law_suit m " +
                "LEFT JOIN law_case l ON m.LAWCAE_ID=l.ID " +
                "LEFT JOIN court c ON m.COURT_COD=c.COURT_CODE " +
                "LEFT JOIN GOV_LAW_CASE_TEMP g ON l.ID=g.ID " +
                "WHERE c.ID IS NOT NULL AND c.ODR_CODE IS NOT NULL AND l.ID IS NOT NULL AND m.CASE_TYPE='67' AND g.ID IS NULL " +
                "GROUP BY l.ID";
        this.getSession().createSQLQuery(sql).executeUpdate();
    }

    public List<String> getVideosByLawCaseId(Long caseId){
        // The test on n.LAW_CASE_ID drops videos without a meeting, so only MIX videos from the
        // case's meetings come back, as URL strings.
        String sql ="SELECT m.URL FROM VIDEO m LEFT JOIN LAW_MEETTING n ON m.LAW_MEETTING_ID=n.ID WHERE n.LAW_CASE_ID=? and m.NAME ='MIX'";
        List<String> urls = this.getSession().createSQLQuery(sql).setParameter(0,caseId).list();
        return urls;
    }

    public List<GovLawCase> selectNotPushtCause(Integer start,Integer end){
        // Both bounds are exclusive: start 0 and end 101 return unpushed rows with ids 1 to 100.
        String sql="select * from GOV_LAW_CASE WHERE PUSH_CAUSE_STATUS IS NULL and id >:start and id <:end";
        Query query = this.getSession().createSQLQuery(sql).setParameter("start",start).setParameter("end",end)
                .addEntity(GovLawCase.class);
        return query.list();
    }

    public List<GovLawCase> selectNeedPushSuit(){
        // The join is not collapsed, so the list holds a case once per matching LAW_SUIT.
        String sql="SELECT l.* FROM GOV_LAW_CASE l LEFT JOIN LAW_SUIT s ON l.LAW_CASE_ID = s.LAWCAE_ID WHERE s.ID IS NOT NULL AND l.PUSH_SUIT_STATUS IS NULL";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovLawCase.class);
        return query.list();
    }

    public List<GovLawCase> selectNeedManualPushSuit(){
        String sql="SELECT  l.* from GOV_LAW_CASE l WHERE l.MANUAL_SUIT_TYPE IS NOT NULL AND l.PUSH_SUIT_STATUS IS NULL";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovLawCase.class);
        return query.list();
    }

    public GovLawCase getByLawCaseId(Long lawCaseId){
        String queryString ="SELECT  g.* from GOV_LAW_CASE g WHERE g.LAW_CASE_ID=:lawCaseId";
        // Taking the first element instead of calling uniqueResult tolerates several rows for one
        // case; with no ORDER BY the database decides which row comes first, and an empty result
        // gives null.
        List<GovLawCase>  list =this.getSession().createSQLQuery(queryString).addEntity("g",GovLawCase.class)
                .setParameter("lawCaseId",lawCaseId)
                .list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }else{
            return null;
        }
    }
}
