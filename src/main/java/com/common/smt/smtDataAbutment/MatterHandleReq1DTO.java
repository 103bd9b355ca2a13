/*
 * Request body for the mediation handling step of a matter, pairing the matter number and category
 * id with a HandleForm1DTO and the visit records. It extends SmtBizContentBaseReqDTO and only
 * holds data: setters store what they get and getters return the same reference, with no checks.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

//矛盾调处
public class MatterHandleReq1DTO extends SmtBizContentBaseReqDTO{
	private String matterNumber;//事项编号
	
	private List<EventFlowDTO> eventflow;//走访信息 processType, processTime, actName, processContent, isImage, 'userName','userId','orgId'
	
	/**
	 * Holds the mediation form; MatterHandleReq2DTO and MatterHandleReq3DTO take HandleForm2DTO
	 * and HandleForm3DTO here instead, which is what sets the three requests apart.
	 */
	private HandleForm1DTO handleForm;
	
	private String matterTypeId;//大类patternTypeId 1101
	
	/**
	 * Defaults to MatterInfoAddReqDTO.APP_CODE, so every request of this kind carries that access
	 * code unless overwritten.
	 */
	private String appCode = MatterInfoAddReqDTO.APP_CODE;//接入方App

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

	public HandleForm1DTO getHandleForm() {
		return handleForm;
	}

	public void setHandleForm(HandleForm1DTO handleForm) {
		this.handleForm = handleForm;
	}

	public String getMatterTypeId() {
		return matterTypeId;
	}

	public void setMatterTypeId(String matterTypeId) {
		this.matterTypeId = matterTypeId;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	
}
