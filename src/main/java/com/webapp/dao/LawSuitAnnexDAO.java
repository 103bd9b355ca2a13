/*
 * Reads and soft-deletes the annex rows of a suit detail. Deletion only sets delFlag to '1', and
 * each lookup here filters on delFlag 0, so deleted annexes drop out of reads while their rows
 * stay in the table.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitAnnex;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitAnnexDAO extends AbstractDAO<LawSuitAnnex> {

    /**
     * 删除
     */
    public int deleteLawSuitAnnex(long id) {
        // This is a bulk HQL update, so it returns the number of rows changed, which is 0 for an
        // unknown id. Annex entities already loaded in the session keep their old delFlag.
        String hql = "update LawSuitAnnex a set a.delFlag = '1' where a.id = :id";
        Query query = getSession().createQuery(hql);
        query.setLong("id", id);
        return query.executeUpdate();
    }

    /**
     * 立案材料list
     *
     * @param lawSuitDetailId
     * @return
     */
    public List<LawSuitAnnex> findSuitAnnex(long lawSuitDetailId) {
        return this.find("where lawsuitannex.delFlag = '0' and lawsuitannex.lawSuitDetail.id=?", lawSuitDetailId);
    }

    public LawSuitAnnex getAnnexByMeetAndSignAndLawSuit(Integer sign, long lawSuitMeettingId, long lawSuitDetailId, String source) {
        // This matches one live annex by sign, detail, meeting and source. uniqueResult gives null
        // on no match and throws if more than one row matches.
        String hql = "select l from LawSuitAnnex l where l.sign=:sign and l.lawSuitDetail.id=:lawSuitDetailId and l.meettingId=:lawSuitMeettingId and l.delFlag=0 and l.source=:source";
        Query query = getSession().createQuery(hql);
        query.setParameter("sign", sign);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        // The meeting id is bound as its decimal text, so 42 is compared as "42".
        query.setParameter("lawSuitMeettingId", String.valueOf(lawSuitMeettingId));
        query.setParameter("source", source);
        return (LawSuitAnnex) query.uniqueResult();
    }

    public LawSuitAnnex getAnnexBylawSuitDetailIdAndSign(Integer sign, long lawSuitDetailId) {
        // Only delFlag '0' rows are considered. LIMIT 1 keeps only the newest row by CREATE_TIME, so
        // uniqueResult never sees two rows.
        String sql = " SELECT * FROM LAW_SUIT_ANNEX WHERE SIGN=:sign AND LAWSUIT_DETAIL_ID=:lawSuitDetailId AND DEL_FLAG='0' ORDER BY CREATE_TIME DESC LIMIT 1;";
        // addEntity maps the single native row onto LawSuitAnnex, and the result is null when
        // nothing matches.
        SQLQuery query = getSession().createSQLQuery(sql).addEntity(LawSuitAnnex.class);
        query.setParameter("sign", sign);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        return (LawSuitAnnex) query.uniqueResult();
    }

}
