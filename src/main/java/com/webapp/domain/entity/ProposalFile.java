/*
 * JPA entity linking one attachment row to a proposal by holding the proposal's id as a plain
 * column rather than as a JPA relation.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户意见附件，文件名存于 name
 */
@Entity
@Table
public class ProposalFile extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long proposalId;// 所属意见（PROPOSAL）id

	/**
	 * Defaults to Global.NOTDELETE, so a freshly built instance is saved as live unless the caller
	 * sets another flag. The value is a String, so compare it by content and not as a boolean.
	 */
	private String delFlag = Global.NOTDELETE;// 删除标记

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getProposalId() {
		return proposalId;
	}

	public void setProposalId(Long proposalId) {
		this.proposalId = proposalId;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
