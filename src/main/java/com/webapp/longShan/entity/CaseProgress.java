/*
 * Serializable record of one progress step for an application; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.webapp.longShan.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseProgress implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;

	//申请号
	private String code;

	// 状态描述
	private String descriptionContent;

	// 进度日期
	private String progressDate;

	//法庭流程（案件待开庭）
	private String progressLawCaseStatusName;
}
