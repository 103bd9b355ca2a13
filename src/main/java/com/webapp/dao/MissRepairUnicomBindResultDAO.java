/*
 * Reads Unicom bind result rows. It returns all rows for a batch, the newest row for a batch plus
 * a customer id or a bind id, and whether a small phone number is already bound in any batch. The
 * single-row lookups sort by CREATE_DATE descending and take the first element, returning null
 * when the list is empty.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MissRepairUnicomBindResult;

import java.math.BigInteger;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class MissRepairUnicomBindResultDAO extends AbstractDAO<MissRepairUnicomBindResult> {

    /**
     * Returns an empty list when the batch has no results.
     */
    public List<MissRepairUnicomBindResult> getMissRepairUnicomBindResultListByUnicomBatchId(String unicomBatchId) {
        String queryString = " select * from MISS_REPAIR_UNICOM_BIND_RESULT where UNICOM_BATCH_ID = :unicomBatchId ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("unicomBatchId",unicomBatchId);
        nativeQuery.addEntity(MissRepairUnicomBindResult.class);
        List<MissRepairUnicomBindResult> list = nativeQuery.list();
        return list;
    }

    /**
     * When a customer has several rows in the batch, the most recent by CREATE_DATE is returned.
     */
    public MissRepairUnicomBindResult getMissRepairUnicomBindResultByUnicomBatchIdAndUnicomCustomerId(String unicomBatchId, String unicomCustomerId) {
        String queryString = " select * from MISS_REPAIR_UNICOM_BIND_RESULT " +
                " where UNICOM_BATCH_ID = :unicomBatchId " +
                " and UNICOM_CUSTOMER_ID = :unicomCustomerId " +
                " order by CREATE_DATE desc ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("unicomBatchId",unicomBatchId);
        nativeQuery.setParameter("unicomCustomerId",unicomCustomerId);
        nativeQuery.addEntity(MissRepairUnicomBindResult.class);
        List<MissRepairUnicomBindResult> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Uses the same newest-first pick as the customer lookup, keyed on the bind id instead.
     */
    public MissRepairUnicomBindResult getMissRepairUnicomBindResultByUnicomBatchIdAndUnicomBindId(String unicomBatchId, String UnicomBindId) {
        String queryString = " select * from MISS_REPAIR_UNICOM_BIND_RESULT " +
                " where UNICOM_BATCH_ID = :unicomBatchId " +
                " and UNICOM_BIND_ID = :UnicomBindId " +
                " order by CREATE_DATE desc ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("unicomBatchId",unicomBatchId);
        nativeQuery.setParameter("UnicomBindId",UnicomBindId);
        nativeQuery.addEntity(MissRepairUnicomBindResult.class);
        List<MissRepairUnicomBindResult> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Counts rows with this number and IS_BINDED = 1 across all batches; any count above zero
     * means the number is bound.
     */
    public Boolean alreadyLittlePhoneBinded(String littlePhone) {
        String queryString = " select count(1) " +
                " from MISS_REPAIR_UNICOM_BIND_RESULT " +
                " where LITTLE_PHONE = :littlePhone " +
                " and IS_BINDED = 1 ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("littlePhone",littlePhone);
        // The cast expects the native COUNT to come back as a BigInteger.
        BigInteger recoredCount = (BigInteger) nativeQuery.uniqueResult();
        // A null count is treated the same as zero, meaning not bound.
        if(recoredCount!=null && recoredCount.intValue()!=0) {
            return true;
        }
        return false;
    }
}
