/*
 * Maps a file work item: a file id, an action name, an execution status and a disk path. All four
 * are plain strings with no relations, defaults or length settings. A new instance therefore has a
 * null status until a caller sets one.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 文件传输队列（FILE_INFO）：按动作和执行状态（WAIT、SUCCESS）取待处理文件。
 */
@Entity
@Table
public class FileInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 文件ID
	private String fileId;

	// 动作
	private String action;

	// 执行状态：WAIT、SUCCESS
	private String executeStatus;

	// 磁盘路径
	private String diskPath;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * Rows are selected by action together with status, so the exact action string written here
	 * decides which selection picks the row up.
	 */
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * String status; comparisons must use equals, and null matches neither expected value.
	 */
	public String getExecuteStatus() {
		return executeStatus;
	}

	public void setExecuteStatus(String executeStatus) {
		this.executeStatus = executeStatus;
	}

	/**
	 * The path is stored exactly as given; this class does not normalize it or check that the file
	 * exists.
	 */
	public String getDiskPath() {
		return diskPath;
	}

	public void setDiskPath(String diskPath) {
		this.diskPath = diskPath;
	}
}
