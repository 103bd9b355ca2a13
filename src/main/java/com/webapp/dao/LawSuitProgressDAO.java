/*
 * Reads LawSuitProgress records. It can fetch all records of a lawsuit across its details, the
 * schedule of one detail in either date order, the single record linked to a meeting, and the URL
 * of an annex file for a detail. getLawSuitSchedule returns rows as column-alias maps through
 * ALIAS_TO_ENTITY_MAP, while getLawSuitScheduleReClass maps the same rows to entities in ascending
 * date order.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitProgress;
import com.webapp.model.QueryConditionsModel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitProgressDAO extends AbstractDAO<LawSuitProgress> {

    @SuppressWarnings("unchecked")
    public List<LawSuitProgress> getListLawSuitProgress(long lawSuitId) {
        // The path lawSuitDetail.lawSuit.id collects progress from every detail of the suit,
        // newest createDate first.
        String hql = "select l from LawSuitProgress l where l.lawSuitDetail.lawSuit.id=:lawSuitId order by l.createDate desc";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitId", lawSuitId);
        List<LawSuitProgress> list = query.list();
        return list;
    }

    @SuppressWarnings("unchecked")
    public List<LawSuitProgress> getLawSuitSchedule(QueryConditionsModel queryData) {
        // queryData.getId() is concatenated into the SQL text, and the result rows are maps keyed
        // by column name rather than entities.
        String sql = "SELECT lsp.* FROM LAW_SUIT_PROGRESS lsp WHERE lsp.LAWSUIT_DETAIL_ID=" + queryData.getId()
                + " ORDER BY lsp.CREATE_DATE DESC";
        Query query = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public List<LawSuitProgress> getLawSuitScheduleReClass(QueryConditionsModel queryData) {
        // The same filter as getLawSuitSchedule, but oldest first and mapped to LawSuitProgress
        // entities.
        String sql = "SELECT lsp.* FROM LAW_SUIT_PROGRESS lsp WHERE lsp.LAWSUIT_DETAIL_ID=" + queryData.getId()
                + " ORDER BY lsp.CREATE_DATE ASC";
        Query query = getSession().createSQLQuery(sql).addEntity(LawSuitProgress.class);
        return query.list();
    }

    public LawSuitProgress getLawSuitProgressByMeetingId(String meetingId) {
        // Restricted to status code '42'; uniqueResult returns null on no match and throws if
        // several rows match.
        String hql = "select l from LawSuitProgress as l where l.meetingId=:meetingId and l.statusCode='42'";
        Query query = getSession().createQuery(hql);
        query.setParameter("meetingId", meetingId);
        return (LawSuitProgress) query.uniqueResult();
    }

    public String selectDocumentUrl(long detailId, String sign) {

        // DEL_FLAG = 0 leaves out annex rows flagged as deleted.
        String sql = "SELECT  URL  from  LAW_SUIT_ANNEX WHERE  LAWSUIT_DETAIL_ID =:detailId AND  SIGN=:sign AND DEL_FLAG =0";

        Query query = this.getSession().createSQLQuery(sql);
        query.setParameter("detailId", detailId);
        query.setParameter("sign", sign);

        List<String> list = query.list();
        // Only the first URL found is returned; when no row matches, the result is an empty string
        // rather than null.
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return "";
        }

    }

}
