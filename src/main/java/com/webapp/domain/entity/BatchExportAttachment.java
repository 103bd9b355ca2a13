/*
 * Records one batch export file: who exported it, for which organization or area, of which type,
 * and where the file lies. Rows are soft-deleted through delFlag, which a new instance takes from
 * Global.NOTDELETE. The other fields, createTime included, have no defaults.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 批量导出记录（BATCH_EXPORT_ATTACHMENT），按用户、机构或地区及类型查询。
 */
@Entity
@Table
public class BatchExportAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 导出用户ID
	private Long userId;

	// 机构ID
	private Long orgId;

	// 地区编码
	private String areaCode;

	// 导出类型：LawCase、LawSuit、Arbitrate 等
	private String type;

	// 文件名
	private String fileName;

	// 文件地址
	private String url;

	// 创建时间
	private Date createTime;

	// 删除标记：'0' 正常，'1' 已删除
	private String delFlag = Global.NOTDELETE;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * A plain String, not an enum, so any value is accepted on save, and queries by type must use
	 * exactly the same spelling.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Loaded rows carry the stored column value; the Global.NOTDELETE default applies only to
	 * instances built with new.
	 */
	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
