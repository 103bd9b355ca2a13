/*
 * Queries confirmation rows for bank-dispute documents on behalf of a user who is either the party
 * or one of the listed agents. getConfirmList returns one document's confirmations, optionally
 * narrowed to that user. getWaitConfirmList and getWaitConfirmCount share the same unconfirmed and
 * not-deleted condition. The first returns a page of per-dispute summaries as maps, and the second
 * returns a row count. Personnel names are decrypted inside the SQL through MysqlAesUtil.
 */
package com.webapp.dao.bank;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.requestDTO.BankDisputeDocumentConfirmSearchRequestDTO;
import com.webapp.domain.entity.bank.BankDisputeDocumentConfirm;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class BankDisputeDocumentConfirmDAO extends AbstractDAO<BankDisputeDocumentConfirm> {

    /**
     * 获取文书本人或者本人授权的律师确认情况
     */
    public List<BankDisputeDocumentConfirm> getConfirmList(BankDisputeDocumentConfirmSearchRequestDTO dto) {

        String sql = "SELECT * from  BANK_DISPUTE_DOCUMENT_CONFIRM " +
                "WHERE DOCUMENT_ID =:documentId AND DEL_FLAG='0'";
        // The user matches as the party or through the comma-separated AGENT_USER_DETAIL_IDS list.
        // FIND_IN_SET returns the position of the id, so 7 in "3,7,9" gives 2, and 0 means absent.
        if (dto.getUserDetailId() != null) {
            sql += "" +
                    "AND( PARTY_USER_DETAIL_ID = :userDetailId OR FIND_IN_SET(:userDetailId, AGENT_USER_DETAIL_IDS) > 0" +
                    ")";
        }

        Query query = getSession().createSQLQuery(sql).addEntity(BankDisputeDocumentConfirm.class);
        query.setParameter("documentId", dto.getDocumentId());
        // The parameter is bound only when its clause was appended, because the query text
        // contains :userDetailId only in that case.
        if (dto.getUserDetailId() != null) {
            query.setParameter("userDetailId", dto.getUserDetailId());
        }

        return query.list();
    }

    /**
     * pc -角色获取待确认的争议信息
     */
    public List<Map<String, Object>> getWaitConfirmList(BankDisputeDocumentConfirmSearchRequestDTO dto) {

        // Subquery a selects documents still awaiting this user's confirmation and joins them to
        // dispute info and personnel. GROUP BY i.ID then yields one row per dispute, taking
        // documentId and documentType from one grouped row. MEDIATE_PROTOCOL documents show
        // MEDIATE_NO, and other types show NEGOTIATION_NO. TALK_STATUS 0 to 3 get named rounds,
        // and any other value falls to the last label. For applicant and respondent names, IF
        // returns NULL for other roles, and GROUP_CONCAT skips those NULLs. An exact APPLICANT or
        // RESPONDENT role contributes the actual name, while any other matching role contributes
        // the organisation name. TRIM then strips stray commas.
        String sql = "SELECT " +
                "i.ID AS id, " +
                "IF(a.documentType ='MEDIATE_PROTOCOL',i.MEDIATE_NO,i.NEGOTIATION_NO) AS negotiationNo, " +
                " " +
                "i.PRODUCT_NAME AS peoductName," +
                "i.LOAN_AMOUNT AS loanNmount, " +
                " " +
                "i.LOAN_ISSUING_DATE AS loanIssuingDate," +
                "i.LOAN_EXPIRE_DATE AS loanExpireDate," +
                "i.TALK_STATUS AS talkStatus," +
                "a.documentId," +
                "a.documentType, " +
                " " +
                "( CASE i.TALK_STATUS WHEN 0 THEN '谈判失败' WHEN 1 THEN '第一轮谈判' WHEN 2 " +
                "THEN '第二轮谈判' WHEN 3 THEN '第三轮谈判' ELSE '谈判成功' END ) AS talkStatusName, " +
                "TRIM(BOTH ','  from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(p.ROLE LIKE 'APPLICANT%' ,IF(p.ROLE='APPLICANT' ," + MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") + "," + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + "),NULL)))) as  applysName, " +
                "TRIM(BOTH ','  from TRIM( TRAILING ',' FROM GROUP_CONCAT(IF(p.ROLE LIKE 'RESPONDENT%' ,IF(p.ROLE='RESPONDENT' ," + MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") + "," + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + "),NULL)))) as  respondentsName " +
                "FROM " +
                "(" +
                "SELECT b.id  as BANK_DISPUTE_ID ,d.id AS documentId ,d.TYPE as documentType " +
                "FROM " +
                "BANK_DISPUTE_DOCUMENT_CONFIRM c " +
                " " +
                "LEFT JOIN BANK_DISPUTE_DOCUMENT d ON c.DOCUMENT_ID=d.ID " +
                "LEFT JOIN BANK_DISPUTE_INFO b ON d.BANK_DISPUTE_ID=b.ID " +
                " WHERE 1=1 AND " +
                "  " +
                "(c.PARTY_USER_DETAIL_ID=:userDetailId or FIND_IN_SET(:userDetailId, c.AGENT_USER_DETAIL_IDS) > 0) AND  " +
                " c.CONFIRM_STATUS IS NULL AND d.DEL_FLAG='0' AND c.DEL_FLAG='0'" +
                ")a " +
                " " +
                "LEFT JOIN " +
                " BANK_DISPUTE_INFO i " +
                " ON a.BANK_DISPUTE_ID = i.ID  " +
                " " +
                "LEFT JOIN BANK_DISPUTE_PERSONNEL p ON p.BANK_DISPUTE_ID = i.ID " +
                " " +
                "WHERE a.documentId is not NULL " +
                "GROUP BY  i.ID " +
                "limit :startIndex,:pageSize ";

        // ALIAS_TO_ENTITY_MAP returns each row as a map keyed by the SQL aliases, such as
        // negotiationNo and applysName.
        Query query = getSession().createSQLQuery(sql)
                .setParameter("userDetailId", dto.getUserDetailId())
                .setParameter("startIndex", dto.getStartIndex())
                .setParameter("pageSize", dto.getPageSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * pc -获取待确认数量
     */
    public Integer getWaitConfirmCount(BankDisputeDocumentConfirmSearchRequestDTO dto) {


        // Counts pending confirmation rows rather than disputes. It can therefore exceed the
        // number of grouped rows returned by getWaitConfirmList when one dispute has several
        // pending documents.
        String sql = "SELECT " +
                "COUNT(1) FROM " +
                "BANK_DISPUTE_DOCUMENT_CONFIRM c  " +
                "LEFT JOIN BANK_DISPUTE_DOCUMENT d ON c.DOCUMENT_ID=d.ID " +
                "LEFT JOIN BANK_DISPUTE_INFO b ON d.BANK_DISPUTE_ID=b.ID " +
                "WHERE 1=1 AND (c.PARTY_USER_DETAIL_ID=:userDetailId or FIND_IN_SET(:userDetailId, c.AGENT_USER_DETAIL_IDS) > 0) AND  " +
                "c.CONFIRM_STATUS IS NULL AND d.DEL_FLAG='0' AND c.DEL_FLAG='0'";

        Query query = getSession().createSQLQuery(sql);
        query.setParameter("userDetailId", dto.getUserDetailId());
        Object obj = query.uniqueResult();
        // COUNT(1) arrives as a BigInteger and is narrowed to an int.
        return ((BigInteger) obj).intValue();
    }
}
