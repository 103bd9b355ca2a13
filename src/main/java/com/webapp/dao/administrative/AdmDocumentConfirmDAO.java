/*
 * Queries ADM_DOCUMENT_CONFIRM, which holds per-party confirmation rows for a document. It can
 * return all undeleted rows of a document, only the confirmed ones that a given case role may see,
 * or the row belonging to one user, whether that user is the principal or the agent.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmDocumentConfirm;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("admDocumentConfirmDAO")
public class AdmDocumentConfirmDAO extends AbstractDAO<AdmDocumentConfirm> {
    
    /**
     * 根据文书信息查找确认记录
     * @param admDocumentId
     * @return
     */
    public List<AdmDocumentConfirm> getConfirmByDocument(Long admDocumentId){
        // Returns confirmed and unconfirmed rows alike. longValue() throws NullPointerException
        // when admDocumentId is null.
        String querySql = "select * from ADM_DOCUMENT_CONFIRM where IS_DELETE=0 and DOCUMENT_ID=" + admDocumentId.longValue();
        List<AdmDocumentConfirm> list = getSession().createNativeQuery(querySql).addEntity(AdmDocumentConfirm.class).list();
        return list;
    }

    /**
     * Returns only confirmed (HAS_CONFIRM=1) undeleted rows. A caller whose role is APPLICANT or
     * AGENT sees the rows of both roles. Any other role sees only rows with exactly its own role,
     * so "AGENT" gets both APPLICANT and AGENT rows, while "X" gets only X rows.
     */
    public List<AdmDocumentConfirm> getConfirmedRecord(Long admDocumentId, String caseRole) {
        String querySql = "select * from ADM_DOCUMENT_CONFIRM where IS_DELETE=0 and HAS_CONFIRM=1 " +
                "and DOCUMENT_ID=" + admDocumentId.longValue();
        // 申请人与代理人的确认记录互相可见
        boolean applicantSide = AdmCaseRoleEnum.APPLICANT.name().equals(caseRole) || AdmCaseRoleEnum.AGENT.name().equals(caseRole);
        if(applicantSide){
            querySql+= " and (ADM_CASE_ROLE='"+ AdmCaseRoleEnum.APPLICANT.name() +"' or ADM_CASE_ROLE='"+ AdmCaseRoleEnum.AGENT.name() +"')";
        }else{
            querySql+= " and ADM_CASE_ROLE=:caseRole";
        }
        NativeQuery query = getSession().createNativeQuery(querySql).addEntity(AdmDocumentConfirm.class);
        // Mirrors the else branch above, so :caseRole is bound only when the SQL contains it.
        if(!applicantSide){
            query.setParameter("caseRole", caseRole);
        }
        List<AdmDocumentConfirm> list = query.list();
        return list;
    }
    
    
    /**
     * 获取指定用户的确认记录
     * @param admDocumentId
     * @param uniqueId
     * @return
     */
    public AdmDocumentConfirm getConfirmedRecordByUser(Long admDocumentId, Long uniqueId){
        // The user matches either as the principal (UNIQUE_ID) or as the agent (AGENT_ID). When
        // several rows match, the first in unspecified order is returned, and null is returned
        // when none match. A null uniqueId turns into "=null" comparisons that match nothing.
        String querySql = "select * from ADM_DOCUMENT_CONFIRM where IS_DELETE=0 and " +
                "DOCUMENT_ID=" + admDocumentId.longValue() + " and (UNIQUE_ID="+uniqueId
                +" or AGENT_ID="+uniqueId+")";
        List<AdmDocumentConfirm> list = getSession().createNativeQuery(querySql).addEntity(AdmDocumentConfirm.class).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }
}
