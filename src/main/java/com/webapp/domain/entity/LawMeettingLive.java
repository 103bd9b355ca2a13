/*
 * Describes a demonstration-mediation live stream for one meeting, including the presenting
 * mediator, the screen push and play addresses, status and timestamps. It implements Serializable
 * directly instead of extending BaseEntity, so it keeps its own createTime. Invited viewers live
 * in LawMeettingLiveUser, which points back here through liveId.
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
 * 示范调解直播（按会议）
 */
@Entity
@Table
public class LawMeettingLive implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * lawCaseId, meettingId and teacherId are plain ids with no JPA relation. Consistency with
	 * LawMeetting and the case is up to the code that writes them.
	 */
	private Long lawCaseId;// 所属案件id

	private Long meettingId;// 会议id

	private Long teacherId;// 主播（调解员）id

	/**
	 * The push address is where the broadcaster sends the screen; the play address is what viewers
	 * open. Both are stored as given.
	 */
	private String screenPushStream;// 屏幕推流地址

	private String screenPlayStream;// 屏幕播放地址

	/**
	 * This is an Integer, unlike LawMeetting's string status. A null status is none of the three
	 * listed states, so callers must treat it on its own.
	 */
	private Integer status;// 直播状态 0未开始 1进行中 2已结束

	private Date startTime;// 开始时间

	private Date endTime;// 结束时间

	/**
	 * Nothing in the class fills this in automatically; the creator must set it.
	 */
	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public Long getMeettingId() {
		return meettingId;
	}

	public void setMeettingId(Long meettingId) {
		this.meettingId = meettingId;
	}

	public Long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(Long teacherId) {
		this.teacherId = teacherId;
	}

	public String getScreenPushStream() {
		return screenPushStream;
	}

	public void setScreenPushStream(String screenPushStream) {
		this.screenPushStream = screenPushStream;
	}

	public String getScreenPlayStream() {
		return screenPlayStream;
	}

	public void setScreenPlayStream(String screenPlayStream) {
		this.screenPlayStream = screenPlayStream;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
