/*
 * Request body for handing a matter over, built like the other handle requests but carrying a
 * HandleForm3DTO. Fields are set and read through plain accessors and none is required here, so a
 * missing matter number or form is not caught by this class.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

//转交
public class MatterHandleReq3DTO extends SmtBizContentBaseReqDTO{
	private String matterNumber;// 事项编号
	
	private List<EventFlowDTO> eventflow;
	
	private HandleForm3DTO handleForm;
	
	/**
	 * A String, so a category id such as the 1101 in the comment is stored as text, not as a
	 * number.
	 */
	private String matterTypeId;//大类patternTypeId 1101
	
	/**
	 * Defaults to MatterInfoAddReqDTO.APP_CODE, the constant all five request classes in this
	 * package use for appCode.
	 */
	private String appCode = MatterInfoAddReqDTO.APP_CODE;//接入方编号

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

	public HandleForm3DTO getHandleForm() {
		return handleForm;
	}

	public void setHandleForm(HandleForm3DTO handleForm) {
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
