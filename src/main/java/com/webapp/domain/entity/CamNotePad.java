/*
 * Stores a mediator's notepad entry, keyed by a plain camId and placed in time by two Strings, day
 * and hour, with soft deletion through delFlag. Because hour is text, ordering by it compares
 * characters, so "9" sorts after "10" unless hours are zero-padded.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解员记事本，按天记录，同一天内按小时排序
 */
@Entity
@Table
public class CamNotePad extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long camId;// 调解员id

	private String day;// 日期

	private String hour;// 时间（小时）

	private String delFlag = Global.NOTDELETE;// 删除标记

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCamId() {
		return camId;
	}

	public void setCamId(Long camId) {
		this.camId = camId;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
