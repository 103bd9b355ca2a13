/*
 * Queries the mediator score log: it counts and lists entries per mediator and source flag, lists
 * today's positive entries, and builds ranking lists for a time window. The lookups use HQL on the
 * mapped entity. The daily and ranking queries are native MySQL that join the log with the
 * mediator, service-person, case and score-level tables, and they return maps or CamScoreVo beans.
 */
package com.webapp.dao.score;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediatorsScoresLog;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.CamScoreVo;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.TimestampType;
import org.springframework.stereotype.Repository;

/**
 * @Title CounselorAndMediatorsScoresLogDao
 * @Package com.webapp.dao.score
 * @Description 用来存放人员调解员积分记录
 */
@Repository("counselorAndMediatorsScoresLogDao")
public class CounselorAndMediatorsScoresLogDao extends AbstractDAO<CounselorAndMediatorsScoresLog> {

    /**
     * Counts log rows whose dataSrc equals scoreFlag for one mediator; a non-null caseId narrows
     * the count to that case, while null counts across all cases.
     */
    public long selectCamGetScoreNumber(String scoreFlag, Long camId,Long caseId){
        String hql = "SELECT count(1) FROM CounselorAndMediatorsScoresLog sd " +
                "where sd.dataSrc=:scoreFlag and sd.camId=:camId ";

        if(caseId != null) {
            hql = hql + "and sd.caseId=" + caseId;
        }
        Query query = this.getSession().createQuery(hql).setParameter("scoreFlag",scoreFlag)
                .setParameter("camId",camId);
        return (Long) query.uniqueResult();
    }

    /**
     * Matches dataSrc by prefix because the flag gets a trailing % for LIKE, so flag AB returns
     * rows with AB, AB1 or ABX; any % or _ inside the flag also acts as a wildcard.
     */
    public List<CounselorAndMediatorsScoresLog> selectScoreLogByFlag(String scoreFlag, Long camId) {
        String hql = "SELECT sd FROM CounselorAndMediatorsScoresLog sd " +
                "where  sd.camId=:camId and sd.dataSrc like :scoreFlag ";
        Query query = this.getSession().createQuery(hql).setParameter("camId",camId).setParameter("scoreFlag",scoreFlag+"%");
        return query.list();
    }

    /**
     * Same count as the single-flag version, but over several exact dataSrc values and with no
     * case filter.
     */
    public long selectCamGetScoreNumber(List<String> scoreFlag, Long camId) {
        String hql = "SELECT count(1) FROM CounselorAndMediatorsScoresLog sd " +
                "where sd.dataSrc in (:scoreFlag) and sd.camId=:camId ";
        Query query = this.getSession().createQuery(hql).setParameterList("scoreFlag",scoreFlag)
                .setParameter("camId",camId);
        return (Long) query.uniqueResult();
    }

    /**
     * Pages one mediator's log newest first, with startIndex as a row offset and size as the page
     * length; the one-argument overload below returns the matching total.
     */
    public List<CounselorAndMediatorsScoresLog> selectScoreLogByCam(Long camId, int startIndex, int size) {
        String hql = "SELECT sd FROM CounselorAndMediatorsScoresLog sd " +
                "where  sd.camId=:camId order by sd.createTime desc";
        Query query = this.getSession().createQuery(hql).setParameter("camId",camId).setFirstResult(startIndex).setMaxResults(size);
        return query.list();
    }

    public Long selectScoreLogByCam(Long camId) {
        String hql = "SELECT count(1) FROM CounselorAndMediatorsScoresLog sd " +
                "where  sd.camId=:camId ";
        Query query = this.getSession().createQuery(hql).setParameter("camId",camId);
        return (Long) query.uniqueResult();
    }

