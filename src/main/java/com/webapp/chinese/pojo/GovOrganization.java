/*
 * Pairs a local organization with its counterpart on the connected platform in table
 * GOV_ORGANIZATION; the table name comes from the entity name because no @Table is given. Its push
 * state lives in govOrgId, status and needDelete, whose meanings are given on the fields. The
 * class only stores these values and does not check them.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/*
* 机构推送关联类：本平台机构与对接平台机构的对应
* */
@Entity
public class GovOrganization implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**机构id*/
	private Long orgId;
	/**机构名称*/
	private String orgName;
	/**对接平台生成的机构id，为空表示尚未推送*/
	private String govOrgId;
	/**对接平台的法院编码*/
	private String govCourtCode;
	/**状态，0有效*/
	private Integer status;
	/**1需要在对接平台删除*/
	private Integer needDelete;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getGovOrgId() {
		return govOrgId;
	}

	public void setGovOrgId(String govOrgId) {
		// Per the rule on the field, a non-empty value here marks the organization as already
		// pushed.
		this.govOrgId = govOrgId;
	}

	public String getGovCourtCode() {
		return govCourtCode;
	}

	public void setGovCourtCode(String govCourtCode) {
		this.govCourtCode = govCourtCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getNeedDelete() {
		return needDelete;
	}

	public void setNeedDelete(Integer needDelete) {
		this.needDelete = needDelete;
	}
}
