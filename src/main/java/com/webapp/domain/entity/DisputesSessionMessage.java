/*
 * Maps a single message within a consultation session: the text content, a send time and a lazy
 * many-to-one to its DisputesSession on session_id. DisputesSession holds no collection of
 * messages, so reading a session's messages needs a query on this entity by session.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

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
 * 纠纷咨询会话消息（DISPUTES_SESSION_MESSAGE），外键 SESSION_ID 指向 DISPUTES_SESSION。
 */
@Entity
@Table
public class DisputesSessionMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 所属会话，外键 SESSION_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "session_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private DisputesSession disputesSession;

	// 消息内容
	@Column(length = 2000)
	private String content;

	// 发送时间
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The parent session is loaded lazily and excluded from fastjson output, so JSON for a message
	 * contains only its own fields.
	 */
	public DisputesSession getDisputesSession() {
		return disputesSession;
	}

	public void setDisputesSession(DisputesSession disputesSession) {
		this.disputesSession = disputesSession;
	}

	public String getContent() {
		return content;
	}

	/**
	 * The DDL from this mapping declares a 2000-character column. Nothing here checks the length
	 * before saving, so longer text exceeds the declared column.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * The send time is not filled in automatically and stays null unless a caller sets it.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
