/*
 * Runs native queries for miss-repair records: the newest record for a law case, CAM and personnel
 * triple, and the records still waiting for a Unicom bind result. Status values are bound as
 * LuqiaoMissRepairStatusEnum names, so STATUS is compared as enum-name text.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MissRepair;
import com.webapp.domain.enums.LuqiaoMissRepairStatusEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class MissRepairDAO extends AbstractDAO<MissRepair> {

    /**
     * Results are sorted by CREATE_DATE descending, so the first element is the most recently
     * created match; the method returns null when nothing matches.
     */
    public MissRepair getMissRepair(Long lawCaseId, Long camId, Long personnelId) {
        String queryString = " select * from MISS_REPAIR " +
                " where LAW_CASE_ID = :lawCaseId and CAM_ID = :camId and PERSONNEL_ID = :personnelId " +
                " order by CREATE_DATE desc ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId",lawCaseId);
        nativeQuery.setParameter("camId",camId);
        nativeQuery.setParameter("personnelId",personnelId);
        nativeQuery.addEntity(MissRepair.class);
        List<MissRepair> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The LEFT JOIN plus "mrubr.id is null" keeps only records whose UNICOM_BATCH_ID has no bind
     * result row, and of those only NOT or UNDER status. A record with a null batch id never
     * joins, so it is included too.
     */
    public List<MissRepair> getNoUnicomResultMissRepairList() {
        String queryString = " select mr.*  " +
                " from MISS_REPAIR mr  " +
                " left join MISS_REPAIR_UNICOM_BIND_RESULT mrubr on mr.UNICOM_BATCH_ID = mrubr.UNICOM_BATCH_ID " +
                " where mrubr.id is null " +
                " and (mr.STATUS = :notStatus or mr.STATUS = :underStatus) ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("notStatus", LuqiaoMissRepairStatusEnum.NOT.name());
        nativeQuery.setParameter("underStatus", LuqiaoMissRepairStatusEnum.UNDER.name());
        nativeQuery.addEntity(MissRepair.class);
        List<MissRepair> list = nativeQuery.list();
        return list;
    }
}
