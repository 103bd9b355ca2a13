/*
 * Maps one service assignment linking a mediator or judge to an organization. Copies of the
 * organization name, person name, service and area details sit in the same row as the ids. The
 * person's name is marked @EncryptField on a class marked @EncryptTable, both annotations from the
 * dao interceptor package. Offline status is a flag plus a time and a reason, and creation and
 * update times are plain fields.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 机构服务人员：调解员、法官等在机构中的服务关系
 */
@Entity
@EncryptTable
public class OrganizationServicePerson implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long orgId; // 机构id
	/**
	 * A copy kept beside orgId; nothing in this class keeps it in step with the organization
	 * record.
	 */
	private String orgName; // 机构名称
	private Long camId; // 调解员/法官id（COUNSELOR_AND_MEDIATORS）
	/**
	 * The database holds this name encrypted, so SQL that sorts or pattern-matches on the column
	 * works on ciphertext rather than on the name.
	 */
	@EncryptField
	private String camName; // 人员姓名，加密存储
	private String serviceCode; // 服务编码
	private String serviceName; // 服务名称
	/**
	 * The column is one character wide, so only single-digit types fit, such as the documented 2
	 * and 3.
	 */
	@Column(columnDefinition = "char(1)") // native SQL reads it as a Character (StaffServerInfoDTO)
	private Integer serviceType; // 服务类型 2调解员 3法官
	private String areasCode; // 区域编码
	private String areasName; // 区域名称
	private String serviceAreaCode; // 服务区域编码
	/**
	 * Neither time has a default here; callers set both.
	 */
	private Date createTime; // 创建时间
	private Date updateTime; // 更新时间
	/**
	 * Boxed, so it can also be null; only 1 is documented, meaning offline. This class does not
	 * tie offlineTime and offlineReason to it.
	 */
	private Long offline; // 1已下线
	private Date offlineTime; // 下线时间
	private String offlineReason; // 下线原因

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

	public Long getCamId() {
		return camId;
	}

	public void setCamId(Long camId) {
		this.camId = camId;
	}

	public String getCamName() {
		return camName;
	}

	public void setCamName(String camName) {
		this.camName = camName;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getAreasName() {
		return areasName;
	}

	public void setAreasName(String areasName) {
		this.areasName = areasName;
	}

	public String getServiceAreaCode() {
		return serviceAreaCode;
	}

	public void setServiceAreaCode(String serviceAreaCode) {
		this.serviceAreaCode = serviceAreaCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Long getOffline() {
		return offline;
	}

	public void setOffline(Long offline) {
		this.offline = offline;
	}

	public Date getOfflineTime() {
		return offlineTime;
	}

	public void setOfflineTime(Date offlineTime) {
		this.offlineTime = offlineTime;
	}

	public String getOfflineReason() {
		return offlineReason;
	}

	public void setOfflineReason(String offlineReason) {
		this.offlineReason = offlineReason;
	}
}
