/*
 * Removes the QR attachments linked to one law-case attachment with an HQL bulk delete.
 */
package com.webapp.dao;

import com.webapp.domain.entity.QRAttachment;

import org.springframework.stereotype.Repository;

@Repository("QRAttachmentDao")
public class QRAttachmentDao extends AbstractDAO<QRAttachment> {

    public void deleteByLawCaseAttachmentId(Long lawCaseAttachmentId) {
        String sql = "delete from QRAttachment where lawCaseAttachmentId =:lawCaseAttachmentId";
        // As a bulk statement it skips entities already loaded in the session, which keep their
        // state.
        getSession().createQuery(sql).setParameter("lawCaseAttachmentId", lawCaseAttachmentId).executeUpdate();
    }

}
