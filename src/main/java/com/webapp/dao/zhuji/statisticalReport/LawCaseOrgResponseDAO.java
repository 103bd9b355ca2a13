/*
 * Returns the newest LAW_CASE_ORG_RESPONSE entity for a case and organisation, or null when none
 * exists. Rows are sorted by id descending and the first is taken.
 */
package com.webapp.dao.zhuji.statisticalReport;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.LawCaseOrgResponse;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseOrgResponseDAO extends AbstractDAO<Object> {

    public LawCaseOrgResponse getLawCaseOrgResponse(Long lawCaseId,Long orgId){
        String queryString = "select * from LAW_CASE_ORG_RESPONSE where LAW_CASE_ID = :lawCaseId and ORG_ID = :orgId order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId",lawCaseId);
        nativeQuery.setParameter("orgId",orgId);
        nativeQuery.addEntity(LawCaseOrgResponse.class);
        // No row limit is set, so all matches are loaded and only the one with the highest id is
        // kept.
        List<LawCaseOrgResponse> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }
}
