/*
 * Reads and audits mediator qualification records with HQL on the current session from
 * AbstractDAO. The lookups return records with status 0, newest first, for one mediator or a list
 * of them, and the count repeats the paged lookup's filter so a page can be paired with its total.
 * The audit writes the new status together with the auditor's name, id, organization and the
 * current time, but only while the stored status still equals the one the caller read.
 */
package com.webapp.dao.score;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediatorsQualifications;

import java.util.Date;
import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Title CounselorAndMediatorsQualificationsDao
 * @Package com.webapp.dao.score
 * @Description 用来存放人民调解员资质Dao
 */
@Repository("counselorAndMediatorsQualificationsDao")
public class CounselorAndMediatorsQualificationsDao extends AbstractDAO<CounselorAndMediatorsQualifications> {

    /**
     * Returns one mediator's records that have status 0 and auditStatus 1, with no paging.
     */
    public List<CounselorAndMediatorsQualifications> selectQualificationsByCam(Long camId){
        String hql = "SELECT sd FROM CounselorAndMediatorsQualifications sd " +
                "where  sd.counselorAndMediators.id=:camId and sd.status=0 and sd.auditStatus=1 " +
                "order by sd.createTime desc";
        Query query = this.getSession().createQuery(hql).setParameter("camId",camId);
        return query.list();
    }

    public List<CounselorAndMediatorsQualifications> selectQualificationsByCam(List<Long> camIdList,
                                                                               List<Integer> auditStatus,
                                                                               int startIndex,int size){
        String hql = "SELECT sd FROM CounselorAndMediatorsQualifications sd " +
                "where  sd.counselorAndMediators.id in :camIdList and sd.status=0 ";
        // An empty auditStatus list drops the audit filter, so records in every audit state are
        // returned; the same size check must also guard the binding below, because binding a name
        // that is absent from the query throws.
        if (auditStatus.size()!=0) hql +="and sd.auditStatus in :auditStatus ";
        hql += " order by sd.createTime desc";
        Query query = this.getSession().createQuery(hql).setParameterList("camIdList",camIdList);
        if (auditStatus.size()!=0) query.setParameterList("auditStatus",auditStatus);
        // startIndex is a row offset, not a page number: startIndex 20 with size 10 returns rows
        // 21 to 30 of the ordered result.
        query.setFirstResult(startIndex).setMaxResults(size);
        return query.list();
    }

    public Long selectQualificationsByCamCount(List<Long> camIdList, List<Integer> auditStatus){
        String hql = "SELECT count(sd.id) FROM CounselorAndMediatorsQualifications sd " +
                "where  sd.counselorAndMediators.id in :camIdList and sd.status=0 ";
        if (auditStatus.size()!=0) hql +="and sd.auditStatus in :auditStatus ";
        Query query = this.getSession().createQuery(hql).setParameterList("camIdList",camIdList);
        if (auditStatus.size()!=0) query.setParameter("auditStatus",auditStatus);
        return (Long) query.uniqueResult();
    }


    /**
     * @Description: 审核方法
     * @Param: [user, qualification, auditStatus]
     */
    @Transactional
    public int auditQualification(AdminUser user, CounselorAndMediatorsQualifications qualification, Integer auditStatus) {
        int index = 1;
        // Returns 1 without touching the database when the record already has the requested
        // status, so a repeated audit still reports success.
        if (qualification.getAuditStatus().equals(auditStatus)) return index;

        // The oldAuditStatus condition makes the update conditional: if another request changed
        // the status after the caller loaded this entity, no row matches and the method returns 0
        // instead of overwriting that change.
        String hql = "UPDATE CounselorAndMediatorsQualifications cam " +
                "SET cam.auditStatus=:auditStatus,cam.auditor=:auditor,cam.auditorId=:auditorId," +
                "cam.auditTime=:auditTime,cam.orgId=:orgId WHERE cam.id=:id and cam.auditStatus=:oldAuditStatus";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("auditStatus", auditStatus)
                .setParameter("auditor", user.getName())
                .setParameter("auditorId", Long.valueOf(user.getId()))
                .setParameter("auditTime", new Date())
                .setParameter("orgId", user.getOrganizationId())
                .setParameter("id", qualification.getId())
                .setParameter("oldAuditStatus", qualification.getAuditStatus());
        index = query.executeUpdate();
        return index;
    }
}
