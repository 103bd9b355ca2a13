/*
 * Reads and updates live-stream records of meetings with native SQL, and builds two paged lists
 * for the mediation screens. Most methods run on the inherited getSession(); getNoticeContent
 * alone uses the injected SessionFactory's current session. caseList and userExampleMediateList
 * each assemble one SQL body and use it twice: once inside a COUNT query for the total, and once
 * in a paged data query mapped onto a response DTO. Both queries need the same parameter bindings.
 * Names and phones are wrapped in the SQL expression from MysqlAesUtil.getSqlTransformAes inside
 * GROUP_CONCAT before they are returned.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LawMeettingLive;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.ExampleMediateCaseListReqDTO;
import com.webapp.dto.api.reqDTO.UserExampleMediateListReqDTO;
import com.webapp.dto.api.respDTO.ExampleMediateCaseListRespDTO;
import com.webapp.dto.api.respDTO.UserExampleMediateListRespDTO;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository("lawMeettingLiveDAO")
public class LawMeettingLiveDAO extends AbstractDAO<LawMeettingLive> {
    /**
     * Injected session factory, read only by getNoticeContent through getCurrentSession(), so that
     * method needs a session bound to the current context.
     */
    @Resource
    private SessionFactory sessionFactory;

    /**
     * 更新直播状态
     */
    public int updateLiveStatus(Long liveId, int status) {
        // Returns the affected row count from executeUpdate, which is 0 when no row has that ID; a
        // null liveId fails at longValue().
        String querySql = " UPDATE LAW_MEETTING_LIVE SET status=:status WHERE ID=:liveId ";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameter("status", status);
        nativeQuery.setParameter("liveId", liveId.longValue());
        return nativeQuery.executeUpdate();
    }

    /**
     * 根据案件id，调解员id查询直播列表
     */
    public List<LawMeettingLive> findActiveLiveByCaseId(Long caseId, Long mediatorId) {
        // mediatorId is a bound parameter; the case filter is appended only for a non-null,
        // non-zero caseId, so null or 0 lists all of that teacher's lives, newest CREATE_TIME
        // first.
        String querySql = " SELECT * FROM LAW_MEETTING_LIVE WHERE TEACHER_ID=:mediatorId ";
        if(caseId != null && caseId != 0)
            querySql += " AND LAW_CASE_ID = " + caseId;

        querySql += " ORDER BY CREATE_TIME DESC";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameter("mediatorId", mediatorId.longValue());
        nativeQuery.addEntity(LawMeettingLive.class);
        return (List<LawMeettingLive>) nativeQuery.list();
    }

    /**
     * 根据开庭id，状态<>2查询开庭直播
     */
    public LawMeettingLive findActiveLive(Long meetingId) {
        // uniqueResult gives null when the meeting has no live with STATUS other than 2, and
        // Hibernate throws NonUniqueResultException when more than one matches.
        String querySql = " SELECT * FROM LAW_MEETTING_LIVE WHERE MEETTING_ID=:meetingId AND STATUS <> 2 ";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameter("meetingId", meetingId.longValue());
        nativeQuery.addEntity(LawMeettingLive.class);
        return (LawMeettingLive) nativeQuery.uniqueResult();
    }

    /**
     * 获取通知内容
     */
    public Map<String, Object> getNoticeContent(long lawCaseId) {
        Map<String,Object> map=new HashMap<>();
        // Personnel with ROLE 10–19 fall in group 'applicant' and 20–29 in 'respondent'; other
        // roles are filtered out. Each group yields one row of comma-joined names, so two
        // applicants and one respondent give two rows.
        String sql="SELECT IF(ROLE >= 10 AND ROLE < 20,'applicant','respondent') roleGroup,\n" +
                "GROUP_CONCAT("+ MysqlAesUtil.getSqlTransformAes("ACTUAL_NAME")+") actualName\n" +
                "FROM PERSONNEL WHERE LAW_CASE_ID=:lawCaseId AND (ROLE >= 10 AND ROLE < 30) GROUP BY roleGroup";
        Session currentSession = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery=currentSession.createSQLQuery(sql);
        sqlQuery.setParameter("lawCaseId",lawCaseId);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String,Object>> names=sqlQuery.list();
        // Keys become 'applicant' and 'respondent'; a group with no personnel is simply absent
        // from the map.
        for(Map<String,Object> m: names){
            map.put(m.get("roleGroup").toString(),m.get("actualName").toString());
        }
        // Adds the case TYPE under key "type"; the LAW_CASE row must exist, since uniqueResult
        // returns null otherwise and map1.get is called on it directly.
        String sql1="SELECT TYPE type FROM LAW_CASE WHERE ID=:lawCaseId";
        sqlQuery=currentSession.createSQLQuery(sql1);
        sqlQuery.setParameter("lawCaseId",lawCaseId);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map1=(Map<String,Object>)sqlQuery.uniqueResult();
        map.put("type",map1.get("type").toString());
        return map;
    }

    /**
     * Lists one mediator's cases with their respondents and pins dto.getLawCaseId() first; a
     * contract type and a list of applicant ids can narrow the result.
     */
    public PageResponse<ExampleMediateCaseListRespDTO> caseList(ExampleMediateCaseListReqDTO dto) {
        // Counting distinct c.caseId keeps the total in line with the one-row-per-case data query.
        String countSql="SELECT COUNT(DISTINCT c.caseId) FROM ";
        String dataSql="SELECT c.* FROM ";
        // This clause is added only for a non-empty contract type, and contractType is bound under
        // the same test below; the two checks must match or Hibernate rejects the unbound or
        // unknown parameter.
        String contractTypeSql=StringUtils.isEmpty(dto.getContractType()) ? "" : "AND f.CONTRACT_TYPE=:contractType\n";
        // Derived table c has one row per case, grouped by p.LAW_CASE_ID, with respondent ids,
        // names and phones concatenated. ifThisCase is 1 for the requested case. The p.ROLE
        // condition in WHERE keeps only cases that have at least one respondent, even though the
        // join is LEFT.
        String whereSql=("(\n" +
                "SELECT l.ID caseId,l.CASE_NO caseNo,\n" +
                "GROUP_CONCAT(p.USER_DETAIL_ID) respondentsIds,\n" +
                "GROUP_CONCAT("+MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+") respondents,\n" +
                "GROUP_CONCAT("+MysqlAesUtil.getSqlTransformAes("p.PHONE")+") respondentPhones,\n" +
                "IF(l.ID=:caseId,1,0) ifThisCase\n" +
                "FROM LAW_CASE l \n" +
                "LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID=l.ID\n" +
                "LEFT JOIN FINANCIAL_CASE_DETAIL f ON f.LAW_CASE_ID=l.ID\n" +
                "WHERE l.COUNSELOR_AND_MEDIATORS_ID=:mediatorId\n" +
                "AND p.ROLE >= 20 AND p.ROLE < 30\n"+contractTypeSql+"GROUP BY p.LAW_CASE_ID\n"+"ORDER BY l.ID=:caseId DESC\n"+
                ") c\n");

        // With no applicant filter the join text stays empty and ids stays empty, so the binding
        // loops below do nothing.
        String sameApplicantsSql="";
        String[] ids=new String[0];
        if(!StringUtils.isEmpty(dto.getApplicantIds())){
            // Subquery a collects each case's applicant user ids (ROLE 10–19). The inner JOIN with
            // b keeps only cases whose list contains at least one requested id.
            sameApplicantsSql=(" JOIN\n"+
                    "(\n"+
                    "SELECT a.caseId\n"+
                    "FROM\n"+
                    "(\n"+
                    "SELECT l.ID caseId,\n" +
                    "GROUP_CONCAT(p.USER_DETAIL_ID) applicantsIds\n" +
                    "FROM LAW_CASE l \n" +
                    "LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID=l.ID\n" +
                    "WHERE l.COUNSELOR_AND_MEDIATORS_ID=:mediatorId\n" +
                    "AND p.ROLE >= 10 AND p.ROLE < 20\n"+
                    "GROUP BY p.LAW_CASE_ID\n"+
                    ") a WHERE ");
            String applicantsIds=dto.getApplicantIds();
            // Input "5,12" gives ids ["5","12"] and placeholders applicantId0 and applicantId1,
            // joined by OR.
            ids=applicantsIds.split(",");
            for(int i=0;i<ids.length;i++){
                if(i!=0){
                    sameApplicantsSql+=" OR ";
                }
                // Wrapping both sides in commas matches whole ids only: for a list "15,125" and id
                // "12", ",12," is not found in ",15,125,".
                sameApplicantsSql+=" LOCATE(CONCAT(',',:applicantId"+i+",','),CONCAT(',',a.applicantsIds,','))>0";
            }
            sameApplicantsSql+=") b ON c.caseId=b.caseId";
        }

        //计算条数
        NativeQuery countQuery = getSession().createNativeQuery(countSql+whereSql+sameApplicantsSql);
        // Both queries share whereSql and sameApplicantsSql, so every binding made here is
        // repeated on dataQuery.
        countQuery.setParameter("mediatorId", dto.getMediatorId());
        countQuery.setParameter("caseId", dto.getLawCaseId());
        if(!StringUtils.isEmpty(dto.getContractType())){
            countQuery.setParameter("contractType", dto.getContractType());
        }
        for(int i=0;i<ids.length;i++){
            countQuery.setParameter("applicantId"+i, ids[i]);
        }
        // The native COUNT is read as BigInteger and later narrowed with intValue() for
        // PageResponse.
        BigInteger count = (BigInteger) countQuery.uniqueResult();
        //数据处理
        NativeQuery dataQuery = getSession().createNativeQuery(dataSql+whereSql+sameApplicantsSql+" ORDER BY c.ifThisCase DESC,c.caseId");
        dataQuery.setParameter("mediatorId", dto.getMediatorId());
        dataQuery.setParameter("caseId", dto.getLawCaseId());
        if(!StringUtils.isEmpty(dto.getContractType())){
            dataQuery.setParameter("contractType", dto.getContractType());
        }
        for(int i=0;i<ids.length;i++){
            dataQuery.setParameter("applicantId"+i, ids[i]);
        }
        // Only the data query is paged: startIndex 20 with pageSize 10 returns the 21st to 30th
        // rows, while count stays the full total.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(ExampleMediateCaseListRespDTO.class));

        List<ExampleMediateCaseListRespDTO> data=dataQuery.list();
        return new PageResponse<>(data,dto.getPageSize(),dto.getPageIndex(),count.intValue());
    }

    /**
     * Lists live sessions the user is attached to with USER_TYPE other than 1, limited to lives
     * whose END_TIME is still in the future, one row per meeting.
     */
    public PageResponse<UserExampleMediateListRespDTO> userExampleMediateList(UserExampleMediateListReqDTO dto) {
        String countSql="SELECT COUNT(DISTINCT b.meetingId) FROM  ";
        String dataSql="SELECT b.* FROM ";
        // The inner grouping by meeting and USER_DETAIL_ID leaves each person once per meeting.
        // applicantName and respondentName are filled by role range and are NULL otherwise.
        // GROUP_CONCAT skips NULLs, so the outer group per meeting yields separate applicant and
        // respondent lists.
        String whereSql="(\n" +
                "SELECT a.id liveId,a.MEETTING_ID meetingId,a.CASE_NO caseNo,a.START_TIME startTime,\n" +
                "GROUP_CONCAT("+MysqlAesUtil.getSqlTransformAes("a.applicantName")+") applicantNames,\n" +
                "GROUP_CONCAT("+MysqlAesUtil.getSqlTransformAes("a.respondentName")+") respondentNames,\n" +
                "a.SCREEN_PLAY_STREAM playUrl\n" +
                "FROM\n" +
                "(\n" +
                "SELECT l.id,l.LAW_CASE_ID,l.MEETTING_ID,lc.CASE_NO,l.START_TIME,p.ROLE,p.ACTUAL_NAME,l.SCREEN_PLAY_STREAM,\n" +
                "IF(p.ROLE >= 10 AND p.ROLE < 20 ,p.ACTUAL_NAME,NULL) applicantName,\n" +
                "IF(p.ROLE >= 20 AND p.ROLE < 30 ,p.ACTUAL_NAME,NULL) respondentName\n" +
                "FROM LAW_MEETTING_LIVE l\n" +
                "LEFT JOIN PERSONNEL p ON l.LAW_CASE_ID=p.LAW_CASE_ID\n" +
                "LEFT JOIN LAW_MEETTING_LIVE_USER lu ON lu.LIVE_ID=l.ID\n" +
                "LEFT JOIN LAW_CASE lc ON l.LAW_CASE_ID=lc.ID\n" +
                "WHERE lu.USER_DETAIL_ID=:userDetailId\n" +
                "AND lu.USER_TYPE <> 1\n" +
                "AND l.END_TIME > NOW()\n"+
                "AND p.ROLE >= 10 AND p.ROLE < 30 \n"+
                "GROUP BY l.MEETTING_ID,p.USER_DETAIL_ID\n"+
                ") a\n"+
                "GROUP BY a.MEETTING_ID\n"+
                ") b";

        //计算条数
        NativeQuery countQuery = getSession().createNativeQuery(countSql+whereSql);
        countQuery.setParameter("userDetailId", dto.getUserDetailId());
        // Distinct meetingId matches the one row per meeting that the data query returns.
        BigInteger count = (BigInteger) countQuery.uniqueResult();
        //数据处理
        NativeQuery dataQuery = getSession().createNativeQuery(dataSql+whereSql);
        dataQuery.setParameter("userDetailId", dto.getUserDetailId());
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(UserExampleMediateListRespDTO.class));

        List<UserExampleMediateListRespDTO> data=dataQuery.list();
        return new PageResponse<>(data,dto.getPageSize(),dto.getPageIndex(),count.intValue());
    }
}
