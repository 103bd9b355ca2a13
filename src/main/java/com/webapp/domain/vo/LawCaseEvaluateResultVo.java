/*
 * Holds one evaluation report record read from a fastjson JSONObject: id, case number, delete
 * flag, report URL, status and creation mode, each looked up by key.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 评议报告实体
 *
 */
public class LawCaseEvaluateResultVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String caseNo; // 案件编号

	private String delFlag; // 删除标记

	/**
	 * Stored exactly as read from the JSON, with no check of the URL format.
	 */
	private String reportURL; // 评查报告URL

	private String status; // 评查报告状态

	private String createType; // 报告生成方式
	
	/**
	 * This is the only constructor. A null object leaves every field null, and keys missing from
	 * the object also give null through fastjson's getters.
	 */
	public LawCaseEvaluateResultVo(JSONObject json) {
		if (null != json) {
			this.id = json.getLong("id");
			this.caseNo = json.getString("caseNo");
			this.delFlag = json.getString("delFlag");
			this.reportURL = json.getString("reportURL");
			this.status = json.getString("status");
			this.createType = json.getString("createType");
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getReportURL() {
		return reportURL;
	}

	public void setReportURL(String reportURL) {
		this.reportURL = reportURL;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreateType() {
		return createType;
	}

	public void setCreateType(String createType) {
		this.createType = createType;
	}

	
}
