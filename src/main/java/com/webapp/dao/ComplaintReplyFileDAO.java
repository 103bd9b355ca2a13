/*
 * Fetches the files attached to one complaint reply through native SQL, keeping rows whose
 * DELET_FLAG is '0', ordered by CREAT_TIME ascending.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ComplaintReplyFile;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ComplaintReplyFileDAO extends AbstractDAO<ComplaintReplyFile> {
	/**
	 * 根据意见回复ID，获取回复文件集合
	 * 
	 * @param crId
	 * @return
	 */
	public List<ComplaintReplyFile> getComplaintReplyFileByCrId(Long crId) {
		String sql = "select r.* from COMPLAINT_REPLY_FILE r where r.DELET_FLAG = '0' and r.COMPLAINT_REPLY_ID =:complaintReplyId order by r.CREAT_TIME ";
		// Caching is disabled for this query, and the r alias binds the r.* columns to
		// ComplaintReplyFile.
		Query query = this.getSession().createSQLQuery(sql).setCacheable(false).addEntity("r", ComplaintReplyFile.class);
		query.setParameter("complaintReplyId", crId);
		return query.list();
	}
}
