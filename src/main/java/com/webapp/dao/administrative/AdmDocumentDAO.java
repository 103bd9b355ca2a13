/*
 * Reads ADM_DOCUMENT rows for a case or meeting and returns them as entities. The lookups cover a
 * case's sent documents, the newest document of a type, a meeting's record, the documents a user
 * still has to confirm through ADM_DOCUMENT_CONFIRM, and the latest mediation record. The
 * single-row lookups return the first listed row or null.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmDocument;
import com.webapp.administrative.enums.AdmDocumentTypeEnum;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("admDocumentDAO")
public class AdmDocumentDAO extends AbstractDAO<AdmDocument> {
    
    /**
     * 根据行政事件id查找文书
     * @param admCaseId
     * @return
     */
    public List<AdmDocument> findDocumentByCaseId(Long admCaseId){
        // Only undeleted documents already sent (IF_SEND=1) are returned.
        String querySql = "select * from ADM_DOCUMENT where IS_DELETE=0 and IF_SEND=1 and ADM_CASE_ID=" + admCaseId.longValue();
        List<AdmDocument> list = getSession().createNativeQuery(querySql).addEntity(AdmDocument.class).list();
        return list;
    }

    /**
     * Unlike findDocumentByCaseId, this also includes unsent documents. documentType is bound as a
     * parameter, and sorting by CREATE_TIME DESC makes the first row the most recently created
     * document of that type.
     */
    public AdmDocument findDocumentByCaseIdAndType(Long admCaseId,String documentType){
        String querySql = "select * from ADM_DOCUMENT where IS_DELETE=0 and ADM_CASE_ID=" + admCaseId.longValue()
                + " and DOCUMENT_TYPE=:documentType ORDER BY CREATE_TIME DESC";
        List<AdmDocument> list = getSession().createNativeQuery(querySql).setParameter("documentType", documentType)
                .addEntity(AdmDocument.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
    
    /**
     * 根据会议查找调解记录信息
     * @param admMeetingId
     * @return
     */
    public AdmDocument findMediateRecord(Long admMeetingId){
        // Any undeleted document of the meeting matches, whatever its type. With no ORDER BY, the
        // row returned when several exist depends on the database.
        String querySql = "select * from ADM_DOCUMENT where IS_DELETE=0 and ADM_MEETING_ID=" + admMeetingId.longValue();
        List<AdmDocument> list = getSession().createNativeQuery(querySql).addEntity(AdmDocument.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * 获取指定用户待确认的文书列表
     * @param admCaseId
     * @param uniqueId
     * @return
     */
    public List<AdmDocument> getConfirmDocument(Long admCaseId, Long uniqueId){
        // The conditions on c columns sit in WHERE, so documents with no matching confirmation row
        // are dropped even though the join is LEFT. A document appears once per unconfirmed row
        // where the user is the principal or the agent. Neither table is filtered on IS_DELETE.
        String querySql = "SELECT d.* FROM ADM_DOCUMENT d " +
                " LEFT JOIN ADM_DOCUMENT_CONFIRM c ON d.ID=c.DOCUMENT_ID " +
                " WHERE d.ADM_CASE_ID= " + admCaseId.longValue() + " AND (c.UNIQUE_ID="+uniqueId.longValue() + " OR c.AGENT_ID="+uniqueId.longValue() + ") " +
                " AND c.HAS_CONFIRM=0 ";
        List<AdmDocument> list = getSession().createNativeQuery(querySql).addEntity(AdmDocument.class).list();
        return list;
    }

    /**
     * 查找最新的一份调解记录
     * @param admCaseId
     * @return
     */
    public AdmDocument findLastMediateRecord(Long admCaseId){
        // Filters on MEDIATE_RECORD and orders by SEND_TIME DESC with LIMIT 1, so at most the most
        // recently sent record comes back. IF_SEND is not checked here.
        String querySql = "select * from ADM_DOCUMENT where IS_DELETE=0 and ADM_CASE_ID=" + admCaseId.longValue()
                + " and DOCUMENT_TYPE='" + AdmDocumentTypeEnum.MEDIATE_RECORD.name() + "' ORDER BY SEND_TIME DESC LIMIT 1";
        List<AdmDocument> list = getSession().createNativeQuery(querySql).addEntity(AdmDocument.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

}
