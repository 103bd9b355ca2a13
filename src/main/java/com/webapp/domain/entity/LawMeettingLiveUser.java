/*
 * Lists the people invited to one demonstration live stream. Each row links a LawMeettingLive
 * through liveId and a user detail through userDetailId, and tracks whether that person was
 * notified by SMS and whether they joined.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 示范调解直播受邀请人
 */
@Entity
@Table
public class LawMeettingLiveUser implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * This holds a LawMeettingLive id as a plain value, so listing a stream's invitees is a query
	 * on this column.
	 */
	private Long liveId;// 所属直播id

	private Long userDetailId;// 受邀请人详情id

	/**
	 * The type decides which group the invitee falls into. This is stored as an Integer code with
	 * no converter.
	 */
	private Integer userType;// 受邀请人类型 1本案件当事人 2相关案件当事人 3其他人员

	/**
	 * Only 1 means yes, so null and any other value read as not yet notified. The same holds for
	 * ifInto.
	 */
	private Integer ifNotice;// 是否已短信提醒 1是

	private Integer ifInto;// 是否已参会 1是

	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLiveId() {
		return liveId;
	}

	public void setLiveId(Long liveId) {
		this.liveId = liveId;
	}

	public Long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getIfNotice() {
		return ifNotice;
	}

	public void setIfNotice(Integer ifNotice) {
		this.ifNotice = ifNotice;
	}

	public Integer getIfInto() {
		return ifInto;
	}

	public void setIfInto(Integer ifInto) {
		this.ifInto = ifInto;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
