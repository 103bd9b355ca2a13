/*
 * Maps one stored note tied to a user and a case. It holds the note text, a creation time and a
 * soft-delete marker, and it extends BaseEntity. It has only fields with getters and setters, so
 * any checks on these values happen in the code that loads and saves notes.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案件笔记
 */
@Entity
@Table
public class Note extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 基本类型 long：未保存或查询条件中未设置时为 0（NoteDao 以 0 表示不按 id 过滤）
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private long id;

	private Long userId;// 所属用户id

	private Long lawCaseId;// 关联案件id

	private String caseNo;// 案件编号

	private String content;// 笔记内容

	/**
	 * Left null by this class; whoever saves the note must set it.
	 */
	private Date createTime;// 创建时间

	/**
	 * Starts at Global.NOTDELETE, so a newly built note counts as not deleted until a caller sets
	 * another flag.
	 */
	private String delFlag = Global.NOTDELETE;// 删除标记

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
