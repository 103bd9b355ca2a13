/*
 * Request body for registering a new dispute matter: when and where it happened, how many people
 * are involved, a short description, the district organisation code, the parties and the visit
 * records. It also holds constants the other request classes use, chiefly APP_CODE, which each of
 * them copies into its own appCode field. Only matterSource and appCode have defaults, and no
 * field is checked.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

public class MatterInfoAddReqDTO  extends SmtBizContentBaseReqDTO{
	
	/**
	 * Read by MatterFeedbackReqDTO and the three MatterHandleReq classes as their appCode default,
	 * so changing it changes every request they build.
	 */
	public static final String APP_CODE = "YOUR_APP_CODE";//ODR接口App
	
	/**
	 * Values for matterSource; they are plain Strings, not CaseOriginEnum members, and do not
	 * share that enum's code prefix, so the two sets cannot be swapped.
	 */
	public static final String ORIGIN1 = "10120001";//当事人申请
	public static final String ORIGIN2 = "10120002";//人民调解委员会主动调解 
	public static final String ORIGIN3 = "10120003";//法院委托移送
	public static final String ORIGIN4 = "10120006";//其他部门委托移送
	private String platformType;
	
	private String happenTime;//发生时间  为空则为当前时间
	
	/**
	 * A primitive int, so an unset count reads as 0 rather than null.
	 */
	private int involveNum;//涉事人数
	
	/**
	 * Defaults to ORIGIN4, the entry commented as a referral from another department, when the
	 * caller sets no source.
	 */
	private String matterSource = ORIGIN4;//纠纷来源 
	
	private String happenPlace;//发生地点
	
	private String addressFullCode;//发生地点全名，与happenPlace必填一个
	
	private String matterSketch;//纠纷简述
	
	/**
	 * Held as text, so a range like the 3-5 in the comment is stored verbatim.
	 */
	private String deadline;//工时  3-5
	
	private String orgCode;//区级组织code：320561   forPosCode,  orgSort, participationLevel
	
	/**
	 * Each element describes one party; the applicant code in PartiesDTO tells applicants,
	 * respondents and interested parties apart.
	 */
	private List<PartiesDTO> parties;//当事人信息
	
	private List<EventFlowDTO> eventflow;
	
	private String appCode = APP_CODE;//接入方

	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}

	public String getHappenTime() {
		return happenTime;
	}

	public void setInvolveNum(int involveNum) {
		this.involveNum = involveNum;
	}

	public int getInvolveNum() {
		return involveNum;
	}

	public void setMatterSource(String matterSource) {
		this.matterSource = matterSource;
	}

	public String getMatterSource() {
		return matterSource;
	}

	public void setHappenPlace(String happenPlace) {
		this.happenPlace = happenPlace;
	}

	public String getHappenPlace() {
		return happenPlace;
	}

	public void setAddressFullCode(String addressFullCode) {
		this.addressFullCode = addressFullCode;
	}

	public String getAddressFullCode() {
		return addressFullCode;
	}

	public void setMatterSketch(String matterSketch) {
		this.matterSketch = matterSketch;
	}

	public String getMatterSketch() {
		return matterSketch;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public String getDeadline() {
		return deadline;
	}

	public List<PartiesDTO> getParties() {
		return parties;
	}

	public void setParties(List<PartiesDTO> parties) {
		this.parties = parties;
	}

	public void setPlatformType(String platformType) {
		this.platformType = platformType;
	}

	public String getPlatformType() {
		return platformType;
	}

	public List<EventFlowDTO> getEventflow() {
		return eventflow;
	}

	public void setEventflow(List<EventFlowDTO> eventflow) {
		this.eventflow = eventflow;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

}
