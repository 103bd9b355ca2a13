/*
 * Holds one private chat message inside a LawPriSession. It records the session, the personnel who
 * sent it, and a read flag. Both links are lazy many-to-ones, but only the session is excluded
 * from fastjson output. Serializing a message therefore reaches into its sender.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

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
 * 私聊消息
 */
@Entity
@Table
public class LawPriChat implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Excluded from JSON, so a serialized message carries no session object, and the lazy session
	 * is not touched when the message is written out.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawPriSession_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawPriSession lawPriSession;// 所属私聊会话，外键 LAW_PRI_SESSION_ID

	/**
	 * This link is not excluded from JSON, so serializing a message reads the sender. The sender
	 * must already be loaded, or the persistence session must still be open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "personnel_id", referencedColumnName = "id")
	private Personnel personnel;// 发送的当事人，外键 PERSONNEL_ID

	/**
	 * The flag is null until set. An unread count such as LawPriSession.noReadNum depends on how
	 * callers treat null here.
	 */
	private Boolean isRead;// 是否已读

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawPriSession getLawPriSession() {
		return lawPriSession;
	}

	public void setLawPriSession(LawPriSession lawPriSession) {
		this.lawPriSession = lawPriSession;
	}

	public Personnel getPersonnel() {
		return personnel;
	}

	public void setPersonnel(Personnel personnel) {
		this.personnel = personnel;
	}

	public Boolean getIsRead() {
		return isRead;
	}

	public void setIsRead(Boolean isRead) {
		this.isRead = isRead;
	}
}
