/*
 * Adds five string properties describing a mediator to the organisation row, each with a plain
 * getter and setter. Code that holds a row typed as CcOrgTable must cast it to read them.
 */
package com.webapp.model;

/**
 * 指挥中心调解员列表行：机构字段继承自 CcOrgTable，另加调解员字段。
 * CounselorDAO.getCamList 按 SQL 别名填充本类，并以 CcOrgTable 列表返回。
 */
public class CcCamTable extends CcOrgTable {

	/**
	 * Serialization also writes the inherited organisation fields, since the parent is
	 * Serializable.
	 */
	private static final long serialVersionUID = 1L;

	private String camId;
	private String camName;
	private String phone;
	private String job;
	private String serviceName;

	public String getCamId() {
		return camId;
	}

	public void setCamId(String camId) {
		this.camId = camId;
	}

	public String getCamName() {
		return camName;
	}

	public void setCamName(String camName) {
		this.camName = camName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
