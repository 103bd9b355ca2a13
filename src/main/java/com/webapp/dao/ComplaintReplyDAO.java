/*
 * Fetches the complaint replies for one proposal through native SQL, keeping only rows whose
 * DEL_FLAG is '0', newest COMPLAINT_TIME first.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ComplaintReply;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ComplaintReplyDAO extends AbstractDAO<ComplaintReply> {
	/**
	 * 根据意见ID，获取受理信息
	 * 
	 * @param prId
	 * @return
	 */
	public List<ComplaintReply> getComplaintReplyByPrID(Long prId) {
		String sql = "select c.* from COMPLAINT_REPLY c where c.DEL_FLAG='0' and c.PROPOSAL_ID =:proposalId order by c.COMPLAINT_TIME desc ";
		// The query cache is turned off so each call reads current rows, and the alias c ties the
		// selected c.* columns to ComplaintReply.
		Query query = this.getSession().createSQLQuery(sql).setCacheable(false).addEntity("c",
						ComplaintReply.class);
		query.setParameter("proposalId", prId);
		return query.list();
	}
}
