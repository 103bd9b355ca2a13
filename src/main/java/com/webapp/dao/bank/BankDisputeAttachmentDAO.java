/*
 * Pages through and counts a bank dispute's non-deleted attachments under the same category
 * filter. getAttachmentList returns one page of mapped entities, and getAttachmentCount returns
 * the total for the same dispute and category.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.bank.requestDTO.BankDisputeAttachmentSearchRequestDTO;
import com.webapp.domain.entity.bank.BankDisputeAttachment;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * @Description 银行争议证据
 */
@Repository
public class BankDisputeAttachmentDAO extends AbstractDAO<BankDisputeAttachment> {

    /**
     * 根据银行争议id和分类分页查找附件列表
     */
    public List<BankDisputeAttachment> getAttachmentList(BankDisputeAttachmentSearchRequestDTO dto) {
        String sql = "SELECT * " +
                "from " +
                "BANK_DISPUTE_ATTACHMENT " +
                "WHERE " +
                "BANK_DISPUTE_ID = :bankDisputeId " +
                " AND DEL_FLAG ='0'";


        // "MATEEVID" keeps every category except DOCEVID, and "DOCEVID" keeps only DOCEVID. An
        // empty value or any other value adds no category filter.
        if (StringUtils.isNotEmpty(dto.getCategoryM()) && "MATEEVID".equals(dto.getCategoryM())) {
            sql += " AND CATEGORYM  !='DOCEVID'";
        }
        if (StringUtils.isNotEmpty(dto.getCategoryM()) && "DOCEVID".equals(dto.getCategoryM())) {
            sql += " AND CATEGORYM ='DOCEVID'";
        }

        // Uses MySQL's "limit offset,count" form, so start index 0 with page size 10 returns the
        // first ten rows.
        sql += "  limit :startIndex,:pageSize ";
        // addEntity maps the selected columns onto BankDisputeAttachment, which is why the query
        // selects every column.
        Query query = getSession().createSQLQuery(sql)
                .addEntity(BankDisputeAttachment.class);
        query.setParameter("bankDisputeId", dto.getBankDisputeId());
        query.setParameter("startIndex", dto.getStartIndex());
        query.setParameter("pageSize", dto.getPageSize());
        return query.list();
    }

    /**
     * 根据银行争议id和分类统计附件数量
     */
    public Integer getAttachmentCount(BankDisputeAttachmentSearchRequestDTO dto) {
        String sql = "SELECT count(1) " +
                "from " +
                "BANK_DISPUTE_ATTACHMENT " +
                "WHERE " +
                "BANK_DISPUTE_ID = :bankDisputeId " +
                " AND DEL_FLAG ='0'";

        // This branching must stay identical to getAttachmentList so that the count matches the
        // pages it lists.
        if (StringUtils.isNotEmpty(dto.getCategoryM()) && "MATEEVID".equals(dto.getCategoryM())) {
            sql += " AND CATEGORYM  !='DOCEVID'";
        }
        if (StringUtils.isNotEmpty(dto.getCategoryM()) && "DOCEVID".equals(dto.getCategoryM())) {
            sql += " AND CATEGORYM ='DOCEVID'";
        }

        Query query = getSession().createSQLQuery(sql);
        query.setParameter("bankDisputeId", dto.getBankDisputeId());
        Object obj = query.uniqueResult();
        // count(1) arrives as a BigInteger from this native query and is narrowed to an int.
        return ((BigInteger) obj).intValue();
    }
}
