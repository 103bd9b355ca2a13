/*
 * Fetches the detail record belonging to one APPLY_ARBITRATE row, identified by
 * APPLY_ARBITRATE_ID.
 */
package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.ApplyArbitrateDetail;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class ApplyArbitrateDetailDAO extends AbstractDAO<ApplyArbitrateDetail> {
    public ApplyArbitrateDetail getApplyArbitrateDetailByApplyArbitrateId(Long applyArbitrateId) {
        // All details of that row are loaded in descending id order and the first is returned, so
        // the newest detail wins; returns null when there are none.
        String queryString = "select * from APPLY_ARBITRATE_DETAIL where APPLY_ARBITRATE_ID = :applyArbitrateId order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("applyArbitrateId", applyArbitrateId);
        nativeQuery.addEntity(ApplyArbitrateDetail.class);
        List<ApplyArbitrateDetail> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }
}
