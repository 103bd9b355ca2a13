/*
 * Maps an imported team row with only its generated id mapped, so other tables can refer to it by
 * id without this class exposing any further team data.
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
 * 统一用户中心导入的团队信息（member_team_relation.team_id 指向本表 id）
 */
@Entity
@Table
public class MemberTeamInfo implements Serializable {

	private static final long serialVersionUID = 1L;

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
