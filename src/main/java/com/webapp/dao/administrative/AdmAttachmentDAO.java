/*
 * Native-SQL reads and writes on ADM_ATTACHMENT through the inherited Hibernate session. It lists
 * a case's attachments, soft-deletes attachments from a comma-separated id string, changes an
 * attachment's type and optional name, and counts whether an id belongs to a given creator.
 * Deleting only sets IS_DELETE=1, so the case listing filters on IS_DELETE = 0, while the update
 * and the ownership count match rows whatever their delete flag.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmAttachment;
import com.webapp.dao.AbstractDAO;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmAttachmentUpdReqDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("admAttachmentDAO")
public class AdmAttachmentDAO extends AbstractDAO<AdmAttachment> {

    public List<AdmAttachment> selectByAdmCaseId(Long admCaseId){
        String select = " select * from ADM_ATTACHMENT where IS_DELETE = 0 and ADM_CASE_ID = " + admCaseId;
        return getSession().createNativeQuery(select).addEntity(AdmAttachment.class).list();
    }

    /**
     * Splits on commas, trims each piece and drops the empty ones, so " 5, ,7," becomes [5, 7],
     * bound as one IN list. Every matched row gets IS_DELETE=1 and the same fixed reason text, and
     * the return value is the number of rows the database changed.
     */
    public int deleteAttachment(String ids){
        List<String> idList = new ArrayList<>();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                idList.add(trimmed);
            }
        }
        String delete = "update ADM_ATTACHMENT set IS_DELETE=1,DELETE_REASON='用户手动删除' where ID in (:ids)";
        return getSession().createNativeQuery(delete).setParameterList("ids", idList).executeUpdate();
    }

    /**
     * ATTACHMENT_TYPE is always rewritten from the enum's name(), and NAME only when the DTO's
     * name is non-empty. The same hasName flag gates both the ",NAME=:name" fragment and its
     * binding, so :name is bound only when the SQL contains it.
     */
    public int updateAttachment(AdmAttachmentUpdReqDTO dto){
        String delete = "update ADM_ATTACHMENT set ATTACHMENT_TYPE='" + dto.getAttachmentType().name() + "'";
        boolean hasName = !StringUtils.isEmpty(dto.getAttachmentName());
        if(hasName){
            delete += ",NAME=:name";
        }
        delete += " where ID=:id";
        NativeQuery query = getSession().createNativeQuery(delete);
        if(hasName){
            query.setParameter("name", dto.getAttachmentName());
        }
        query.setParameter("id", dto.getAttachmentId());
        return query.executeUpdate();
    }

    // 检查登录用户是否有权限删除
    public int isUploader(String id, Long creatorId){
        // Casting to long unboxes creatorId, so a null creatorId throws NullPointerException
        // before any query runs. The COUNT(*) result is cast to BigInteger, and the method returns
        // 0 when the id was not created by that user, and a positive count otherwise.
        String select = " select COUNT(*) from ADM_ATTACHMENT where ID = :id and CREATOR_ID = " + (long)creatorId;
        BigInteger result = (BigInteger)getSession().createNativeQuery(select).setParameter("id", id).uniqueResult();
        return result.intValue();
    }
}
