/*
 * Fetches the file records of one proposal that are not flagged as deleted, mapped to ProposalFile
 * entities.
 */
package com.webapp.dao.im;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.ProposalFile;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ProposalFileDao extends AbstractDAO<ProposalFile> {

	public List<ProposalFile> getList(Long proposalId) {
		// A proposalId with no files yields an empty list.
		String sql = "SELECT * FROM PROPOSAL_FILE WHERE PROPOSAL_ID=:proposalId and DEL_FLAG=0";
		Query query = getSession().createSQLQuery(sql).addEntity(ProposalFile.class);
		query.setParameter("proposalId", proposalId);
		return query.list();
	}

}
