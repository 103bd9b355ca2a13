/*
 * JPA entity holding only a generated id and a type string. The mapping annotations sit on the
 * getter, so the provider reads and writes its state through the getter and setter pairs.
 */
package com.webapp.domain.entity.bank;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷编号，每种编号类型一条
 */
@Entity
@Table
public class BankDisputeNo implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 编号类型
	private String type;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
