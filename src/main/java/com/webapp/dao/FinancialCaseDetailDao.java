/*
 * Fetches one non-deleted FINANCIAL_CASE_DETAIL row, either from a search DTO or directly by law
 * case id, and maps the native result onto the entity. searchOne joins a fixed select to the
 * FROM/WHERE text that buildSearchFrom produces. Both lookups return the first row of the list, or
 * null when it is empty.
 */
package com.webapp.dao;

import com.webapp.domain.entity.FinancialCaseDetail;
import com.webapp.dto.search.FinancialCaseDetailSearchDTO;

import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository(value = "financialCaseDetailDao")
@Transactional
public class FinancialCaseDetailDao extends AbstractDAO<FinancialCaseDetail>{


    /**
     * When several rows match, the first one the database returns is used.
     */
    public  FinancialCaseDetail searchOne(FinancialCaseDetailSearchDTO dto){
        String select = "select target.* ";
        NativeQuery nativeQuery =  getSession().createNativeQuery(select + buildSearchFrom(dto));
        nativeQuery.addEntity(FinancialCaseDetail.class);
        List<FinancialCaseDetail> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return  null;
    }

    /**
     * The law case filter is added only for an id above zero, so a null or non-positive id leaves
     * every non-deleted row eligible. For lawCaseId 42 the text gains AND target.LAW_CASE_ID = 42.
     * dto itself must not be null.
     */
    private String buildSearchFrom(FinancialCaseDetailSearchDTO dto) {
        String sql = " \tfrom FINANCIAL_CASE_DETAIL target \tWHERE 1=1 and target.is_delete = 0 ";
        if (dto.getLawCaseId() != null && dto.getLawCaseId().compareTo(0l) > 0) {
            sql += " AND target.LAW_CASE_ID = " + dto.getLawCaseId() + " ";
        }
        return sql;
    }


    /**
     * A null lawCaseId becomes the text null in the SQL; = null matches no row, so the method
     * returns null.
     */
    public FinancialCaseDetail  searchOneByLawCaseId(Long lawCaseId){
        String select = "select target.* \tfrom FINANCIAL_CASE_DETAIL target \tWHERE 1=1 and target.is_delete = 0  AND target.LAW_CASE_ID = " + lawCaseId + "";
        NativeQuery nativeQuery =  getSession().createNativeQuery(select );
        nativeQuery.addEntity(FinancialCaseDetail.class);
        List<FinancialCaseDetail> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return  null;
    }

}
