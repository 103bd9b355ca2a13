/*
 * Holds one row of the ivr_response_remind table as a JPA entity: robot, task and record
 * identifiers, a phone number, user and organization names, a case count, a reason, call start and
 * end times, a duration, a voice URL and a result. Every setter returns the same instance, so a
 * caller can fill a record in one chained expression before handing it to persistence.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ivr_response_remind")
public class IvrResponseRemind implements Serializable {

	/**
	 * The key stays null until the persistence provider assigns it on insert; with AUTO the
	 * provider picks the generation strategy, so no code should rely on a particular sequence or
	 * identity column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String robotId;

	private String taskId;

	private String recordId;

	private String phone;

	private String userName;

	private String orgName;

	private Integer caseNum;

	private String reason;

	private Date callOutTime;

	private Date callEndTime;

	/**
	 * Stored on its own: nothing here derives it from, or checks it against, callOutTime and
	 * callEndTime, so callers keep the three consistent.
	 */
	private Integer callDuration;

	private String voiceUrl;

	private String result;


	public Long getId() {
		return id;
	}

	public IvrResponseRemind setId(Long id) {
		this.id = id;
		return this;
	}

	public String getRobotId() {
		return robotId;
	}

	public IvrResponseRemind setRobotId(String robotId) {
		this.robotId = robotId;
		return this;
	}

	public String getTaskId() {
		return taskId;
	}

	public IvrResponseRemind setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	public String getRecordId() {
		return recordId;
	}

	public IvrResponseRemind setRecordId(String recordId) {
		this.recordId = recordId;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public IvrResponseRemind setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getUserName() {
		return userName;
	}

	public IvrResponseRemind setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public String getOrgName() {
		return orgName;
	}

	public IvrResponseRemind setOrgName(String orgName) {
		this.orgName = orgName;
		return this;
	}

	public Integer getCaseNum() {
		return caseNum;
	}

	public IvrResponseRemind setCaseNum(Integer caseNum) {
		this.caseNum = caseNum;
		return this;
	}

	public String getReason() {
		return reason;
	}

	public IvrResponseRemind setReason(String reason) {
		this.reason = reason;
		return this;
	}

	public Date getCallOutTime() {
		return callOutTime;
	}

	public IvrResponseRemind setCallOutTime(Date callOutTime) {
		this.callOutTime = callOutTime;
		return this;
	}

	public Date getCallEndTime() {
		return callEndTime;
	}

	public IvrResponseRemind setCallEndTime(Date callEndTime) {
		this.callEndTime = callEndTime;
		return this;
	}

	public Integer getCallDuration() {
		return callDuration;
	}

	public IvrResponseRemind setCallDuration(Integer callDuration) {
		this.callDuration = callDuration;
		return this;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public IvrResponseRemind setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
		return this;
	}

	public String getResult() {
		return result;
	}

	public IvrResponseRemind setResult(String result) {
		this.result = result;
		return this;
	}


	/**
	 * Concatenates the fields, quoting String values and printing ids, numbers and dates bare,
	 * with null printed as null; robotId is not part of the output.
	 */
	@Override
	public String toString() {
		return "IvrResponseRemind{" +
				"id=" + id +
				", taskId=" + taskId +
				", recordId=" + recordId +
				", phone='" + phone + '\'' +
				", userName='" + userName + '\'' +
				", orgName='" + orgName + '\'' +
				", caseNum=" + caseNum +
				", reason='" + reason + '\'' +
				", callOutTime=" + callOutTime +
				", callEndTime=" + callEndTime +
				", callDuration=" + callDuration +
				", voiceUrl='" + voiceUrl + '\'' +
				", result='" + result + '\'' +
				'}';
	}
}
