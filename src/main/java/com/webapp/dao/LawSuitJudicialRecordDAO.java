/*
 * Fetches the judicial record of a meeting and counts the records of a lawsuit.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitJudicialRecord;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitJudicialRecordDAO extends AbstractDAO<LawSuitJudicialRecord> {
    /**
     * 查询
     */
    public LawSuitJudicialRecord getByMeettingId(long lawSuitMeettingId) {
        String hql = "select a from LawSuitJudicialRecord as a where a.lawSuitMeetting.id=:lawSuitMeettingId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitMeettingId", lawSuitMeettingId);
        // Using list instead of uniqueResult tolerates several records per meeting. The first in
        // database order is returned, or null when there are none.
        List<LawSuitJudicialRecord> lawSuitJudicialRecords = query.list();
        return (CollectionUtils.isNotEmpty(lawSuitJudicialRecords)) ? lawSuitJudicialRecords.get(0) : null;
    }

    /**
     * 查询该权证下拉庭笔录数量
     *
     * @return
     */
    public long getJudicialRecordNum(long lawSuitId) {
        String hql = "select count(a.id) from LawSuitJudicialRecord as a where a.lawSuit.id=:lawSuitId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitId", lawSuitId);
        // An HQL count always yields one Long, 0 when there are no records, so the unboxing never
        // meets null.
        return (Long) query.uniqueResult();
    }
}
