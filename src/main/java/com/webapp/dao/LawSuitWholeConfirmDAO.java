/*
 * Reads LawSuitWholeConfirm records for a meeting. It can return all of them, the one for a given
 * LawSuitPerson entity, or those for a comma-separated set of person ids. The id string is split
 * by a private splitIds, identical to the one in LawSuitPersonDAO, so the ids are bound as a
 * parameter list.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.LawSuitWholeConfirm;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitWholeConfirmDAO  extends AbstractDAO<LawSuitWholeConfirm>{

    @SuppressWarnings("unchecked")
    public List<LawSuitWholeConfirm> getConfirmMeet(long lawSuitMeettingId){
        // Returns every confirmation of the meeting, or an empty list.
        String hql = "select l from LawSuitWholeConfirm l where l.lawSuitMeetting.id=:meetId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meetId", lawSuitMeettingId);
        return  query.list();   
    }
    /**
     * The person is bound as an entity, and Hibernate compares it by identifier; uniqueResult
     * gives null on no match and throws if several rows match.
     */
    public LawSuitWholeConfirm getConfirmByPersonAndMeet(LawSuitPerson lawSuitPerson,long lawSuitMeettingId){
        String hql = "select l from LawSuitWholeConfirm l where l.lawSuitMeetting.id=:meettingId and l.lawSuitPerson=:lawSuitPerson";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitPerson",lawSuitPerson);
        query.setParameter("meettingId", lawSuitMeettingId);
        return  (LawSuitWholeConfirm)query.uniqueResult();   
    }

    public List<LawSuitWholeConfirm> selectRecordConfirmByPersonnels(String personnelIds,Long meetingId) {

        // Both conditions must hold, so listed persons who have no confirmation in this meeting
        // are simply absent from the result.
        String sql = "SELECT  l.* from LAW_SUIT_WHOLE_CONFIRM l  WHERE l.MEETTING_ID=:meetingId and l.PERSON_ID in("
                + ":personnelIds)";

        Query query = this.getSession().createSQLQuery(sql).addEntity("l", LawSuitWholeConfirm.class);
        query.setParameter("meetingId", meetingId);
        query.setParameterList("personnelIds", splitIds(personnelIds));
        return query.list();
    }

    /**
     * Splits on commas, trims each piece and drops empty ones; null gives an empty list.
     */
    private static List<String> splitIds(String ids) {
        List<String> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }
        return list;
    }
    public List<LawSuitWholeConfirm> selectConfirmByUser(Long meetingId) {

        // The join to LAW_SUIT_PERSON adds no condition and no mapped columns, so confirmations
        // without a matching person row are still returned.
        String sql = "SELECT  l.* from LAW_SUIT_WHOLE_CONFIRM l LEFT JOIN LAW_SUIT_PERSON lsp ON l.PERSON_ID = lsp.ID WHERE l.MEETTING_ID=:meetingId ";

        Query query = this.getSession().createSQLQuery(sql).addEntity("l", LawSuitWholeConfirm.class);
        query.setParameter("meetingId", meetingId);
        return query.list();
    }
}
