/*
 * Maps one delayed text message with the receiving phone, a sent flag, the planned send time and
 * the creation time. The class only stores the schedule and sends nothing itself.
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
 * 延时发送短信，表 DELAY_SEND
 */
@Entity
@Table
public class DelaySend implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String phone;// 接收手机号

	/**
	 * isSend is a String with no values defined here, so checks must compare against the exact
	 * text its writer uses.
	 */
	private String isSend;// 是否已发送

	/**
	 * sendTime and createTime are set independently. A row created today for tomorrow has
	 * createTime today and sendTime tomorrow, and no check keeps sendTime after createTime.
	 */
	private Date sendTime;// 预定发送时间

	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIsSend() {
		return isSend;
	}

	public void setIsSend(String isSend) {
		this.isSend = isSend;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
