/*
 * Maps one row of power_of_attorney. The row holds a stored file's name, suffix, path and type,
 * the id of the law case it belongs to, and two lazily loaded Personnel references through the
 * LITIGANT_ID and PERSONNEL_ID columns, along with creator, sync-mark, delete-mark, remarks and
 * attachment columns. The class has no behaviour beyond its accessors.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "power_of_attorney")
public class PowerOfAttorney extends BaseEntity {

	/**
	 * The id is generated with the AUTO strategy, so leave it null when creating a row and let the
	 * provider assign it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
	private Long id;
	
	// 文件名称
	@Column(name = "file_name")
	private String fileName;

	@Column(name = "type")
	private String Type;

	@Column(name = "file_suffix")
	private String fileSuffix;

	@Column(name = "file_path")
	private String filePath;
	
	// lawCaseId
	@Column(name = "law_case_id")
	private Long lawCaseId;

	//当事人LITIGANT_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "LITIGANT_ID",referencedColumnName = "id")
	@JSONField(serialize = false)
	private Personnel litigantPersonnel;

	//委托人PERSONNEL_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PERSONNEL_ID",referencedColumnName = "id")
	@JSONField(serialize = false)
	private Personnel personnel;


	@Column(name = "create_personnel_role")
	private Integer createPersonnelRole;

	// 创建人id
	@Column(name = "create_id")
	private Long createId;

	// 同步标识
	@Column(name="sync_mark")
	private String syncMark;

	// 删除标识
	@Column(name="delete_mark")
	private String deleteMark;

	@Column(name = "remarks")
	private String remarks;

	/**
	 * A plain id column rather than a relation, like lawCaseId, so no attachment entity is loaded
	 * or cascaded along with this row.
	 */
	@Column(name = "ATTACHMENT_ID")
	private Long attachmentId;
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}

	public void setFileSuffix(String fileSuffix) {
		this.fileSuffix = fileSuffix;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	/**
	 * Both Personnel references are lazy and are skipped by fastjson: they never appear in
	 * serialized output, and reading them after the Hibernate session has closed can fail to
	 * initialize.
	 */
	public Personnel getLitigantPersonnel() {
		return litigantPersonnel;
	}

	public void setLitigantPersonnel(Personnel litigantPersonnel) {
		this.litigantPersonnel = litigantPersonnel;
	}

	public Personnel getPersonnel() {
		return personnel;
	}

	public void setPersonnel(Personnel personnel) {
		this.personnel = personnel;
	}

	public Integer getCreatePersonnelRole() {
		return createPersonnelRole;
	}

	public void setCreatePersonnelRole(Integer createPersonnelRole) {
		this.createPersonnelRole = createPersonnelRole;
	}

	public Long getCreateId() {
		return createId;
	}

	public void setCreateId(Long createId) {
		this.createId = createId;
	}

	public String getSyncMark() {
		return syncMark;
	}

	public void setSyncMark(String syncMark) {
		this.syncMark = syncMark;
	}

	public String getDeleteMark() {
		return deleteMark;
	}

	public void setDeleteMark(String deleteMark) {
		this.deleteMark = deleteMark;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}
}
