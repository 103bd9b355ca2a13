/*
 * Looks up the newest LAW_CASE_CAM_RESPONSE row for a case and organisation, either narrowed by
 * CAM_ID or not. Both queries sort by id descending, map rows to the entity, and return the first
 * one, or null when nothing matches.
 */
package com.webapp.dao.zhuji.statisticalReport;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.zhuji.LawCaseCamResponse;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseCamResponseDAO extends AbstractDAO<Object> {

    public LawCaseCamResponse getLawCaseCamResponse(Long lawCaseId, Long orgId,Long camId){
        String queryString = "select * from LAW_CASE_CAM_RESPONSE where LAW_CASE_ID = :lawCaseId and ORG_ID = :orgId and CAM_ID = :camId order by id desc";
        NativeQuery nativeQuery =  getSession().createNativeQuery(queryString);;
        nativeQuery.setParameter("lawCaseId",lawCaseId);
        nativeQuery.setParameter("orgId",orgId);
        nativeQuery.setParameter("camId",camId);
        // addEntity maps each row onto LawCaseCamResponse, so list() returns entities rather than
        // Object arrays.
        nativeQuery.addEntity(LawCaseCamResponse.class);
        List<LawCaseCamResponse> list = nativeQuery.list();
        // No row limit is set, so every match is fetched. Because of the id-descending sort, index
        // 0 is the row with the highest id.
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
       return null;
    }

    /**
     * 根据 caseId，org查最新状态信息
     */
    public LawCaseCamResponse getInfoByLawCaseIdAndOrgId(Long lawCaseId, Long orgId){
        // Leaving out CAM_ID means the newest row for the case and organisation is returned
        // whatever camera it belongs to.
        String queryString = "select * from LAW_CASE_CAM_RESPONSE where LAW_CASE_ID = :lawCaseId and ORG_ID = :orgId  order by id desc";
        NativeQuery nativeQuery =  getSession().createNativeQuery(queryString);;
        nativeQuery.setParameter("lawCaseId",lawCaseId);
        nativeQuery.setParameter("orgId",orgId);
        nativeQuery.addEntity(LawCaseCamResponse.class);
        List<LawCaseCamResponse> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }

}
