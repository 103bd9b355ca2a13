/*
 * Serializable bean for one organization record: string identifiers and names, contact numbers,
 * address, status, area code, type and several BigInteger counters. Every accessor passes its
 * value straight through with no checks or defaults, so any field may be null until set. Equality
 * is the Object default because equals and hashCode are not overridden.
 */
package com.webapp.model;

import java.io.Serializable;
import java.math.BigInteger;

public class CcOrgTableLong implements Serializable{

	  /**
	   * Fixed so serialized instances stay readable while it is unchanged; changing it breaks
	   * deserialization of older data.
	   */
	  private static final long serialVersionUID = 1L;


	  /**
	   * The ID is a String, so comparisons and lookups against numeric keys need an explicit
	   * conversion.
	   */
	  private String orgId;
	  private String orgName;
	  private String orgCntName;

	  private String orgAddress;

	  /**
	   * These counters are BigInteger, which has no upper limit; compare them with compareTo or
	   * equals, not ==, and convert with longValue only when the value fits in 64 bits.
	   */
	  private BigInteger  mcount;
	  private BigInteger  ccount;
	  private BigInteger  jcount;
	  private BigInteger  lcount;

	  private String status;

	  private String phone;

	  /**
	   * This flag is a String rather than a boolean, so callers must compare its content; null and
	   * unexpected values are not rejected here.
	   */
	  private String isTransferCase;
	  private String consolePhone;

	  /**
	   * Like the counters above, this is a BigInteger and starts as null, not zero.
	   */
	  private BigInteger selfAccept;

	  private BigInteger  selfDistribute;

	  private String camName;

	  private String areasCode;


	  private String type;
	  
	  



	public BigInteger getSelfAccept() {
		return selfAccept;
	}

	public void setSelfAccept(BigInteger selfAccept) {
		this.selfAccept = selfAccept;
	}

	public BigInteger getSelfDistribute() {
		return selfDistribute;
	}

	public void setSelfDistribute(BigInteger selfDistribute) {
		this.selfDistribute = selfDistribute;
	}

	public String getCamName() {
		return camName;
	}

	public void setCamName(String camName) {
		this.camName = camName;
	}

	public String getOrgId() {
	return orgId;
	}

	public void setOrgId(String orgId) {
	this.orgId = orgId;
	}

	public String getOrgName() {
	return orgName;
	}

	public void setOrgName(String orgName) {
	this.orgName = orgName;
	}
	
	public String getOrgCntName() {
		return orgCntName;
	}

	public void setOrgCntName(String orgCntName) {
		this.orgCntName = orgCntName;
	}

	public String getStatus() {
	return status;
	}

	public void setStatus(String status) {
	this.status = status;
	}

	public String getOrgAddress() {
	return orgAddress;
	}

	public void setOrgAddress(String orgAddress) {
	this.orgAddress = orgAddress;
	}

	public BigInteger getMcount() {
	return mcount;
	}

	public void setMcount(BigInteger mcount) {
	this.mcount = mcount;
	}

	public BigInteger getCcount() {
	return ccount;
	}

	public void setCcount(BigInteger ccount) {
	this.ccount = ccount;
	}

	public BigInteger getJcount() {
	return jcount;
	}

	public void setJcount(BigInteger jcount) {
	this.jcount = jcount;
	}

	public BigInteger getLcount() {
	return lcount;
	}

	public void setLcount(BigInteger lcount) {
	this.lcount = lcount;
	}

	public String getPhone() {
	return phone;
	}

	public void setPhone(String phone) {
	this.phone = phone;
	}

	public String getIsTransferCase() {
	return isTransferCase;
	}

	public void setIsTransferCase(String isTransferCase) {
	this.isTransferCase = isTransferCase;
	}

	public String getConsolePhone() {
	return consolePhone;
	}

	public void setConsolePhone(String consolePhone) {
	this.consolePhone = consolePhone;
	}


	public String getAreasCode() {
	return areasCode;
	}

	public void setAreasCode(String areasCode) {
	this.areasCode = areasCode;
	}

	public String getType() {
	return type;
	}

	public void setType(String type) {
	this.type = type;
	}
}
