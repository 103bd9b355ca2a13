/*
 * Records an Alibaba OSS file awaiting deletion, with a generated id and an isDel flag that starts
 * at 0.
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
 * 待删除的阿里OSS文件记录（ALI_OSS_DEL），IS_DEL=0 表示尚未删除。
 */
@Entity
@Table
public class AliOssDel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 是否已删除：0 未删除，1 已删除
	private Integer isDel = 0;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Rows loaded from the table carry the stored value, and setIsDel also accepts null, so
	 * compare with equals rather than unboxing.
	 */
	public Integer getIsDel() {
		return isDel;
	}

	public void setIsDel(Integer isDel) {
		this.isDel = isDel;
	}
}
