/*
 * Represents a private conversation between the mediator and one party inside a LawMeetting. Each
 * LawPriChat row points to its session through lawPriSession_id. The unread-message count is not
 * stored; queries compute it and set it on the loaded object.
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
import javax.persistence.Transient;

/**
 * 会议中的私聊会话（调解员与一位当事人）
 */
@Entity
@Table
public class LawPriSession implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * This is a lazy link to the meeting and is left out of JSON, so serialized sessions do not
	 * pull in the meeting or its case.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMeetting_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMeetting lawMeetting;// 所属会议，外键 LAW_MEETTING_ID

	/**
	 * The party side of the conversation. Unlike the meeting, it is serialized, so it has to be
	 * loadable when JSON is produced.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "personnel_id", referencedColumnName = "id")
	private Personnel personnel;// 私聊当事人，外键 PERSONNEL_ID

	@Transient
	private Long noReadNum;// 未读消息数（查询时计算）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawMeetting getLawMeetting() {
		return lawMeetting;
	}

	public void setLawMeetting(LawMeetting lawMeetting) {
		this.lawMeetting = lawMeetting;
	}

	public Personnel getPersonnel() {
		return personnel;
	}

	public void setPersonnel(Personnel personnel) {
		this.personnel = personnel;
	}

	public Long getNoReadNum() {
		return noReadNum;
	}

	public void setNoReadNum(Long noReadNum) {
		this.noReadNum = noReadNum;
	}
}
