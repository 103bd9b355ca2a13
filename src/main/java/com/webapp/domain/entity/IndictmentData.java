/*
 * Maps a join between a User and a LawCase through two lazy many-to-one columns. The only thing
 * this class adds to what BaseEntity declares is a generated id.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 起诉状接收数据（按用户、案件）
 */
@Entity
@Table
public class IndictmentData extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 所属用户，外键 USER_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id", referencedColumnName = "id")
	private User user;

	// 所属案件，外键 LAW_CASE_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Unlike lawCase, user carries no fastjson exclusion, so serializing this entity reads the
	 * lazy user association.
	 */
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * The case is skipped in JSON output, so clients see the user link but not the case.
	 */
	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}
}
