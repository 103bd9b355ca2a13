/*
 * Maps a case meeting, held online by video or offline, with its schedule, actual start and end,
 * visibility list and join codes. The owning case is a lazy many-to-one. Most codes are stored as
 * strings, and their meanings are given only in the field comments, so callers must compare exact
 * text values.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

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
 * 案件会议（线上视频会议 / 线下会议），会议名称存于 name
 */
@Entity
@Table
public class LawMeetting extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Other entities in this package point at this id: LawPriSession through its join column, and
	 * LawMeettingLive through meettingId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属案件，外键 LAW_CASE_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;

	/**
	 * This is a string code, so comparison must use equals with "0" or "1". An Integer 0 would
	 * never match.
	 */
	private String type;// 会议类型 0视频调查 1视频调解

	/**
	 * The leading zero matters: "3" does not equal "03", so an ended meeting is recognized only by
	 * the exact text "03".
	 */
	private String status;// 会议状态，'03'为已结束

	/**
	 * This uses the same 0 online / 1 offline coding as LawSuitMeetting.orderType, but it belongs
	 * to a different entity.
	 */
	private String orderType;// 预约类型 0线上 1线下

	private Date orderTime;// 预约时间

	/**
	 * The hour and minute parts are separate nullable Integers, and the class never combines them,
	 * so callers must handle either being null.
	 */
	private Integer meetingHour;// 预计时长（小时）

	private Integer meetingMin;// 预计时长（分钟）

	/**
	 * orderTime is the planned slot, while startTime and endTime record what actually happened.
	 * They stay null until set by callers.
	 */
	private Date startTime;// 开始时间

	private Date endTime;// 结束时间

	/**
	 * A single string such as "12,15" that callers split on commas. The class does not define what
	 * null or empty means.
	 */
	private String seeMeetingId;// 可见参会人personnel id，逗号分隔

	/**
	 * Parties use this code to join the meeting; assisting mediators use the separate
	 * assistingMediatorCode.
	 */
	private String viewCode;// 参会码

	private String assistingMediatorCode;// 协助调解员参会码

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Integer getMeetingHour() {
		return meetingHour;
	}

	public void setMeetingHour(Integer meetingHour) {
		this.meetingHour = meetingHour;
	}

	public Integer getMeetingMin() {
		return meetingMin;
	}

	public void setMeetingMin(Integer meetingMin) {
		this.meetingMin = meetingMin;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getSeeMeetingId() {
		return seeMeetingId;
	}

	public void setSeeMeetingId(String seeMeetingId) {
		this.seeMeetingId = seeMeetingId;
	}

	public String getViewCode() {
		return viewCode;
	}

	public void setViewCode(String viewCode) {
		this.viewCode = viewCode;
	}

	public String getAssistingMediatorCode() {
		return assistingMediatorCode;
	}

	public void setAssistingMediatorCode(String assistingMediatorCode) {
		this.assistingMediatorCode = assistingMediatorCode;
	}
}