    /**
     * Lists entries with status 0 and a positive score that were created after the instant
     * DateUtil.getDayStartTime gives for now. Grouping by create_time folds entries that share a
     * timestamp into one row, and each row is a map keyed by the aliases name and score.
     */
    public List<Map<String, Object>> selectCamScoreLog() {
        String sql = "select " + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME as name")
                + ",camsl.score score from  COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl left join COUNSELOR_AND_MEDIATORS cam  on cam.ID = camsl.cam_id "
                + " where camsl.status =0 and camsl.score >0 and camsl.create_time > :startDate group by camsl.create_time ";
        NativeQuery query =this.getSession().createNativeQuery(sql)
                        .setParameter("startDate", DateUtil.getDayStartTime(new Date()), TimestampType.INSTANCE);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * @return 用户积分排行榜
     * @Description: Mysql
     * @Param: [startDate, endDate, startIndex, size, value]
     */
    public List<CamScoreVo> getCamRankScore(Date startDate, Date endDate, int startIndex, int size,String value) {
        // A blank value removes the service code condition from both exists subqueries, so
        // mediators of any service code are ranked; otherwise both subqueries require a matching
        // SERVICE_CODE and the :value binding below is added.
        boolean isValueBlank=StringUtils.isBlank(value);
        String valueSql = isValueBlank?"":"and osp.SERVICE_CODE =:value";
        //这里参数后面= 加\\，因为原生语句的替代符，这样与hibernate默认的冲突
        String sql = "select  rankScore.pm,cam.id id," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME as actualName")
                + ",cam.score score,cam.IMG_PHOTO imgPhoto,  cam.sumScore sumScore,sl.`level` `level` ,sl.`rank` `rank`,sl.remake remake, " +
                " (select count(1) from LAW_CASE lc where lc.COUNSELOR_AND_MEDIATORS_ID = cam.id) caseCount from  (select camLog.id id,IFNULL(acamsl.score,0) sumScore,camLog.score,camLog.ACTUAL_NAME,camLog.IMG_PHOTO   " +
                " from COUNSELOR_AND_MEDIATORS camLog left join   (select sum(camsl.score) score,camsl.cam_id from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl   where camsl.status = 0 and camsl.create_time >=:startDate and camsl.create_time<:endDate group by camsl.cam_id) acamsl on camLog.id = acamsl.cam_id "+
                " where exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID= camLog.ID "+valueSql+") and camLog.score > 0 ) cam left join SCORE_LEVEL sl on cam.score <= sl.end_score and cam.score >= sl.start_score " +
                "left join ( select (@i\\:=@i+1) pm, limitRankScore.score  from   ((select camslSum.sumScore score from (select camsl.cam_id ,sum(camsl.score) sumScore   " +
                " from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl where   exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID= camsl.cam_id " + valueSql +
                ")  and camsl.create_time>=:startDate and camsl.create_time<:endDate and camsl.status=0 group by camsl.cam_id) camslSum   " +
                 "where camslSum.sumScore>0 group by sumScore " +
                ") union all (select 0) order by score desc)  limitRankScore ,  (select@i\\:=0) t) rankScore on cam.sumScore = rankScore.score  " +
                "where  cam.sumScore = rankScore.score order by  cam.sumScore desc,cam.ACTUAL_NAME ";
        // The inner cam set holds each mediator with a stored score above 0 and a service-person
        // row, and its sumScore is the window's status-0 log total, or 0 via IFNULL; SCORE_LEVEL
        // is joined on the range containing the stored score, not the window total. rankScore
        // numbers the distinct positive totals in descending order through @i, then the appended 0
        // row, so totals 30, 30, 20 and 0 get pm 1, 1, 2 and 3.
        NativeQuery query = this.getSession().createNativeQuery(sql);
        query.setParameter("startDate",startDate, TimestampType.INSTANCE);
        query.setParameter("endDate",endDate, TimestampType.INSTANCE);
        if(!isValueBlank)query.setParameter("value",value);
        // Paging is applied after ranking, which orders by window total descending and then by
        // name, so pm stays global across pages.
        query.setFirstResult(startIndex).setMaxResults(size);
        // Each scalar alias must match a CamScoreVo property for aliasToBean, and the declared
        // types fix the conversions, for example id to Long and caseCount to Integer.
        query.addScalar("id", StandardBasicTypes.LONG);
        query.addScalar("pm", StandardBasicTypes.INTEGER);
        query.addScalar("actualName", StandardBasicTypes.STRING);
        query.addScalar("imgPhoto", StandardBasicTypes.STRING);
        query.addScalar("score", StandardBasicTypes.INTEGER);
        query.addScalar("level", StandardBasicTypes.INTEGER);
        query.addScalar("rank", StandardBasicTypes.INTEGER);
        query.addScalar("remake", StandardBasicTypes.STRING);
        query.addScalar("caseCount", StandardBasicTypes.INTEGER);
        query.addScalar("sumScore", StandardBasicTypes.INTEGER);
        query.setResultTransformer(Transformers.aliasToBean(CamScoreVo.class));
        return query.list();
    }

    /**
     * Counts the mediators with at least one status-0 log row in the window under the given
     * service code: the inner query groups by cam_id and the outer query counts those groups.
     * MySQL returns the native count as BigInteger, hence the cast before longValue.
     */
    public long getCamRankScoreCount(Date startDate, Date endDate, String value) {
        String hql="select count(1) count from (" +
                "    select     count(1)     from     COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl     " +
                "where     exists (select osp.CAM_ID from ORGANIZATION_SERVICE_PERSON osp where osp.CAM_ID = camsl.cam_id and osp.SERVICE_CODE =:value)     " +
                "and camsl.status = 0     and camsl.create_time >=:startDate     and camsl.create_time<:endDate   group by camsl.cam_id) temp";
        NativeQuery query =this.getSession().createNativeQuery(hql);
        query.setParameter("startDate",startDate, TimestampType.INSTANCE);
        query.setParameter("endDate",endDate, TimestampType.INSTANCE);
        query.setParameter("value",value);
        return ((BigInteger)query.uniqueResult()).longValue();
    }

    /**
     * @Description:  Mysql
     * @Param: [startDate, endDate]
     * @return: 用户积分排行榜
     */
    public List<CamScoreVo> getCamRankScore(Date startDate, Date endDate) {
        // Unpaged variant with no service code. Only mediators with status-0 log rows in the
        // window enter cam, only the five highest distinct positive totals get a pm, and the final
        // condition keeps only mediators holding one of those totals, capped at 100 rows. For
        // example, distinct totals 50, 40, 30, 20, 10 and 5 get pm 1 to 5, and the mediator with 5
        // is dropped.
        String sql ="select  rankScore.pm,cam.id id," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME actualName")
                + ",cam.score score,cam.IMG_PHOTO imgPhoto,  cam.sumScore sumScore,sl.`level` `level` ,sl.`rank` `rank`,sl.remake remake, " +
                " (select count(1) from LAW_CASE lc where lc.COUNSELOR_AND_MEDIATORS_ID = cam.id) caseCount from  (select camsl.cam_id id,sum(camsl.score) sumScore,camLog.score,camLog.ACTUAL_NAME,camLog.IMG_PHOTO " +
                "   from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl,COUNSELOR_AND_MEDIATORS camLog where camLog.id=camsl.cam_id and camsl.status=0 and camsl.create_time>=:startDate and camsl.create_time<:endDate group by camsl.cam_id) cam left join SCORE_LEVEL sl on cam.score <= sl.end_score and cam.score >= sl.start_score " +
                "left join ( select (@i\\:=@i+1) pm, limitRankScore.score  from   (select camslSum.sumScore score from (select camsl.cam_id ,sum(camsl.score) sumScore   " +
                " from COUNSELOR_AND_MEDIATORS_SCORES_LOG camsl where camsl.create_time>=:startDate and camsl.create_time<:endDate and camsl.status=0 group by camsl.cam_id) camslSum   where camslSum.sumScore>0 group by sumScore " +
                "order by camslSum.sumScore desc limit 5) limitRankScore,   " +
                "(select@i\\:=0) t) rankScore on cam.sumScore = rankScore.score  where  cam.sumScore = rankScore.score order by  cam.sumScore desc,cam.ACTUAL_NAME limit 100";
        NativeQuery query = this.getSession().createNativeQuery(sql);
        query.setParameter("startDate",startDate, TimestampType.INSTANCE);
        query.setParameter("endDate",endDate, TimestampType.INSTANCE);
        query.addScalar("id", StandardBasicTypes.LONG);
        query.addScalar("pm", StandardBasicTypes.INTEGER);
        query.addScalar("actualName", StandardBasicTypes.STRING);
        query.addScalar("imgPhoto", StandardBasicTypes.STRING);
        query.addScalar("score", StandardBasicTypes.INTEGER);
        query.addScalar("level", StandardBasicTypes.INTEGER);
        query.addScalar("rank", StandardBasicTypes.INTEGER);
        query.addScalar("remake", StandardBasicTypes.STRING);
        query.addScalar("caseCount", StandardBasicTypes.INTEGER);
        query.addScalar("sumScore", StandardBasicTypes.INTEGER);
        query.setResultTransformer(Transformers.aliasToBean(CamScoreVo.class));
        return query.list();
    }


}
