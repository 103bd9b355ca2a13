/*
 * Plain serializable holder for one organization service row, keyed by a BigInteger id and
 * carrying display strings that are set one at a time through its accessors; it has no logic or
 * validation.
 */
package com.webapp.model;

import java.io.Serializable;
import java.math.BigInteger;

public class OrgFunction implements Serializable {
	
	private static final long serialVersionUID = -5161430879006228714L;

	private BigInteger orgServiceId;

	private String dName;//服务类型名称

	private String oName;//机构名称
	
	private String addr;//服务地址

	private String serviceAreaCode;//服务地址编码
	
	private String message;//地址和电话
	
	/**
	 * The lowercase letter after get matches bean naming for the property dName; renaming to
	 * getDName would make introspection report a property named DName instead.
	 */
	public String getdName() {
		return dName;
	}

	public void setdName(String dName) {
		this.dName = dName;
	}

	public String getoName() {
		return oName;
	}

	public void setoName(String oName) {
		this.oName = oName;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public BigInteger getOrgServiceId() {
		return orgServiceId;
	}

	public void setOrgServiceId(BigInteger orgServiceId) {
		this.orgServiceId = orgServiceId;
	}

	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}

	public String getServiceAreaCode() {
		return serviceAreaCode;
	}

	public void setServiceAreaCode(String serviceAreaCode) {
		this.serviceAreaCode = serviceAreaCode;
	}
}
