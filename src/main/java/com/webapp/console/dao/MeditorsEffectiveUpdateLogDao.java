/*
 * Records and resolves mediator ability-change applications in MEDITORS_EFFECTIVE_UPDATE_LOG. A
 * new log is saved with status 0 and no approval result. queryExistApplyLog finds a current-year
 * status-0 log whose result is still null or is approved. passApply and refuseApply set
 * approve_result to 1 or 0 by id and stamp update_time.
 */
package com.webapp.console.dao;

import com.webapp.console.base.dao.BaseDAO;
import com.webapp.domain.entity.MeditorsEffectiveUpdateLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.transaction.Transactional;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class MeditorsEffectiveUpdateLogDao extends BaseDAO<MeditorsEffectiveUpdateLog> {
    /**
     * Returns the id assigned when session.save persists the new log inside this transaction.
     */
    @Transactional
    public Long addMeditorsEffectiveUpdateLog(Long counselorAndMeditorId,String abilityPreEffective,String approveReason){
        MeditorsEffectiveUpdateLog meditorsEffectiveUpdateLog = new MeditorsEffectiveUpdateLog();
        meditorsEffectiveUpdateLog.setCounselorAndMeditorId(counselorAndMeditorId);
        meditorsEffectiveUpdateLog.setAbilityPreEffective(abilityPreEffective);
        meditorsEffectiveUpdateLog.setApproveReason(approveReason);
        meditorsEffectiveUpdateLog.setStatus(0);
        //无审批结果，待审批
        Session session = getSession();
        session.save(meditorsEffectiveUpdateLog);
        return meditorsEffectiveUpdateLog.getId();
    }

    public MeditorsEffectiveUpdateLog queryExistApplyLog(Long counselorAndMeditorId){
        // The year bounds are formatted from the server clock and concatenated as literals. Both
        // comparisons are strict, so only create_time values strictly between the first and last
        // second of the year match.
        String sql = "select * from MEDITORS_EFFECTIVE_UPDATE_LOG m where m.counselor_and_meditor_id = :counselorAndMeditorId and status = 0 " +
                "and create_time > '" + getNowDateStr("yyyy") + "-01-01 00:00:00' " +
                "and create_time < '" + getNowDateStr("yyyy") + "-12-31 23:59:59'" +
                " and (approve_result is null or approve_result = 1)";
        NativeQuery query = getSession().createNativeQuery(sql)
                .addEntity(MeditorsEffectiveUpdateLog.class);
        query.setParameter("counselorAndMeditorId",counselorAndMeditorId);
        // uniqueResult expects at most one matching row and returns null when there is none.
        MeditorsEffectiveUpdateLog meditorsEffectiveUpdateLog = (MeditorsEffectiveUpdateLog) query.uniqueResult();
        return meditorsEffectiveUpdateLog;
    }

    /**
     * Creates a new SimpleDateFormat on each call and formats the current time; the pattern "yyyy"
     * gives the four-digit year.
     */
    public static String getNowDateStr(String partten) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(partten); //设置日期格式
        return  simpleDateFormat.format(new Date());
    }

    /**
     * An approved log (result 1) is still returned by queryExistApplyLog.
     */
    public void passApply(Long id){
        String sql = "update MEDITORS_EFFECTIVE_UPDATE_LOG set approve_result = 1 , update_time = now() where id = :id";
        Session session = getSession();
        NativeQuery query = session.createNativeQuery(sql);
        query.setParameter("id",id)
                .executeUpdate();
    }

    /**
     * A refused log (result 0) no longer satisfies the approve_result condition in
     * queryExistApplyLog.
     */
    public void refuseApply(Long id){
        String sql = "update MEDITORS_EFFECTIVE_UPDATE_LOG set approve_result = 0,  update_time = now()  where id = :id";
        Session session = getSession();
        NativeQuery query = session.createNativeQuery(sql);
        query.setParameter("id",id)
                .executeUpdate();
    }
}
