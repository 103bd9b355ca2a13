/*
 * Carries the feedback request for one matter: its number, the visit records and two scores, on
 * top of what SmtBizContentBaseReqDTO supplies. Values go in through the setters and come back out
 * through the getters with no checks, so any value, null included, passes through unchanged.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

public class MatterFeedbackReqDTO extends SmtBizContentBaseReqDTO{
	private String matterNumber;//事项编号
	
	/**
	 * Starts as MatterInfoAddReqDTO.APP_CODE, so callers need not set it; setAppCode replaces it
	 * for this request only.
	 */
	private String appCode = MatterInfoAddReqDTO.APP_CODE;//接入方编号

	private List<EventFlowDTO> eventflow;//走访信息
	
	/**
	 * Float rather than float, so the score stays null until set instead of reading as 0; the same
	 * holds for serviceProcessPoint.
	 */
	private Float manageResultPoint;//工作绩效分（满分100）

	private Float serviceProcessPoint;// 群众评价满意度分（满分100）

	public String getMatterNumber() {
		return matterNumber;
	}

	public void setMatterNumber(String matterNumber) {
		this.matterNumber = matterNumber;
	}

	public List<EventFlowDTO> getEventflow() {
		return eventflow;
	}

	public void setEventflow(List<EventFlowDTO> eventflow) {
		this.eventflow = eventflow;
	}

	public Float getManageResultPoint() {
		return manageResultPoint;
	}

	public void setManageResultPoint(Float manageResultPoint) {
		this.manageResultPoint = manageResultPoint;
	}

	public Float getServiceProcessPoint() {
		return serviceProcessPoint;
	}

	public void setServiceProcessPoint(Float serviceProcessPoint) {
		this.serviceProcessPoint = serviceProcessPoint;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	
}
