/*
 * Reads and updates signature-confirmation rows in LAW_WHOLE_CONFIRM, which link a personnel entry
 * to case documents such as adjustment books, judgement books, mediation records, notifications,
 * promises, powers of attorney and arbitration books, and record whether they were confirmed. Most
 * methods run one query through the inherited getSession(). Each is either HQL over entity paths
 * or native SQL mapped back to LawWholeConfirm with addEntity, filtered by a document id,
 * sometimes by a person, and often by the soft-delete flag '0'. Methods that take several
 * personnel ids as one String send it through the private toIdList helper before binding an IN
 * list. A few reporting queries roll unsigned rows up per case or lawsuit into LawWholeConfirmVo
 * beans or counts. Two bulk updates soft-delete arbitration confirmations by setting the flag to
 * '1'.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.vo.LawWholeConfirmVo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("lawWholeConfirmDAO")
public class LawWholeConfirmDAO extends AbstractDAO<LawWholeConfirm> {

    /**
     * 修改调解书确认状态
     *
     * @param isConfirm   是否已签字
     * @param personnel
     * @param adjustBookId
     */
    public void changeConfirm(Boolean isConfirm, Personnel personnel, long adjustBookId) {
        // Bulk HQL update: every row that matches both the personnel entity and the adjustment
        // book id gets the new isConfirm, so duplicate rows for that pair change together. The
        // statement bypasses the session, so LawWholeConfirm objects already loaded in it keep
        // their old value until refreshed.
        String hql = "update LawWholeConfirm l set l.isConfirm=:isConfirm where " +
                "l.personnel=:personnel and l.lawAdjustBook.id=:adjustBookId";
        Query query = getSession().createQuery(hql);
        query.setParameter("isConfirm", isConfirm);
        query.setParameter("personnel", personnel);
        query.setParameter("adjustBookId", adjustBookId);
        query.executeUpdate();
    }

    /**
     * 依判决书ID找到司法确认当事人清单
     *
     * @param jdbId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getProListByJdb(long jdbId) {
        // Party rows are picked by the literal role codes 10, 12 and 13, while getRepListByJdb
        // uses 20, 22 and 23, so a personnel with any other role appears in neither list. There is
        // no delFlag condition, so rows flagged '1' are returned as well.
        String hql = "select l from LawWholeConfirm l where " +
                "(l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) " +
                "and l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 依判决书ID找出司法确认当事人已签字清单
     *
     * @param jdbId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getProTrueListByJdb(long jdbId) {
        // Same role set and book filter as getProListByJdb plus isConfirm=1, so for a given jdbId
        // the result is a subset of that method's list; rows whose isConfirm is null or any other
        // value are left out.
        String hql = "select l from LawWholeConfirm l where " +
                "(l.personnel.role=10 or l.personnel.role=12 or l.personnel.role=13) " +
                " and l.lawJudgleBook.id=:jdbId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 依判决书ID找到司法确认委托代理人清单
     *
     * @param jdbId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getRepListByJdb(long jdbId) {
        // Agent counterpart of getProListByJdb: same judgement-book filter and the same absence of
        // a delFlag check, but with the 20/22/23 role codes.
        String hql = "select l from LawWholeConfirm l where " +
                "(l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23) " +
                " and l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 依判决书ID找到司法确认委托代理人已签字清单
     *
     * @param jdbId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getRepTrueListByJdb(long jdbId) {
        // Subset of getRepListByJdb restricted to isConfirm=1, mirroring how getProTrueListByJdb
        // narrows the party list.
        String hql = "select l from LawWholeConfirm l where " +
                "(l.personnel.role=20 or l.personnel.role=22 or l.personnel.role=23) " +
                "and l.lawJudgleBook.id=:jdbId and l.isConfirm=1";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    /**
     * 查找某个人在某个调解笔录确认记录
     *
     * @param id
     * @param personnel
     * @return
     */
    public LawWholeConfirm selectConfirmByMeetingRecord(long id, Personnel personnel) {
        // uniqueResult returns null when the meeting has no row for this personnel and throws
        // NonUniqueResultException when it has more than one; soft-deleted rows take part in both
        // cases because delFlag is not checked.
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:id and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        query.setParameter("personnel", personnel);
        return (LawWholeConfirm)query.uniqueResult();
    }

    public LawWholeConfirm obtainRecordConfirmByCam(long lawMediationRecordId, Personnel personnel) {
        // Same single-row rules as selectConfirmByMeetingRecord but keyed on the mediation record;
        // unlike getConfirmCaseRecordPersonelData it matches the personnel entity and does not
        // skip rows flagged '1'.
        String hql = "select l from LawWholeConfirm l where l.lawMediationRecord.id=:lawMediationRecordId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawMediationRecordId", lawMediationRecordId);
        query.setParameter("personnel", personnel);
        return (LawWholeConfirm)query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmByCaseRecord(long recordId) {
        // Lists only live rows (delFlag '0') of one mediation record, for every personnel and
        // role.
        String hql = "select l from LawWholeConfirm l where l.lawMediationRecord.id=:recordId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("recordId", recordId);
        return query.list();
    }

    /**
     * 取当事人签收调解笔录数据
     * @param recordId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmCaseRecordPersonelData(long recordId, Long personelId) {
        // Matches the personnel by id, so the caller needs no loaded Personnel; a row flagged '1'
        // is invisible and the method then returns null. setCacheable(false) keeps this lookup out
        // of Hibernate's query cache, and more than one live row for the pair makes uniqueResult
        // throw.
        String hql = "select l from LawWholeConfirm l where l.lawMediationRecord.id=:recordId and l.personnel.id=:personelId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("recordId", recordId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    public List<LawWholeConfirm> selectLawRecordConfirmByPersonnels(String personnelId, Long id) {
        // personnelId is a comma-separated string; for example "12,'15', 20" becomes [12, 15, 20]
        // through toIdList. Brackets are not stripped here, so an input like "[12,15]" reaches
        // Long.valueOf and throws NumberFormatException. No delFlag condition is applied.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_MEDIATION_RECORD_ID=:id and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("id", id);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    /**
     * 依人找确认记录
     *
     * @param personnel
     * @param adjustBookId
     * @return
     */
    @SuppressWarnings("unchecked")
    public LawWholeConfirm getConfirm(Personnel personnel, long adjustBookId) {
        // Selects exactly the rows changeConfirm updates for the same personnel and book id;
        // because deleted rows are included, a live and a deleted row for the pair together make
        // uniqueResult throw.
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adjustBookId " +
                "and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("adjustBookId", adjustBookId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    public LawWholeConfirm getConfirmLbc(Personnel personnel, long lbcId) {
        // Per-person lookup on the back-cover document; null when absent, exception when the pair
        // has several rows, deleted rows included.
        String hql = "select l from LawWholeConfirm l where l.lawBackCover.id=:lbcId " +
                "and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("lbcId", lbcId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    public LawWholeConfirm getConfirmBynoDF(Personnel personnel, long noDFId) {
        // Unlike getConfirmNODFPersonelData this matches the personnel entity and ignores delFlag,
        // so it can return a row that the flagged lookup would hide.
        String hql = "select l from LawWholeConfirm l where l.lawNoDisputeFact.id=:noDFId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("noDFId", noDFId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    public LawWholeConfirm getConfirmByjdb(Personnel personnel, long jdbId) {
        // Per-person judgement-book lookup with the same null/exception behaviour of uniqueResult;
        // getConfirmjdbPersonelData is the variant that skips deleted rows.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleBook.id=:jdbId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("jdbId", jdbId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmJDB(long jdbId) {
        // Every row of the judgement book regardless of role or delFlag; getProListByJdb and
        // getRepListByJdb return role-filtered subsets of it.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleBook.id=:jdbId";
        Query query = getSession().createQuery(hql);
        query.setParameter("jdbId", jdbId);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmJudgleDeferredBook(long judgleDeferredBookId) {
        // Live rows only, for the deferred judgement book, across all personnel.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleDeferredBook.id=:judgleDeferredBookId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql);
        query.setParameter("judgleDeferredBookId", judgleDeferredBookId);
        return query.list();
    }

    /**
     * 找出某笔调解方案签收纪录
     *
     * @param lmsId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmLms(long lmsId) {
        // Live rows of one mediation scheme; getConfirmBylms is the single-person lookup on the
        // same association but without the delFlag filter.
        String hql = "select l from LawWholeConfirm l where l.lawMscheme.id=:lmsId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }

    /**取当事人签收调解方案数据
     * @param lmsId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmLmsPersonelData(long lmsId, Long personelId) {
        // Matches personnel by id and requires delFlag '0', so a soft-deleted signature yields
        // null and a second live row for the same person makes uniqueResult throw.
        String hql = "select l from LawWholeConfirm l where l.lawMscheme.id=:lmsId and l.personnel.id=:personelId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("lmsId", lmsId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    /**
     * 找出某笔无异议事实签收纪录
     *
     * @param noDFid
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmNODF(long noDFid) {
        // Live rows of one no-dispute-fact document, all personnel.
        String hql = "select l from LawWholeConfirm l where l.lawNoDisputeFact.id=:noDFid and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("noDFid", noDFid);
        return query.list();
    }

    /**取当事人签收无异议事实认定书数据
     * @param noDFid
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmNODFPersonelData(long noDFid, Long personelId) {
        String hql = "select l from LawWholeConfirm l where l.lawNoDisputeFact.id=:noDFid and l.personnel.id=:personelId and l.delFlag = '0'";
        // Same shape as getConfirmCaseRecordPersonelData: personnel matched by id, deleted rows
        // excluded, query cache turned off for this query.
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("noDFid", noDFid);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    /**
     * 找出某笔调解书签收纪录
     *
     * @param adbId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmAdb(long adbId) {
        // Live rows of one adjustment book; selectAdbConfirm returns the same rows through native
        // SQL.
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adbId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql);
        query.setParameter("adbId", adbId);
        return query.list();
    }

    /**
     * 取当事人签收调解书数据
     *
     * @param adbId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmAdbPersonelData(long adbId, Long personelId) {
        String hql = "select l from LawWholeConfirm l where l.lawAdjustBook.id=:adbId and l.personnel.id=:personelId and l.delFlag = '0' ";
        // Per-person live row of an adjustment book; with the cache off it reads the database, and
        // returns null when the person has no live row.
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("adbId", adbId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm) query.uniqueResult();
    }

        /**
         * Native SQL grouped only by WHO_ROLE, so it yields one row per distinct role among the
         * book's live rows, and the other columns come from whichever row the database picks in
         * each group. For example, live rows with roles 1, 1, 2, 2, 2 give two entities.
         */
        @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getAdbGroupByWhoRole(long adbId) {
        String hql = "select * FROM LAW_WHOLE_CONFIRM l where l.law_Adjust_Book_id=:adbId " +
                " and l.del_Flag = '0' " +
                " GROUP BY WHO_ROLE " +
                " ";
        Query query = getSession().createSQLQuery(hql)
                .addEntity(LawWholeConfirm.class);
        query.setParameter("adbId", adbId);
        return query.list();
    }

    /**
     * 找出某笔不予受理通知签收纪录
     *
     * @param lbcId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmlbc(long lbcId) {
        // All rows of one back-cover document, deleted ones included.
        String hql = "select l from LawWholeConfirm l where l.lawBackCover.id=:lbcId";
        Query query = getSession().createQuery(hql);
        query.setParameter("lbcId", lbcId);
        return query.list();
    }

    /**
     * 找到某笔委托书之签收纪录
     *
     * @param poaId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmPoa(long poaId) {
        // All rows of a power of attorney with no delFlag check; getConfirmByPoa(long) is the
        // variant restricted to live rows.
        String hql = "select l from LawWholeConfirm l where l.powerOfAttorney.id=:poaId";
        Query query = getSession().createQuery(hql);
        query.setParameter("poaId", poaId);
        return query.list();
    }

    /**
     * 找到申请人的授权委托书
     * @param personnel
     * @return
     */
    public LawWholeConfirm getConfirmPoa(Personnel personnel){
        // Finds the person's row that links to any power of attorney; null when there is none, and
        // uniqueResult throws if the person has two such rows, deleted ones counted.
        String hql = "select l from LawWholeConfirm l where l.powerOfAttorney.id is NOT NULL and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 找出某笔调解会议通知签收纪录
     *
     * @param meetId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmMeet(long meetId) {
        // All rows of one meeting, any delFlag; getConfirmByMeetting runs the same query.
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:meetId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meetId", meetId);
        return query.list();
    }

    /**
     * 找到某人之签收纪录
     *
     * @param personnel
     * @param lmsId
     * @return
     */
    public LawWholeConfirm getConfirmBylms(Personnel personnel, long lmsId) {
        // Per-person scheme lookup by entity, deleted rows included, with the usual null/exception
        // outcomes of uniqueResult.
        String hql = "select l from LawWholeConfirm l where l.lawMscheme.id=:lmsId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("lmsId", lmsId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 找到某人之承诺书签收纪录
     *
     * @param personnel
     * @param promiseId
     * @return
     */
    @SuppressWarnings("unchecked")
    public LawWholeConfirm getConfirmByPromise(Personnel personnel, long promiseId) {
        // Per-person promise lookup; null when the person has no row for the promise.
        String hql = "select l from LawWholeConfirm l where l.lawPromise.id=:promiseId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("personnel", personnel);
        query.setParameter("promiseId", promiseId);
        return (LawWholeConfirm) query.uniqueResult();
    }

    /**
     * 找到某笔会议纪律之签收纪录
     *
     * @param meettingId
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> getConfirmByMeetting(long meettingId) {
        // Returns the same rows as getConfirmMeet for an equal id.
        String hql = "select l from LawWholeConfirm l where l.lawMeetting.id=:meettingId";
        Query query = getSession().createQuery(hql);
        query.setParameter("meettingId", meettingId);
        return query.list();
    }

    /**
     * 找到某笔承诺书之签收纪录
     *
     * @param promiseId
     * @return
     */
    public List<LawWholeConfirm> selectConfirmProList(long promiseId) {
        // Every row of the promise, deleted or not; selectProConfirm narrows this to rows whose
        // IS_CONFIRM is set.
        String hql = "select l from LawWholeConfirm l where l.lawPromise.id=:promiseId";
        Query query = getSession().createQuery(hql);
        query.setParameter("promiseId", promiseId);
        return query.list();
    }

    /**
     * 找出当事人对于某笔口调合同之签收纪录
     * @param oralConteactId
     * @param personnel
     * @return
     */
    public LawWholeConfirm selectOralConfirmByCam(long oralConteactId, Personnel personnel){
        // Per-person oral contract lookup by entity, with the same uniqueResult rules as the other
        // per-person methods.
        String hql = "select l from LawWholeConfirm l where l.lawOralContract.id=:oralConteactId and l.personnel=:personnel";
        Query query = getSession().createQuery(hql);
        query.setParameter("oralConteactId", oralConteactId);
        query.setParameter("personnel", personnel);
        return (LawWholeConfirm)query.uniqueResult();
    }

    /**
     * 取授委签收资料
     *
     * @param poaId
     * @return
     */
    public List<LawWholeConfirm> getConfirmByPoa(long poaId) {
        // Live rows only, so a power of attorney whose rows are all flagged '1' returns an empty
        // list here but not from getConfirmPoa(long).
        String hql = "select l from LawWholeConfirm l where l.powerOfAttorney.id=:poaId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("poaId", poaId);
        return query.list();
    }

    public List<LawWholeConfirm> getConfirmByMdb(long mdbId) {
        // Live rows of one mediation book, all personnel.
        String hql = "select l from LawWholeConfirm l where l.lawMediationBook.id=:mdbId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("mdbId", mdbId);
        return query.list();
    }

    public List<LawWholeConfirm> getConfirmByWb(long wbId) {
        // Live rows of one withdraw book; getConfirmWithdrawBook runs the same filter.
        String hql = "select l from LawWholeConfirm l where l.lawCaseWithdrawBook.id=:wbId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("wbId", wbId);
        return query.list();
    }

    /**
     * 取当事人签收调解书数据
     * @param mdbId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmMdbPersonelData(long mdbId, Long personelId) {
        // Per-person live row of a mediation book, cache off, matched by personnel id.
        String hql = "select l from LawWholeConfirm l where l.lawMediationBook.id=:mdbId and l.personnel.id=:personelId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("mdbId", mdbId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    public List<LawWholeConfirm> getMdbGroupByWholeRole(long mdbId) {
        // One row per WHO_ROLE among the mediation book's live rows, with non-grouped columns
        // taken from a database-chosen row, as in getAdbGroupByWhoRole.
        String hql = " select * from LAW_WHOLE_CONFIRM l where l.law_Mediation_Book_id=:mdbId and l.del_Flag = '0' GROUP BY WHO_ROLE";
        Query query = getSession().createSQLQuery(hql).addEntity(LawWholeConfirm.class);
        query.setParameter("mdbId", mdbId);
        return query.list();
    }

    public List<LawWholeConfirm> getConfirmByNotification(long mdbId) {
        // Live rows of one notification; the parameter is named mdbId but is compared with the
        // notification id.
        String hql = "select l from LawWholeConfirm l where l.lawNotification.id=:mdbId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("mdbId", mdbId);
        return query.list();
    }

    /**
     * 取当事人签收通知书数据
     * @param mdbId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmNotificationPersonelData(long mdbId, Long personelId) {
        // Per-person live notification row, cache off; null when the person has no live row.
        String hql = "select l from LawWholeConfirm l where l.lawNotification.id=:mdbId and l.personnel.id=:personelId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("mdbId", mdbId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    public List<LawWholeConfirm> getNotificationGroupByWholeRole(long mdbId) {
        // The id is written into the SQL text instead of bound, so the statement has no
        // parameters; grouping works as in getMdbGroupByWholeRole.
        String hql = "select * from LAW_WHOLE_CONFIRM l where l.law_Notification_id = " + mdbId + " and l.del_Flag = '0' GROUP BY WHO_ROLE";
        Query query = getSession().createSQLQuery(hql).addEntity(LawWholeConfirm.class);
        return query.list();
    }

    @SuppressWarnings("unchecked")
	public List<LawWholeConfirm> getConfirmByMediationExtension(long mdbId) {
        // lawMediationExtensionId is compared as a plain property rather than through an
        // association's id, unlike the other document lookups in this class.
        String hql = "select l from LawWholeConfirm l where l.lawMediationExtensionId=:mdbId and l.delFlag = '0'";
        Query query = getSession().createQuery(hql);
        query.setParameter("mdbId", mdbId);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> selectAdbConfirmByPersonnel(Long personnelId,String adjustBookId){
        // adjustBookId is bound as a String against the book id column, and neither delFlag nor
        // role is checked, so the result can hold several rows for the person.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_ADJUST_BOOK_ID=:adjustBookId and l.PERSONNEL_ID =:personnelId";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("adjustBookId", adjustBookId);
        query.setParameter("personnelId",personnelId);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public List<LawWholeConfirm> selectAdbConfirm(long adjustBookId){
        // Native-SQL equivalent of getConfirmAdb: live rows of the adjustment book mapped under
        // alias l.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_ADJUST_BOOK_ID=:adjustBookId and l.DEL_FLAG ='0'";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("adjustBookId", adjustBookId);
        return query.list();
    }

    public List<LawWholeConfirm> selectAdbConfirmByPersonnels(String personnelId, Long adjustBookId) {
        // The IN list comes from toIdList; any part that is not a number, after the trim and quote
        // stripping, makes Long.valueOf throw before the query runs.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_ADJUST_BOOK_ID=:adjustBookId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("adjustBookId", adjustBookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectNodfConfirmByPersonnels(String personnelId, Long nodfId) {
        // No-dispute-fact rows for the listed personnel ids, deleted rows included.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_NO_DISPUTE_FACT_ID=:nodfId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("nodfId", nodfId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectRecordConfirmByPersonnels(String personnelIds, Long meetingId) {
        // Despite the method name it filters on LAW_MEETTING_ID, not the mediation record column
        // used by selectLawRecordConfirmByPersonnels.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_MEETTING_ID=:meetingId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("meetingId", meetingId);
        query.setParameterList("personnelIds", toIdList(personnelIds));
        return query.list();
    }

    public List<LawWholeConfirm> selectNotificationConfirmByPersonnels(String personnelId, Long notificationId) {
        // Keeps only rows with DEL_FLAG 0, compared here as a number while the HQL methods compare
        // the string '0'.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_NOTIFICATION_ID=:notificationId and l.PERSONNEL_ID in(:personnelIds) and l.DEL_FLAG =0";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("notificationId", notificationId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectMdbConfirmByPersonnels(String personnelId, Long mediationId) {
        // Mediation-book rows of the listed personnel, live rows only.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_MEDIATION_BOOK_ID=:mediationId and l.PERSONNEL_ID in(:personnelIds) and l.DEL_FLAG =0";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("mediationId", mediationId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectWbConfirmByPersonnels(String personnelId, Long mediationId) {
        // Filters on the withdraw book column even though the id parameter is named mediationId;
        // live rows only.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_CASE_WITHDRAW_BOOK_ID=:mediationId and l.PERSONNEL_ID in(:personnelIds) and l.DEL_FLAG =0";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("mediationId", mediationId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectjdbConfirmByPersonnels(String personnelId, Long judgleBookId) {
        // Judgement-book rows of the listed personnel, any delFlag.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_JUDGLE_BOOK_ID=:judgleBookId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("judgleBookId", judgleBookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    public List<LawWholeConfirm> selectJudgleDeferredBookConfirmByPersonnels(String personnelId, Long judgleDeferredBookId) {
        // Deferred judgement-book rows of the listed personnel, any delFlag.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_JUDGLE_DEFERRED_BOOK_ID=:judgleDeferredBookId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("judgleDeferredBookId", judgleDeferredBookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    /**
     * 取当事人签收裁决书数据
     * @param jdbId
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmjdbPersonelData(long jdbId, Long personelId) {
        // Per-person live judgement-book row with the query cache off; two live rows for the pair
        // make uniqueResult throw.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleBook.id=:jdbId and l.personnel.id=:personelId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("jdbId", jdbId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    public LawWholeConfirm getConfirmJudgleDeferredBookPersonelData(long judgleDeferredBookId, Long personelId) {
        // Same lookup as getConfirmjdbPersonelData, applied to the deferred judgement book.
        String hql = "select l from LawWholeConfirm l where l.lawJudgleDeferredBook.id=:judgleDeferredBookId and l.personnel.id=:personelId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("judgleDeferredBookId", judgleDeferredBookId);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    /**
     * 查找承诺书签字框
     * @param proId
     * @return
     */
    public List<LawWholeConfirm> selectProConfirm(Long proId) {
        // IS_CONFIRM IS NOT NULL keeps rows that carry any confirmation value, so rows never acted
        // on are excluded whatever their delFlag.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_PROMISE_ID=:proId AND IS_CONFIRM IS NOT NULL";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("proId", proId);
        return query.list();
    }

    public List<LawWholeConfirm> selectProConfirmByPersonnels(String personnelId,Long proId) {
		// Only this method strips square brackets first, so "[3, 5]" becomes "3, 5" and then [3,
		// 5]; the other ...ByPersonnels methods need a plain comma list.
		personnelId = personnelId.replace("[", "").replace("]","");
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_PROMISE_ID=:proId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("proId", proId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }


    /**
     * 查找调解方案签字框
     * @param lmsId
     * @return
     */
    public List<LawWholeConfirm> selectLmsConfirm(Long lmsId) {
        // Live rows of the scheme through native SQL, the same set getConfirmLms returns.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l  WHERE l.LAW_MSCHEME_ID=:lmsId  and l.DEL_FLAG ='0' ";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("lmsId", lmsId);
        return query.list();
    }

    public List<LawWholeConfirm> selectLmsConfirmByPersonnels(Long lmsId,Long userDetailId,Long personnelId) {
        // The condition on p.USER_DETAIL_ID drops rows whose personnel is missing, so the LEFT
        // JOIN acts as an inner join. A row comes back only when the given personnel belongs to
        // the given user detail.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l  LEFT JOIN PERSONNEL p ON l.PERSONNEL_ID = p.ID  WHERE l.LAW_MSCHEME_ID=:lmsId AND  p.USER_DETAIL_ID =:userDetailId AND l.PERSONNEL_ID =:personnelId";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("lmsId", lmsId);
        query.setParameter("userDetailId", userDetailId);
        query.setParameter("personnelId", personnelId);
        return query.list();
    }
    /**
     * 查找调笔录签字框
     * @param meId
     * @return
     */
    public List<LawWholeConfirm> selectMeConfirmByPersonnels(Long meId,String personnelIds) {
        // Matches LAW_MEDIATION_EXTENSION_ID, the column behind getConfirmByMediationExtension,
        // for the listed personnel ids.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_MEDIATION_EXTENSION_ID=:meId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class);
        query.setParameter("meId", meId);
        query.setParameterList("personnelIds", toIdList(personnelIds));
        return query.list();
    }

    /**
     * 查询每个案件未签收的文书
     * @param userDetailId
     * @return
     */
    public List<LawWholeConfirmVo> selectNotSignedDocument(Long userDetailId,Long caseId) {
        // GROUP_CONCAT joins the ids of a case's unsigned confirm rows into one string. For
        // example, rows 7, 9 and 12 in case 3 give caseId 3 with documentId "7,9,12", in no
        // guaranteed order.
        String sql = "SELECT lc.id as caseId , GROUP_CONCAT(lwc.ID SEPARATOR ',') as documentId " +
                " FROM LAW_WHOLE_CONFIRM lwc " +
                " LEFT JOIN PERSONNEL per ON lwc.PERSONNEL_ID = per.id " +
                " LEFT JOIN LAW_CASE lc ON lwc.LAW_CASE_ID = lc.ID " +
                " WHERE per.USER_DETAIL_ID = :userDetailId ";
        // The optional case filter must stay in step with the setParameter call below; binding
        // caseId without this clause, or the reverse, makes Hibernate reject the query.
        if(caseId!=null){
            sql += " AND lc.ID = :caseId";
        }
        // A row counts as unsigned when IS_CONFIRM is null and it is live. Personnel roles 40 and
        // 46 are excluded, cases whose STATUS is one of the listed codes are skipped, and at least
        // one of the listed document columns must be set.
        sql+= " AND lwc.IS_CONFIRM IS NULL " +
                " AND lwc.DEL_FLAG = 0 " +
                " AND (per.ROLE !=40 AND per.ROLE !=46) " +
                " AND lc.`STATUS` NOT IN ( '79', '80', '08', '05', '20', '09', '0A', '0B', '0C', '07' ) " +
                " AND ( lwc.LAW_ADJUST_BOOK_ID IS NOT NULL" +
                " OR lwc.LAW_JUDGLE_BOOK_ID IS NOT NULL " +
                " OR lwc.LAW_NOTIFICATION_ID IS NOT NULL" +
                " OR lwc.LAW_MEDIATION_BOOK_ID IS NOT NULL " +
                " OR lwc.LAW_NO_DISPUTE_FACT_ID IS NOT NULL " +
                " OR lwc.LAW_PROMISE_ID IS NOT NULL" +
                " OR lwc.LAW_ORAL_CONTRACT_ID IS NOT NULL " +
                " OR lwc.LAW_MEETTING_ID IS NOT NULL" +
                " OR lwc.LAW_MEDIATION_RECORD_ID IS NOT NULL" +
                " OR lwc.POWER_OF_ATTORNEY_ID IS NOT NULL" +
                " OR lwc.LAW_CASE_WITHDRAW_BOOK_ID IS NOT NULL)" +
                "  GROUP BY lwc.LAW_CASE_ID ORDER BY lc.CREATE_DATE DESC ";

        // addScalar fixes the Java types of the two aliases so aliasToBean can call
        // LawWholeConfirmVo's caseId (Long) and documentId (String) setters.
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addScalar("caseId", StandardBasicTypes.LONG)
                .addScalar("documentId",StandardBasicTypes.STRING);
        query.setResultTransformer(Transformers.aliasToBean(LawWholeConfirmVo.class));
        query.setParameter("userDetailId",userDetailId);
        if(caseId != null) {
            query.setParameter("caseId", caseId);
        }
        List<LawWholeConfirmVo> list =query.list();
        return list;
    }


    public List<LawWholeConfirmVo> selectNotSignedDocumentOfZhuji(Long userDetailId,Long caseId) {
        // Same roll-up as selectNotSignedDocument, but an inner join keeps only cases with an
        // APPLY_ARBITRATE row whose ALREADY_FINISH is 0.
        String sql = "SELECT lc.id as caseId , GROUP_CONCAT(lwc.ID SEPARATOR ',') as documentId " +
                " FROM LAW_WHOLE_CONFIRM lwc " +
                " LEFT JOIN PERSONNEL per ON lwc.PERSONNEL_ID = per.id " +
                " LEFT JOIN LAW_CASE lc ON lwc.LAW_CASE_ID = lc.ID " +
                " INNER JOIN APPLY_ARBITRATE ap on ap.LAW_CASE_ID=lwc.LAW_CASE_ID  " +
                " and ap.ALREADY_FINISH =0 " +
                " WHERE per.USER_DETAIL_ID = :userDetailId ";
        if(caseId!=null){
            sql += " AND lc.ID = :caseId";
        }
        // Here the case STATUS must equal '80', and only arbitration apply or agreement book rows
        // qualify, where selectNotSignedDocument excludes '80' and checks other document columns.
        sql+= " AND lwc.IS_CONFIRM IS NULL " +
                " AND lwc.DEL_FLAG = 0 " +
                " AND (per.ROLE !=40 AND per.ROLE !=46) " +
                " AND lc.`STATUS` = '80' "+
                " AND ( lwc.LAW_ARBITRATE_APPLY_BOOK_ID IS NOT NULL" +
                " OR lwc.LAW_ARBITRATE_AGREEMENT_BOOK_ID IS NOT NULL )" +
                " GROUP BY lwc.LAW_CASE_ID ORDER BY lc.CREATE_DATE DESC ";

        // Result mapping matches selectNotSignedDocument, so both methods return beans with the
        // same caseId and documentId shape.
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addScalar("caseId", StandardBasicTypes.LONG)
                .addScalar("documentId",StandardBasicTypes.STRING);
        query.setResultTransformer(Transformers.aliasToBean(LawWholeConfirmVo.class));
        query.setParameter("userDetailId",userDetailId);
        if(caseId != null) {
            query.setParameter("caseId", caseId);
        }
        List<LawWholeConfirmVo> list =query.list();
        return list;
    }

    /**
     * 案件未签收文书数量
     * @param userDetailId
     * @return
     */
    public int selectLawCaseNotignatureDocumentNum(Long userDetailId) {
        // Cross-joins two one-row subqueries ON 1=1 and adds them. count1 counts distinct unsigned
        // judgement books in cases whose STATUS starts with '9'. count2 counts distinct
        // combinations of case and document columns in the other statuses, so several unsigned
        // rows for one document collapse into one. Example: 2 + 3 = 5.
        String sql =" SELECT count1 + count2 AS count " +
                " FROM ( " +
                " SELECT COUNT(DISTINCT lwc.LAW_JUDGLE_BOOK_ID) AS count1" +
                " FROM LAW_WHOLE_CONFIRM lwc" +
                " LEFT JOIN PERSONNEL per ON lwc.PERSONNEL_ID = per.id" +
                " LEFT JOIN LAW_CASE lc ON lwc.LAW_CASE_ID = lc.ID" +
                "" +
                " WHERE per.USER_DETAIL_ID = :userDetailId" +
                " AND lwc.IS_CONFIRM IS NULL " +
                " AND lwc.DEL_FLAG = 0" +
                " AND lc.`STATUS` LIKE '9%'" +
                " AND lwc.LAW_JUDGLE_BOOK_ID IS NOT NULL " +
                " AND (per.ROLE !=40 AND per.ROLE !=46)" +
                " ) t1" +
                " INNER JOIN (" +
                "" +
                " SELECT count( 1 ) AS count2" +
                " FROM" +
                " (SELECT DISTINCT lwc.LAW_CASE_ID,lwc.LAW_ADJUST_BOOK_ID,lwc.LAW_MEDIATION_BOOK_ID, lwc.LAW_NOTIFICATION_ID, " +
                "lwc.LAW_NO_DISPUTE_FACT_ID, lwc.LAW_PROMISE_ID, lwc.POWER_OF_ATTORNEY_ID, lwc.LAW_MEETTING_ID, lwc.LAW_MEDIATION_RECORD_ID" +
                " FROM LAW_WHOLE_CONFIRM lwc" +
                " LEFT JOIN PERSONNEL per ON lwc.PERSONNEL_ID = per.id" +
                " LEFT JOIN LAW_CASE lc ON lwc.LAW_CASE_ID = lc.ID" +
                " WHERE per.USER_DETAIL_ID = :userDetailId " +
                " AND lwc.IS_CONFIRM IS NULL " +
                " AND lwc.DEL_FLAG = 0" +
                " AND lc.`STATUS` NOT IN ( '79', '80', '08', '05', '20', '09'," +
                " '0A', '0B', '0C', '07' )" +
                "" +
                " AND LEFT ( lc.`STATUS`, 1 ) <> '9'" +
                " AND (per.ROLE !=40 AND per.ROLE !=46) " +
                " AND (" +
                "" +
                " lwc.LAW_ADJUST_BOOK_ID IS NOT NULL" +
                " OR lwc.LAW_MEDIATION_BOOK_ID IS NOT NULL" +
                " OR lwc.LAW_NOTIFICATION_ID IS NOT NULL" +
                "" +
                " OR lwc.LAW_NO_DISPUTE_FACT_ID IS NOT NULL" +
                " OR lwc.LAW_PROMISE_ID IS NOT NULL" +
                " OR lwc.POWER_OF_ATTORNEY_ID IS NOT NULL" +
                " OR lwc.LAW_MEETTING_ID IS NOT NULL" +
                " OR lwc.LAW_MEDIATION_RECORD_ID IS NOT NULL )" +
                ")aa " +
                " ) t2 ON 1 =1";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("userDetailId",userDetailId);
        Object object = query.uniqueResult();
        // The cast assumes the driver returns the sum as BigInteger; intValue keeps only the low
        // 32 bits, so counts above Integer.MAX_VALUE would wrap.
        return ((BigInteger)object).intValue();
    }


    /**
     * 每个审务号未签收文书
     * @param userDetailId
     * @return
     */
    public List<LawWholeConfirmVo> selectLawSuitNotSignedDocument(Long userDetailId) {
        // Works on the lawsuit tables, not LAW_WHOLE_CONFIRM. Unsigned rows are grouped per
        // lawsuit, and their MEETTING_ID values are joined into meettingId, a property
        // LawWholeConfirmVo must offer for aliasToBean.
        String sql = " SELECT ls.id as caseId, GROUP_CONCAT( lswc.MEETTING_ID SEPARATOR ',' ) as meettingId " +
                " FROM LAW_SUIT_WHOLE_CONFIRM lswc " +
                " LEFT JOIN LAW_SUIT_PERSON lsp ON lswc.PERSON_ID = lsp.ID" +
                " LEFT JOIN LAW_SUIT ls ON ls.ID = lswc.LAWSUIT_ID " +
                " WHERE lsp.USER_DETAIL_ID=:userDetailId " +
                " AND lswc.IS_CONFIRM IS NULL" +
                " AND ls.ODR_STATUS NOT IN ('05','20','25','50','60') " +

                " GROUP BY lswc.LAWSUIT_ID ORDER BY ls.CREATE_DATE DESC ";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.addScalar("caseId", StandardBasicTypes.LONG).addScalar("meettingId",StandardBasicTypes.STRING);
        query.setResultTransformer(Transformers.aliasToBean(LawWholeConfirmVo.class));
        query.setParameter("userDetailId",userDetailId);
        List<LawWholeConfirmVo> list =query.list();
        return list;
    }

    /**
     * 每个审务号未签收文书数量
     * @param userDetailId
     * @return
     */
    public int selectLawSuitNotSignedDocumentNum(Long userDetailId) {
        // Counts the individual unsigned lawsuit rows, one per row rather than per lawsuit, under
        // the same user and ODR_STATUS filters as selectLawSuitNotSignedDocument.
        String sql = " SELECT COUNT(*) " +
                " FROM LAW_SUIT_WHOLE_CONFIRM lswc " +
                " LEFT JOIN LAW_SUIT_PERSON lsp ON lswc.PERSON_ID = lsp.ID" +
                " LEFT JOIN LAW_SUIT ls ON ls.ID = lswc.LAWSUIT_ID" +
                " WHERE lsp.USER_DETAIL_ID =:userDetailId" +
                " AND lswc.IS_CONFIRM IS NULL " +
                " AND ls.ODR_STATUS NOT IN ( '05', '20', '25', '50', '60' )";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("userDetailId",userDetailId);
        Object object = query.uniqueResult();
        return ((BigInteger)object).intValue();
    }




    /**
     * 按角色查找未调解成功案件中已签字且非通知书的确认记录
     * @param whoRole
     * @return
     */
    public List<LawWholeConfirm> getProListByWhoRole(long whoRole) {
        // The subquery drops cases whose STATUS appears as a CODE in DICT under type
        // dispute_status with the given EXTEND text. Only rows with isConfirm 1, a signature, the
        // requested WHO_ROLE and no notification link remain.
        String sql =" SELECT * FROM LAW_WHOLE_CONFIRM WHERE LAW_CASE_ID IN (SELECT ID FROM LAW_CASE " +
                " WHERE `STATUS` NOT IN (SELECT `CODE` FROM DICT WHERE EXTEND = '调解成功' AND TYPE = 'dispute_status')) " +
                " AND IS_CONFIRM = 1  AND WHO_ROLE =:whoRole AND SIGNATURE IS NOT NULL AND LAW_NOTIFICATION_ID  IS  NULL";
        Query query = getSession().createSQLQuery(sql).addEntity(LawWholeConfirm.class);
        query.setParameter("whoRole",whoRole);
        return query.list();
    }
    /**
     * 按角色查找固定时间段内已签字且非通知书的确认记录
     * @param whoRole
     * @return
     */
    public List<LawWholeConfirm> getProListByWhoRoleLmb(long whoRole) {
        // Both CREATE_TIME bounds are exclusive literals written into the SQL, so the window does
        // not move with the current time.
        String sql =" SELECT * FROM LAW_WHOLE_CONFIRM WHERE CREATE_TIME>'2019-5-23 09:00:00' AND CREATE_TIME < '2019-5-28 09:00:00' AND IS_CONFIRM = 1  " +
                "AND WHO_ROLE = :whoRole AND SIGNATURE IS NOT NULL AND LAW_NOTIFICATION_ID  IS  NULL";
        Query query = getSession().createSQLQuery(sql).addEntity(LawWholeConfirm.class);
        query.setParameter("whoRole",whoRole);
        return query.list();
    }

    /**
     * 按当事人ID查找委托书签收记录
     * @param ids
     * @return
     */
    public List<LawWholeConfirm> getConfirmByPoa(String ids) {
        // Returns every power-of-attorney row of the listed personnel, deleted ones included; ids
        // go through toIdList.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM  l  WHERE l.POWER_OF_ATTORNEY_ID IS NOT NULL AND  l.PERSONNEL_ID IN(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity(LawWholeConfirm.class);
        query.setParameterList("personnelIds", toIdList(ids));
        return query.list();
    }

    /**
     * 获取每个用户的案件签收委托书
     * @param userDetailId
     * @param caseId
     * @return
     */
    public List<Map<String, String>> getPoaConfirmByUser(Long userDetailId, Long caseId) {
        // CASTs make every map value a String. IFNULL turns a missing IS_CONFIRM into "2", so
        // callers never see a null isConfirm.
        String sql = "SELECT  CAST(l.PERSONNEL_ID AS CHAR) AS personnelId,l.POA_NAME AS documentName,CAST(IFNULL(l.IS_CONFIRM, 2) AS CHAR) as isConfirm from PERSONNEL p LEFT JOIN LAW_WHOLE_CONFIRM l" +
                " ON p.ID = l.PERSONNEL_ID WHERE p.USER_DETAIL_ID =:userDetailId AND p.LAW_CASE_ID =:caseId AND l.PERSONNEL_ID IS NOT null AND l.POWER_OF_ATTORNEY_ID IS NOT NULL";
        // ALIAS_TO_ENTITY_MAP builds one map per row keyed by the aliases personnelId,
        // documentName and isConfirm. The IS NOT NULL checks remove personnel without a
        // power-of-attorney row, so the LEFT JOIN keeps only matches.
        List<Map<String, String>> list =  getSession().createSQLQuery(sql)
                .setParameter("userDetailId", userDetailId).setParameter("caseId", caseId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list ;
    }

    /**
     * 查询委托书
     * @param personnelId
     * @return
     */
    public LawWholeConfirm getPoaByPersonnel(Long personnelId) {
        // Native-SQL twin of getConfirmPoa(Personnel) keyed by personnel id; uniqueResult returns
        // null for no row and throws for several.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.PERSONNEL_ID =:personnelId  AND l.POWER_OF_ATTORNEY_ID IS NOT NULL";
        LawWholeConfirm lawWholeConfirm = (LawWholeConfirm)getSession().createSQLQuery(sql)
                .addEntity("l", LawWholeConfirm.class)
                .setParameter("personnelId", personnelId)
                .uniqueResult();
        return lawWholeConfirm ;
    }

    /**
     * 查询某当事人已签字文书的数量
     * @param lawCaseId
     * @param personnelId
     * @return
     */
    public int getLawCaseSignDocumentNum(long lawCaseId, long personnelId){
        // Counts rows whose IS_CONFIRM holds any value, including deleted rows; rows never acted
        // on stay out of the count.
        String sql ="SELECT COUNT(ID) FROM LAW_WHOLE_CONFIRM WHERE LAW_CASE_ID=:lawCaseId AND PERSONNEL_ID=:personnelId AND IS_CONFIRM IS NOT NULL;";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("lawCaseId",lawCaseId);
        query.setParameter("personnelId",personnelId);
        Object object = query.uniqueResult();
        // Same BigInteger-to-int conversion as the other count methods.
        return ((BigInteger)object).intValue();
    }

    /**
     * 通过撤案申请书查找确认书
     * @param id
     * @return
     */
    public List<LawWholeConfirm> getConfirmWithdrawBook(long id) {
        // Live rows of one withdraw book, the same filter getConfirmByWb applies.
        String hql = "select l from LawWholeConfirm l where l.lawCaseWithdrawBook.id=:id and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql);
        query.setParameter("id", id);
        return query.list();
    }

    /**
     * 通过当事人id查找撤案申请书
     * @param personnelId
     * @param bookId
     * @return
     */
    public List<LawWholeConfirm> selectWithdrawBookConfirmByPersonnels(String personnelId, Long bookId) {
        // Withdraw-book rows for the listed personnel; unlike selectWbConfirmByPersonnels, deleted
        // rows are kept.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_CASE_WITHDRAW_BOOK_ID=:bookId and l.PERSONNEL_ID in(:personnelIds)";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("bookId", bookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    /**
     * 取当事人签收撤案申请书数据
     * @param id
     * @param personelId
     * @return
     */
    public LawWholeConfirm getConfirmtWithdrawBookPersonelData(long id, Long personelId) {
        // Per-person live withdraw-book row with the query cache off.
        String hql = "select l from LawWholeConfirm l where l.lawCaseWithdrawBook.id=:id and l.personnel.id=:personelId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql).setCacheable(false);
        query.setParameter("id", id);
        query.setParameter("personelId", personelId);
        return (LawWholeConfirm)query.uniqueResult();
    }

    /**
     * 通过仲裁申请书查询确认书
     * @param lawArbitrateApplyBookId
     * @return
     */
    public List<LawWholeConfirm> getConfirmLawArbitrateApplyBook(long lawArbitrateApplyBookId) {
        // Live rows of one arbitration apply book.
        String hql = "select l from LawWholeConfirm l where l.lawArbitrateApplyBook.id=:lawArbitrateApplyBookId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawArbitrateApplyBookId", lawArbitrateApplyBookId);
        return query.list();
    }
    /**
     * 通过仲裁协议书查询确认书
     * @param lawArbitrateAgreementBookId
     * @return
     */
    public List<LawWholeConfirm> getConfirmLawArbitrateAgreementBook(long lawArbitrateAgreementBookId) {
        // Live rows of one arbitration agreement book.
        String hql = "select l from LawWholeConfirm l where l.lawArbitrateAgreementBook.id=:lawArbitrateAgreementBookId and l.delFlag = '0' ";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawArbitrateAgreementBookId", lawArbitrateAgreementBookId);
        return query.list();
    }

    /**
     * 通过当事人id查找仲裁申请书
     * @param personnelId
     * @param lawArbitrateApplyBookId
     * @return
     */
    public List<LawWholeConfirm> selectLawArbitrateApplyBookConfirmByPersonnels(String personnelId,Long lawArbitrateApplyBookId) {
        // Live apply-book rows for the listed personnel ids.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_ARBITRATE_APPLY_BOOK_ID=:lawArbitrateApplyBookId and l.PERSONNEL_ID in(:personnelIds) and l.DEL_FLAG = '0' ";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("lawArbitrateApplyBookId", lawArbitrateApplyBookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    /**
     * 通过当事人id查找仲裁协议书
     * @param personnelId
     * @param lawArbitrateAgreementBookId
     * @return
     */
    public List<LawWholeConfirm> selectLawArbitrateAgreementBookConfirmByPersonnels(String personnelId, Long lawArbitrateAgreementBookId) {
        // Live agreement-book rows for the listed personnel ids.
        String sql = "SELECT  l.* from LAW_WHOLE_CONFIRM l WHERE l.LAW_ARBITRATE_AGREEMENT_BOOK_ID=:lawArbitrateAgreementBookId and l.PERSONNEL_ID in(:personnelIds) and l.DEL_FLAG = '0' ";
        Query query = getSession().createSQLQuery(sql).addEntity("l", LawWholeConfirm.class);
        query.setParameter("lawArbitrateAgreementBookId", lawArbitrateAgreementBookId);
        query.setParameterList("personnelIds", toIdList(personnelId));
        return query.list();
    }

    /**
     * 删除该案件下的所有仲裁申请书确认书
     * @param lawCaseId
     */
    public void deleteConfirmOfLawArbitrateApplyBook(long lawCaseId, long lawArbitrateApplyBookId) {
        // Soft-deletes every row of the case that links to any arbitration apply book by setting
        // delFlag '1'. The rows then drop out of the delFlag '0' lookups, and loaded entities in
        // the session keep their old flag.
        String hql = "update LawWholeConfirm l set l.delFlag= '1' where l.lawCase.id =:lawCaseId and l.lawArbitrateApplyBook.id is not null";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawCaseId",lawCaseId);
        query.executeUpdate();
    }

    /**
     * 删除该案件下的所有仲裁协议书书确认书
     * @param lawCaseId
     */
    public void deleteConfirmOfLawArbitrateAgreementBook(long lawCaseId, long lawArbitrateAgreementBookId) {
        // Same case-wide soft delete as the apply-book method, applied to rows linked to any
        // arbitration agreement book.
        String hql = "update LawWholeConfirm l set l.delFlag= '1' where l.lawCase.id =:lawCaseId and l.lawArbitrateAgreementBook.id is not null";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawCaseId",lawCaseId);
        query.executeUpdate();
    }

    /**
     * Converts a comma-separated id string into the Long list bound by setParameterList. A null
     * string throws NullPointerException at split, and a string with no digits gives an empty
     * list.
     */
    private List<Long> toIdList(String ids) {
        List<Long> list = new ArrayList<Long>();
        for (String part : ids.split(",")) {
            String value = part.trim();
            // Strips one surrounding pair of single quotes, so "' 42 '" becomes "42". The length
            // check stops a lone "'" from being stripped; it then reaches Long.valueOf and throws.
            if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).trim();
            }
            // Empty parts are skipped, so "3,,5," yields [3, 5] rather than failing on the blank
            // entries.
            if (!value.isEmpty()) {
                list.add(Long.valueOf(value));
            }
        }
        return list;
    }
}
