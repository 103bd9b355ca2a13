/*
 * Pages a litigant's history of dispute cases from the MT_SJ tables, matching by ID card when one
 * is given and otherwise by phone. A count query wraps the same DISTINCT select as a derived
 * table. If it finds nothing, the method returns an empty page without running the row query.
 * Otherwise the row query applies the page offset and size and maps each alias onto a
 * LitigantHistoryLawCaseRespDTO field.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.sipingtai.MtSjBase;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.sipingtai.LitigantHistoryLawCaseListReqDTO;
import com.webapp.dto.api.respDTO.sipingtai.LitigantHistoryLawCaseRespDTO;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class MtSjBaseDAO extends AbstractDAO<MtSjBase> {

    public PageResponse<LitigantHistoryLawCaseRespDTO> getLitigantHistoryLawCaseList(LitigantHistoryLawCaseListReqDTO dto) {
        // The row query is DISTINCT and the total counts those same distinct rows, so a case
        // matched through several persons appears once and pages agree with the total.
        String count =" select count(*) from ( ";
        String select = "SELECT DISTINCT " +
                " msb.SJ_CODE AS disputeNumber, " +
                " msd.TYPE AS type, " +
                " msd.DES AS mediationDescription, " +
                " msb.CREATE_DATE AS registerDate, " +
                " msb.STAGE AS stage, " +
                " msb.TJ_STATE AS tjState ";
        String fromAndWhere = " FROM MT_SJ_BASE msb " +
                " LEFT JOIN MT_SJ_DETAIL msd ON msb.SJ_ID = msd.SJ_ID " +
                " LEFT JOIN MT_SJ_PERSON msp ON msb.SJ_ID = msp.SJ_ID  " +
                " WHERE 1=1 ";
        // A non-blank ID card takes precedence; the phone branch runs even when the phone is blank
        // or null.
        if (StringUtils.isNotBlank(dto.getLitigantIdCard())){
            fromAndWhere += " AND msp.CARD_NUM = :idCard ";
        }else {
            fromAndWhere += " AND msp.PHONE = :phone ";
        }

        // The concatenation yields "select count(*) from ( SELECT DISTINCT ... WHERE 1=1 AND ... )
        // t", which counts the distinct result rows.
        NativeQuery countQuery = getSession().createNativeQuery(count+select+fromAndWhere+" ) t ");
        if (StringUtils.isNotBlank(dto.getLitigantIdCard())) {
            // The search value is encrypted before binding, so it only matches columns stored in
            // the same encrypted form.
            countQuery.setParameter("idCard", MysqlAesUtil.aesEncrypt(dto.getLitigantIdCard()));
        }else {
            countQuery.setParameter("phone", MysqlAesUtil.aesEncrypt(dto.getLitigantPhone()));
        }

        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount==null || recoredCount.intValue()==0) {
            // The empty page carries a null list and a total of 0.
            return new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        // This is a new query object, so its parameter has to be bound again, with the same branch
        // as the count query.
        NativeQuery nativeQuery = getSession().createNativeQuery(select+fromAndWhere);
        if (StringUtils.isNotBlank(dto.getLitigantIdCard())){
            nativeQuery.setParameter("idCard",MysqlAesUtil.aesEncrypt(dto.getLitigantIdCard()));
        }else {
            nativeQuery.setParameter("phone",MysqlAesUtil.aesEncrypt(dto.getLitigantPhone()));
        }
        // For example, a startIndex of 20 with a pageSize of 10 returns rows 21 to 30 of the
        // distinct result.
        nativeQuery.setFirstResult(dto.getStartIndex());
        nativeQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(LitigantHistoryLawCaseRespDTO.class));
        List<LitigantHistoryLawCaseRespDTO> list = nativeQuery.list();
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());

    }

}
