/*
 * Loads the non-deleted file records attached to one demo case, mapping native SQL columns onto
 * DemoCaseFile through the aliased column names.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.dto.api.utils.SqlUtils;
import com.webapp.property.entity.DemoCaseFile;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("demoCaseFileDao")
public class DemoCaseFileDao extends AbstractDAO<DemoCaseFile> {

    public List<DemoCaseFile> getList4demoCaseId(Long demoCaseId) {
        String sql = "select ID as id, DEMO_CASE_ID as demoCaseId, FILE_ID as fileId, "
                + "       FILE_NAME as fileName, "
                + "       IS_DELETE as isDelete, DELETE_REASON as deleteReason, "
                + "       CREATE_TIME as createTime, UPDATE_TIME as updateTime from demo_case_file"
                + " where IS_DELETE = 0 and DEMO_CASE_ID = :demoCaseId";
        // The case id is bound as a parameter; a case with no files yields an empty list.
        NativeQuery query = this.getSession().createNativeQuery(sql).setParameter("demoCaseId", demoCaseId);
        SqlUtils.addSclar(query, DemoCaseFile.class);
        return query.list();
    }
}
