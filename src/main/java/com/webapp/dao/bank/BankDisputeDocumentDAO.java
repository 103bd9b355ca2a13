/*
 * Looks up a bank dispute's non-deleted document of a given type, considering only documents that
 * carry an attachment.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.bank.requestDTO.BankDisputeDocumentSearchRequestDTO;
import com.webapp.domain.entity.bank.BankDisputeDocument;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * @Description 银行争议文书
 */
@Repository
public class BankDisputeDocumentDAO extends AbstractDAO<BankDisputeDocument> {
    /**
     * 根据银行争议Id和类型查找文书
     */
    public BankDisputeDocument getDocument(BankDisputeDocumentSearchRequestDTO dto) {
        String sql = "SELECT  * from BANK_DISPUTE_DOCUMENT WHERE BANK_DISPUTE_ID = :bankDisputeId AND TYPE=:type AND DEL_FLAG='0' AND ATTACHMENT_ID IS NOT NULL";
        Query query = getSession().createSQLQuery(sql)
                .addEntity(BankDisputeDocument.class);
        query.setParameter("bankDisputeId", dto.getBankDisputeId());
        query.setParameter("type", dto.getType());
        // Returns null when no document matches, and throws when more than one row matches the
        // dispute and type.
        return (BankDisputeDocument) query.uniqueResult();
    }
}
