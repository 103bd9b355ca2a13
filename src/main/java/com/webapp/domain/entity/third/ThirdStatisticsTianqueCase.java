/*
 * JPA entity storing one accepted-case total for each administrative area and year-month string,
 * plus converters between it and ThirdStatisticsTianqueCaseDTO. toThirdStatisticsTianqueCaseDTO
 * copies areasCode, areasName, yearMonths and acceptNum out, and buildFrom copies the same four
 * fields back in. Neither direction touches id, so an entity built from a DTO has no key until the
 * persistence layer assigns one.
 */
package com.webapp.domain.entity.third;

import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueCaseDTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 与第三方交互统计 收案统计实体
 */
@Entity
@Table
public class ThirdStatisticsTianqueCase implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String YEAR_MONTH_YESTERDAY = "YESTERDAY";

	/**
	 * Key generated by the JPA AUTO strategy; buildFrom leaves it null and the DTO never receives
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	// 行政区划编码
	private String areasCode;
	// 行政区划名称
	private String areasName;
	// 年份月份
	private String yearMonths;

	//收案总数
	private Integer acceptNum;
	//转换为DTO
	public ThirdStatisticsTianqueCaseDTO toThirdStatisticsTianqueCaseDTO(){

		ThirdStatisticsTianqueCaseDTO model = new ThirdStatisticsTianqueCaseDTO();

		model.setAreasCode(this.getAreasCode());
		model.setAreasName(this.getAreasName());
		model.setYearMonths(this.getYearMonths());
		model.setAcceptNum(this.getAcceptNum());

		return model;
	}

    //转换Entity
	public static ThirdStatisticsTianqueCase buildFrom(ThirdStatisticsTianqueCaseDTO dto) {

    	// A null dto throws NullPointerException at the first getter call; null field values are
    	// copied through as null.
    	ThirdStatisticsTianqueCase model = new ThirdStatisticsTianqueCase();

    	model.setAreasCode(dto.getAreasCode());
    	model.setAreasName(dto.getAreasName());
    	model.setYearMonths(dto.getYearMonths());
    	model.setAcceptNum(dto.getAcceptNum());

    	return model;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getAreasName() {
		return areasName;
	}

	public void setAreasName(String areasName) {
		this.areasName = areasName;
	}

	public String getYearMonths() {
		return yearMonths;
	}

	public void setYearMonths(String yearMonths) {
		this.yearMonths = yearMonths;
	}

	public Integer getAcceptNum() {
		return acceptNum;
	}

	public void setAcceptNum(Integer acceptNum) {
		this.acceptNum = acceptNum;
	}

}
