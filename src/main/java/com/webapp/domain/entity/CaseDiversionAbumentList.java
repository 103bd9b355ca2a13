/*
 * Holds one pre-litigation diversion case fetched from a court. It stores the case number parts,
 * the court and department codes, the filing time, the court's status, the party fields, and the
 * progress of importing the case into this system. Three person fields carry @EncryptField under
 * @EncryptTable; the rest are plain columns. Import progress is spread over importStatus,
 * importIdentify, importFailReason and importedOrganization, and nothing in this class keeps them
 * consistent, so code that records an import outcome should update them together.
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
import javax.persistence.Table;

/**
 * 法院诉前分流（引调）案件记录表：从法院取得的待导入案件及其导入状态，按 REFERENCE_CODE（案号代码）查找。
 * 导入成功的案件在 LAW_CASE_ORIGIGIN_DETAIL 中以 UNIQUE_NUMBER = REFERENCE_CODE 关联。
 */
@Entity
@Table
@EncryptTable
public class CaseDiversionAbumentList implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * No unique constraint is declared here, so uniqueness depends on the database or on the code
	 * inserting rows; two rows with the same code would make a single-result lookup ambiguous.
	 */
	private String referenceCode;// 案号代码（唯一标识）

	private String reference;// 案号

	private String acceptCaseYearNum;// 受案年号

	private String acceptCaseNum;// 受案编号

	private String caseWordNum;// 案字号

	/**
	 * Stored as a code string, not a relation to COURT, so nothing here checks that the code
	 * exists.
	 */
	private String courtCode;// 法院代码，对应 COURT.COURT_CODE

	private String bmbm;// 部门编码（承办分庭）

	private Date establishCaseTime;// 立案时间

	/**
	 * Holds the court's own status code as received; it is separate from importStatus, which
	 * tracks the import into this system.
	 */
	private String caseStatus;// 案件状态（法院状态码）

	private String caseStyleCode;// 案件类型代码

	private String tjfs;// 提交方式

	@EncryptField
	private String litigant;// 当事人

	@EncryptField
	private String director;// 承办人

	@EncryptField
	private String caseOnFilePerson;// 归案人

	/**
	 * Free text, so comparisons must match the stored wording exactly; it is set independently of
	 * the Y/N value in importIdentify.
	 */
	private String importStatus;// 导入状态：未导入、导入中、导入成功等

	private String importIdentify;// 导入标识：Y 已导入，N 未导入

	/**
	 * Meaningful only after a failed import; nothing here clears it, so a caller retrying an
	 * import should reset it.
	 */
	private String importFailReason;// 导入失败原因

	private String belongOrganization;// 所属单位

	private String caseSource;// 案件来源

	/**
	 * A plain Long id, not a relation, so loading the row never loads the organization; it stays
	 * null until set.
	 */
	private Long importedOrganization;// 导入机构id

	/**
	 * Not filled automatically; the code creating the row sets it.
	 */
	private Date createDate;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getReferenceCode() {
		return referenceCode;
	}

	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getAcceptCaseYearNum() {
		return acceptCaseYearNum;
	}

	public void setAcceptCaseYearNum(String acceptCaseYearNum) {
		this.acceptCaseYearNum = acceptCaseYearNum;
	}

	public String getAcceptCaseNum() {
		return acceptCaseNum;
	}

	public void setAcceptCaseNum(String acceptCaseNum) {
		this.acceptCaseNum = acceptCaseNum;
	}

	public String getCaseWordNum() {
		return caseWordNum;
	}

	public void setCaseWordNum(String caseWordNum) {
		this.caseWordNum = caseWordNum;
	}

	public String getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}

	public String getBmbm() {
		return bmbm;
	}

	public void setBmbm(String bmbm) {
		this.bmbm = bmbm;
	}

	public Date getEstablishCaseTime() {
		return establishCaseTime;
	}

	public void setEstablishCaseTime(Date establishCaseTime) {
		this.establishCaseTime = establishCaseTime;
	}

	public String getCaseStatus() {
		return caseStatus;
	}

	public void setCaseStatus(String caseStatus) {
		this.caseStatus = caseStatus;
	}

	public String getCaseStyleCode() {
		return caseStyleCode;
	}

	public void setCaseStyleCode(String caseStyleCode) {
		this.caseStyleCode = caseStyleCode;
	}

	public String getTjfs() {
		return tjfs;
	}

	public void setTjfs(String tjfs) {
		this.tjfs = tjfs;
	}

	public String getLitigant() {
		return litigant;
	}

	public void setLitigant(String litigant) {
		this.litigant = litigant;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getCaseOnFilePerson() {
		return caseOnFilePerson;
	}

	public void setCaseOnFilePerson(String caseOnFilePerson) {
		this.caseOnFilePerson = caseOnFilePerson;
	}

	public String getImportStatus() {
		return importStatus;
	}

	public void setImportStatus(String importStatus) {
		this.importStatus = importStatus;
	}

	public String getImportIdentify() {
		return importIdentify;
	}

	public void setImportIdentify(String importIdentify) {
		this.importIdentify = importIdentify;
	}

	public String getImportFailReason() {
		return importFailReason;
	}

	public void setImportFailReason(String importFailReason) {
		this.importFailReason = importFailReason;
	}

	public String getBelongOrganization() {
		return belongOrganization;
	}

	public void setBelongOrganization(String belongOrganization) {
		this.belongOrganization = belongOrganization;
	}

	public String getCaseSource() {
		return caseSource;
	}

	public void setCaseSource(String caseSource) {
		this.caseSource = caseSource;
	}

	public Long getImportedOrganization() {
		return importedOrganization;
	}

	public void setImportedOrganization(Long importedOrganization) {
		this.importedOrganization = importedOrganization;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
