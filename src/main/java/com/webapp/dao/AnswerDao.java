/*
 * Returns one case's Answer records by passing a where-clause fragment, with caseId concatenated
 * into it, to the inherited find method.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Answer;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

@Repository("answerDao")
@Transactional
public class AnswerDao extends AbstractDAO<Answer> {
	@SuppressWarnings("unchecked")
	public List<Answer> selectAnswerByCaseId(Integer caseId) {
		String sql="where case_id = "+caseId;
		return (List<Answer>) find(sql);
	}

}
