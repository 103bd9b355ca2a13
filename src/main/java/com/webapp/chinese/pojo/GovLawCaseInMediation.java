/*
 * JPA entity linking a local law case to the case number the connected platform generated for it,
 * with its own status and create/update times. It also tracks two separate pushes, of the case
 * cause and of the suit application. Each push has its own status, failure reason and time. A type
 * and case number cover the manual settlement-suit push. Only the id carries mapping annotations;
 * the rest map by JPA defaults.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 案件推送关联类
* */
@Entity
@Table
public class GovLawCaseInMediation implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the provider assigns it on persist; AUTO leaves the generation strategy to the
	 * provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	/**案件id*/
	private Long lawCaseId;
	/**对接平台生成的案件编号*/
	private String govLawCaseId;
	/**案件状态*/
	private Integer status;
	/**创建时间*/
	private Date createTime;
	/**状态改变时间*/
	private Date updateTime;
	
	//~~~~~~~~~~~~~~~~~~~~~对接接口所属字段~~~~~~~~~~~~~~~~~~~~
	//推送案由的状态
	private Integer pushCauseStatus;
	//推送案由失败的信息
	private String pushCauseFailReason;
	//推送案由的时间
	private Date pushCauseTime;
	//推送申请案件的状态
	private Integer pushSuitStatus;
	//推送申请案件失败的原因
	private String pushSuitFailReason;
	//推送申请案件的时间
	private Date pushSuitTime;
	// ----------------和解案件推送申请接口字段----------------
	private Integer manualSuitType;
	/**
	 * No defaults are set here, so this and manualSuitType stay null until a caller fills them.
	 */
	private String manualSuitCaseNo;
	//--------------------end-----------------------------------
	//~~~~~~~~~~~~~~~~~~~~~对接接口所属字段end~~~~~~~~~~~~~~~~~~~~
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

	/**
	 * A String, unlike the Long lawCaseId, since it holds the platform's own case number.
	 */
	public String getGovLawCaseId() {
		return govLawCaseId;
	}

	public void setGovLawCaseId(String govLawCaseId) {
		this.govLawCaseId = govLawCaseId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * The cause push and the suit push have separate status, reason and time fields, so updating
	 * one leaves the other's record untouched.
	 */
	public Integer getPushCauseStatus() {
		return pushCauseStatus;
	}
	public void setPushCauseStatus(Integer pushCauseStatus) {
		this.pushCauseStatus = pushCauseStatus;
	}
	public String getPushCauseFailReason() {
		return pushCauseFailReason;
	}
	public void setPushCauseFailReason(String pushCauseFailReason) {
		this.pushCauseFailReason = pushCauseFailReason;
	}
	public Date getPushCauseTime() {
		return pushCauseTime;
	}
	public void setPushCauseTime(Date pushCauseTime) {
		this.pushCauseTime = pushCauseTime;
	}
	public Integer getPushSuitStatus() {
		return pushSuitStatus;
	}
	public void setPushSuitStatus(Integer pushSuitStatus) {
		this.pushSuitStatus = pushSuitStatus;
	}
	public String getPushSuitFailReason() {
		return pushSuitFailReason;
	}
	public void setPushSuitFailReason(String pushSuitFailReason) {
		this.pushSuitFailReason = pushSuitFailReason;
	}
	public Date getPushSuitTime() {
		return pushSuitTime;
	}
	public void setPushSuitTime(Date pushSuitTime) {
		this.pushSuitTime = pushSuitTime;
	}
	public Integer getManualSuitType() {
		return manualSuitType;
	}
	public void setManualSuitType(Integer manualSuitType) {
		this.manualSuitType = manualSuitType;
	}
	public String getManualSuitCaseNo() {
		return manualSuitCaseNo;
	}
	public void setManualSuitCaseNo(String manualSuitCaseNo) {
		this.manualSuitCaseNo = manualSuitCaseNo;
	}

}
