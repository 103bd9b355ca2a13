/*
 * Reads and advances per-keyword case-number counters stored in ADM_CASE_NO. getOne and
 * getOneByTemplate load a counter's keyword, template, NO and YEAR as an AdmCaseNoDTO.
 * casUpdateCaseNo moves the counter only if NO and YEAR still hold the values the caller read, so
 * a caller can read, compute the next value and then compare-and-set, treating a result of 0 as a
 * lost race. These three methods each run in their own new transaction. selectCount separately
 * counts templates in LAW_CASE_NO that match a prefix pattern.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmCaseNo;
import com.webapp.dao.AbstractDAO;
import com.webapp.dto.api.administrative.AdmCaseNoDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("admCaseNoDAO")
public class AdmCaseNoDAO extends AbstractDAO<AdmCaseNo> {


    /**
     * Compare-and-set on the counter row. It matches only while both NO=oldNo and YEAR=oldYear.
     * For example, with oldNo=41 and targetNo=42, if another call has already moved NO to 42, no
     * row matches and 0 is returned. REQUIRES_NEW commits the new number independently of the
     * caller's transaction, so a rollback in the caller does not undo it.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public int casUpdateCaseNo(String keyword, long targetNo, long oldNo, String year, String oldYear) {
        String queryString = "update ADM_CASE_NO set YEAR = :year, NO=:no where keyword=:keyword and NO=:oldNo and YEAR=:oldYear";
        NativeQuery query = getSession().createNativeQuery(queryString);
        query.setParameter("no", targetNo).setParameter("keyword", keyword).setParameter("oldNo", oldNo).setParameter("year", year).setParameter("oldYear", oldYear);
        return query.executeUpdate();
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public AdmCaseNoDTO getOne(String key) {
        // NO and YEAR are backquoted as MySQL identifiers. The result is mapped onto AdmCaseNoDTO
        // by alias. If no row matches the keyword, the method returns null, and if several match,
        // only the first row in query order is returned.
        String queryString = " select " +
                "     KEYWORD as keyword, " +
                "    CASE_NO_TEMPLATE as caseNoTemplate, " +
                "    `NO` as no, " +
                "    `YEAR` as year " +
                " from ADM_CASE_NO  " +
                " where KEYWORD = :key ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        SqlUtils.addSclar(nativeQuery, AdmCaseNoDTO.class);
        nativeQuery.setParameter("key", key);
        List<AdmCaseNoDTO> list = (List<AdmCaseNoDTO>) nativeQuery.list();
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public AdmCaseNoDTO getOneByTemplate(String caseNoTemplate) {
        // Same lookup as getOne, but keyed on CASE_NO_TEMPLATE. It returns null when no template
        // matches and the first row when several do. Because it runs in a new transaction, the
        // read does not share the caller's transaction.
        String queryString = " select " +
                "     KEYWORD as keyword, " +
                "    CASE_NO_TEMPLATE as caseNoTemplate, " +
                "    `NO` as no, " +
                "    `YEAR` as year " +
                " from ADM_CASE_NO  " +
                " where CASE_NO_TEMPLATE = :caseNoTemplate ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        SqlUtils.addSclar(nativeQuery, AdmCaseNoDTO.class);
        nativeQuery.setParameter("caseNoTemplate", caseNoTemplate);
        List<AdmCaseNoDTO> list = (List<AdmCaseNoDTO>) nativeQuery.list();
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Counts rows of LAW_CASE_NO whose template matches the LIKE pattern. Each "_" in the appended
     * suffix matches exactly one character, so the prefix must be followed by exactly four
     * arbitrary characters and then the fixed text. Any "%" or "_" inside prefix also acts as a
     * wildcard, and a null prefix becomes the literal text "null" through string concatenation.
     * The count is read as a STRING scalar and then parsed back with Integer.parseInt.
     */
    public Integer selectCount(String prefix) {
        String queryString = " SELECT  COUNT(*) AS num FROM LAW_CASE_NO WHERE  CASE_NO_TEMPLATE LIKE  :prefix ";
        NativeQuery query = getSession().createNativeQuery(queryString);
        query.addScalar("num", StandardBasicTypes.STRING);
        query.setParameter("prefix", prefix + "____行调字第X号");
        return Integer.parseInt((String) query.uniqueResult());
    }

}
