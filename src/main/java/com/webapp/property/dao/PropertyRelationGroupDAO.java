/*
 * Lists the cases in one property relation group for display, each with its status, party names
 * and mediator, through a single native SQL query. The query is assembled as a string: an inner
 * select yields one row per case and person, and the outer select joins the case and status
 * dictionary and groups to one row per case. The optional mediator id only changes the isMine flag
 * and the sort order. Hibernate maps the result columns by alias onto GroupCaseRespDTO.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.property.dto.GroupCaseRespDTO;
import com.webapp.property.entity.PropertyRelationGroup;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * 财产关联组
 **/
@Repository(value = "propertyRelationGroupDAO")
public class PropertyRelationGroupDAO extends AbstractDAO<PropertyRelationGroup> {

    /**
     * groupId must be non-null, since its longValue() is read while building the query; a null or
     * 0 mediatorId means no current mediator.
     */
    public List<GroupCaseRespDTO> getGroupCaseList(Long groupId, Long mediatorId) {
        // ifSendAdjustBook reads '0' when IS_SEND is null, and mediator falls back to a fixed text
        // label when the case has no mediator row.
        String querySql = "SELECT a.CASE_ID AS caseId," +
                "a.CASE_NO AS caseNo," +
                "l.`STATUS` AS statusCode," +
                "d.`NAME` AS caseStatus, " +
                "IFNULL(l.IS_SEND,'0') AS ifSendAdjustBook, " +
                "GROUP_CONCAT(a.applicants) AS applicants, " +
                "GROUP_CONCAT(a.respondents) AS respondents, " +
                "IFNULL(GROUP_CONCAT(a.mediator),'待分配') AS mediator, ";
        // isMine compares the grouped mediator ids with mediatorId: a single mediator with id 7
        // concatenates to "7" and gives '1', while a case with no mediator gives NULL and so '0'.
        if (mediatorId != null && mediatorId != 0) {
            querySql += "IF(GROUP_CONCAT(a.mediatorId)=" + mediatorId + ",'1','0') AS isMine, ";
        } else {
            querySql += "'1' AS isMine, ";
        }
        querySql += "'1' AS notEnd ";
        // Role ranges pick the column: 10–19 applicants, 20–29 respondents, 60–69 mediator.
        // Parties use ACTUAL_NAME when it is non-empty and ORG_NAME otherwise, decrypted by the
        // database aesDecrypt function.
        querySql += "FROM ( SELECT prc.CASE_ID,prc.CASE_NO,p.LAW_CASE_ID,p.ROLE, CASE WHEN p.ROLE >= 60 AND p.ROLE < 70 THEN p.USER_DETAIL_ID END AS mediatorId, " +
                "CASE WHEN p.ROLE >= 10 AND p.ROLE < 20 AND (p.ACTUAL_NAME <> '' AND p.ACTUAL_NAME IS NOT NULL) THEN aesDecrypt(p.ACTUAL_NAME, 'AES_KEY_PLACEHOLDER') " +
                "WHEN p.ROLE >= 10 AND p.ROLE < 20 AND (p.ACTUAL_NAME = '' OR p.ACTUAL_NAME IS NULL) THEN aesDecrypt(p.ORG_NAME, 'AES_KEY_PLACEHOLDER') END AS applicants," +
                "CASE WHEN p.ROLE >= 20 AND p.ROLE < 30 AND (p.ACTUAL_NAME <> '' AND p.ACTUAL_NAME IS NOT NULL) THEN aesDecrypt(p.ACTUAL_NAME, 'AES_KEY_PLACEHOLDER') " +
                "WHEN p.ROLE >= 20 AND p.ROLE < 30 AND (p.ACTUAL_NAME = '' OR p.ACTUAL_NAME IS NULL) THEN aesDecrypt(p.ORG_NAME, 'AES_KEY_PLACEHOLDER') END AS respondents," +
                "CASE WHEN p.ROLE >= 60 AND p.ROLE < 70 THEN aesDecrypt(p.ACTUAL_NAME, 'AES_KEY_PLACEHOLDER') END AS mediator " +
                "FROM property_relation_case prc " +
                "LEFT JOIN  personnel p ON prc.CASE_ID=p.LAW_CASE_ID " +
                "WHERE prc.GROUP_ID=" + groupId.longValue() + " AND prc.IS_DELETE=0) a " +
                " LEFT JOIN LAW_CASE l ON a.LAW_CASE_ID=l.ID " +
                "LEFT JOIN DICT d ON l.STATUS=d.CODE AND d.TYPE='dispute_status' " +
                "WHERE l.ID IS NOT NULL " +
                "GROUP BY a.LAW_CASE_ID " +
                "ORDER BY ";
        // With a mediator, the comparison sorts true first, so that mediator's cases lead;
        // otherwise the newest CASE_ID comes first.
        querySql += (mediatorId != null && mediatorId != 0) ? "GROUP_CONCAT(a.mediatorId)=" + mediatorId + "" : "a.CASE_ID";
        querySql += " DESC";

        NativeQuery<GroupCaseRespDTO> query = getSession().createNativeQuery(querySql);
        // The unwrap gives access to setResultTransformer, which maps each alias to the DTO
        // property of the same name, so aliases and field names must stay in step.
        NativeQueryImpl<GroupCaseRespDTO> queryImpl = query.unwrap(NativeQueryImpl.class);
        queryImpl.setResultTransformer(Transformers.aliasToBean(GroupCaseRespDTO.class));
        return query.list();
    }
}
