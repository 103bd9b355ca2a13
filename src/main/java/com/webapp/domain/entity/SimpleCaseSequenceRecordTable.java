/*
 * JPA entity whose only column is a generated id, so saving an empty instance yields the next
 * number from the provider's generator.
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
 * 简易案件序号记录表：每保存一行取得一个新的自增序号。
 */
@Entity
@Table
public class SimpleCaseSequenceRecordTable implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With GenerationType.AUTO the provider chooses the generation strategy, so gaps between
	 * issued numbers can occur.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
