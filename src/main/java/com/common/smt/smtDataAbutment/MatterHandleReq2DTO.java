/*
 * Request body for declining a matter, shaped like MatterHandleReq1DTO except that handleForm is a
 * HandleForm2DTO. Values set through the setters are stored as given, without validation, and read
 * back by the getters.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

//不予受理
public class MatterHandleReq2DTO extends SmtBizContentBaseReqDTO{
	private String matterNumber;//事项编号
	
	/**
	 * Visit records for the matter; the setter stores the caller's list reference, so later
	 * changes to that list show up here.
	 */
	private List<EventFlowDTO> eventflow;
	
	private HandleForm2DTO handleForm;
	
	private String matterTypeId;//大类patternTypeId 1101
	
	/**
	 * Preset to MatterInfoAddReqDTO.APP_CODE, so a freshly built request already names the access
	 * party.
	 */
	private String appCode =  MatterInfoAddReqDTO.APP_CODE;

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

	public HandleForm2DTO getHandleForm() {
		return handleForm;
	}

	public void setHandleForm(HandleForm2DTO handleForm) {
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
