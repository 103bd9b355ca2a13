/*
 * JPA entity for a message template configuration record that holds a generated id and an Integer
 * number used for lookup.
 */
package com.webapp.domain.entity.wechat;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 微信模板消息配置，按编号 NO 查询，表 WECHAT_TEMPLATE
 */
@Entity
@Table
public class WechatTemplate implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * The number is an Integer and can be null, and this class does not make it unique. A lookup
	 * by number may match several rows.
	 */
	private Integer no;// 模板编号

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}
}
