/*
 * Keeps a per-organisation case number counter row holding ORG_ID, NO, YEAR and CASE_NO_TEMPLATE.
 * casUpdateCaseNo moves the counter only if NO and YEAR still hold the old values, so a result of
 * 0 shows that the row changed since it was read. getOne reads the row into a LawCaseNoDTO under
 * its own REQUIRES_NEW transaction; selectLawCaseNoByOrgId reads it as an entity. selectMaxNum
 * derives a sequence value from how many templates share a prefix.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseNo;
import com.webapp.dto.api.entityDTO.LawCaseNoDTO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class LawCaseNoDAO extends AbstractDAO<LawCaseNo> {
    /**
     * For example, if org 5's row holds NO 41, a call with oldNo 41 and targetNo 42 updates 1 row.
     * A second call still passing oldNo 41 then updates 0 rows.
     */
    public int casUpdateCaseNo(Long orgId,long targetNo,long oldNo, String year,String oldYear){
        String queryString = "update LAW_CASE_NO set " +
                "YEAR = :year, " +
                "NO=:no " +
                "where ORG_ID=:orgId and NO=:oldNo and YEAR=:oldYear";
        NativeQuery query = getSession().createNativeQuery(queryString);
        query.setParameter("no",targetNo).setParameter("orgId",orgId).setParameter("oldNo",oldNo).setParameter("year",year).setParameter("oldYear",oldYear);

        return query.executeUpdate();
    }

    public LawCaseNo selectLawCaseNoByOrgId(Long orgId) {
        String queryString = " select d.* from LAW_CASE_NO d where ORG_ID=:orgId" ;
        SQLQuery query=getSession().createSQLQuery(queryString).addEntity("d", LawCaseNo.class);
        query.setParameter("orgId", orgId);
        // Throws if the organisation has more than one counter row.
        return (LawCaseNo) query.uniqueResult();
    }

    /**
     * Counts templates that start with city and adds one, returned as a string: 3 matching rows
     * give "4". A % or _ inside city acts as a wildcard.
     */
    public String selectMaxNum(String city){
        String queryString="" +
                " SELECT " +
                " COUNT(*)+1 AS num " +
                "FROM LAW_CASE_NO WHERE " +
                " CASE_NO_TEMPLATE LIKE  :city ";
        SQLQuery nativeQuery=getSession().createSQLQuery(queryString);
        nativeQuery.addScalar("num", StandardBasicTypes.STRING);
        nativeQuery.setParameter("city",city+"%");
        return (String) nativeQuery.uniqueResult();
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public LawCaseNoDTO getOne(Long orgId){
        // NO and YEAR are quoted with MySQL backticks. Each alias matches a LawCaseNoDTO property
        // name for aliasToBean.
        String queryString = " select " +
                "     ORG_ID as orgId, " +
                "    CASE_NO_TEMPLATE as caseNoTemplate, " +
                "    `NO` as no, " +
                "    `YEAR` as year " +
                " from LAW_CASE_NO " +
                "  where ORG_ID="+orgId+" ";

        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        // The result transformer is set on the unwrapped implementation; aliasToBean fills each
        // DTO through the setter named after each column alias.
        NativeQueryImpl nq = (NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class);
        nq.setResultTransformer(Transformers.aliasToBean(LawCaseNoDTO.class));

        List<LawCaseNoDTO> list = nativeQuery.list();
        if(CollectionUtils.isEmpty(list)){
            return null;
        }else{
            return list.get(0);
        }

    }
}
