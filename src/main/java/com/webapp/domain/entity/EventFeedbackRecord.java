/*
 * Records one feedback result per event serial number: the returned code and a soft-delete flag.
 * There is no link to EventSynergy or to a case, so matching is by the serialNumber string alone.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 四平台事件反馈记录：CODE 为 '0' 表示反馈成功，其余或为空表示未成功；DEL_FLAG 为 '0' 表示未删除。
 */
@Entity
@Table
public class EventFeedbackRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String serialNumber;// 事件流水号

	/**
	 * Stored as a String, so a success check must compare with equals. A record whose code was
	 * never set holds null.
	 */
	private String code;// 反馈返回码，'0' 成功

	/**
	 * Initialized at construction from the Global not-deleted constant, so new records count as
	 * live unless a caller overrides the flag before saving.
	 */
	private String delFlag = Global.NOTDELETE;// 删除标识：'0' 未删除

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
