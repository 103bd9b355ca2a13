/*
 * Maps a login token to the account it belongs to, which can be an app User, a
 * CounselorAndMediators record or a PlatformUser. Each account type has its own lazily loaded
 * many-to-one reference and its own nullable foreign key column. The owner is whichever reference
 * is set.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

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
 * 登录token，属于用户、调解员或统一平台用户之一。每个token、每个账号至多一行。
 */
@Entity
@Table
public class UserAndToken implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 登录token
	 */
	private String token;

	/**
	 * 用户
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id", referencedColumnName = "id")
	private User user;

	/**
	 * 调解员
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "counselorAndMediators_id", referencedColumnName = "id")
	private CounselorAndMediators counselorAndMediators;

	/**
	 * 统一平台用户
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "platformUser_id", referencedColumnName = "id")
	private PlatformUser platformUser;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Being many-to-one, the mapping itself allows several token rows for the same account.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The reference is LAZY, so this may return an uninitialized proxy. Touching its fields after
	 * the persistence context has closed can fail, so load what is needed inside the transaction.
	 */
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public CounselorAndMediators getCounselorAndMediators() {
		return counselorAndMediators;
	}

	public void setCounselorAndMediators(CounselorAndMediators counselorAndMediators) {
		this.counselorAndMediators = counselorAndMediators;
	}

	public PlatformUser getPlatformUser() {
		return platformUser;
	}

	public void setPlatformUser(PlatformUser platformUser) {
		this.platformUser = platformUser;
	}
}
