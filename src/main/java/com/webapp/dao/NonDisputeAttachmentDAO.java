/*
 * Fetches NON_DISPUTE_ATTACHMENT rows for one non-dispute matter with native SQL, either as
 * alias-keyed maps with an optional type filter or as NonDisputeAttachmentDTO beans.
 */
package com.webapp.dao;

import com.webapp.domain.entity.NonDisputeAttachment;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.NonDisputeAttachmentDTO;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class NonDisputeAttachmentDAO  extends AbstractDAO<NonDisputeAttachment> {

    /**
     * @param type 附件类型，为空查询全部，不为空按类型查询
     * @param nonDisputeId 非争议id
     **/
    public List<Map<String,Object>> getAttachments(String type,Long nonDisputeId) {
        // WHERE 1=1 lets the optional TYPE condition be appended with AND. The aliases become the
        // map keys, so callers read id, nonDisputeId, url, name and type.
        String sql = "SELECT  ID AS id," +
                "NON_DISPUTE_ID AS nonDisputeId," +
                "URL AS url," +
                "`NAME` AS name, " +
                "TYPE AS type from NON_DISPUTE_ATTACHMENT WHERE 1=1  AND NON_DISPUTE_ID=:nonDisputeId";
        if (StringUtils.isNotEmpty(type)){
            sql+=" AND TYPE=:type";
        }
        Query queryUnwrap = this.getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        queryUnwrap.setParameter("nonDisputeId", nonDisputeId);
        // This guard matches the one that appended the condition, so :type is bound exactly when
        // it is in the SQL.
        if (StringUtils.isNotEmpty(type)){
            queryUnwrap.setParameter("type", type);
        }
        List<Map<String,Object>> attachments  =queryUnwrap.list();
        return attachments;
    }

    public List<NonDisputeAttachmentDTO> getAttachments(Long nonDisputeId) {
        // aliasToBean fills NonDisputeAttachmentDTO by alias, so each alias must name a property
        // of that class. Here the row id is exposed as nonDisputeAttachmentId, unlike the id key
        // of the map overload.
        String sql = " SELECT " +
                "    ID AS nonDisputeAttachmentId, " +
                "  NON_DISPUTE_ID AS nonDisputeId, " +
                "  URL AS url, " +
                "  `NAME` AS name " +
                " from NON_DISPUTE_ATTACHMENT " +
                " WHERE NON_DISPUTE_ID=:nonDisputeId ";
        NativeQuery query = this.getSession().createNativeQuery(sql);
        query.setParameter("nonDisputeId", nonDisputeId);
        ((NativeQueryImpl) query.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(NonDisputeAttachmentDTO.class));
        List<NonDisputeAttachmentDTO> attachments = query.list();
        return attachments;
    }

}
