/*
 * Maps an app user account and ties it one-to-one to its UserDetail, with the account name marked
 * for field encryption.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * app 普通用户账号，表 USER；个人资料见 UserDetail（USER_DETAIL.USER_ID）
 */
@Entity
@Table
@EncryptTable
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// 用户名，加密存储
	@EncryptField
	private String name;

	// 头像
	private String headPortrait;

	// 注册时间
	private Date createDate;

	/**
	 * 用户详情，外键在 USER_DETAIL 一端；保存用户时一并保存
	 */
	@OneToOne(mappedBy = "user", cascade = CascadeType.ALL)
	private UserDetail userDetail;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public UserDetail getUserDetail() {
		return userDetail;
	}

	/**
	 * This side is the inverse (mappedBy), so the foreign key is written only from
	 * UserDetail.user. Calling this without also calling detail.setUser(this) stores no link.
	 * Because of cascade ALL, saving, merging or deleting a User does the same to its detail.
	 */
	public void setUserDetail(UserDetail userDetail) {
		this.userDetail = userDetail;
	}
}
