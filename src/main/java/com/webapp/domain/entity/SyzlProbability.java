/*
 * Holds one statistics row for a dateStr and an area: counts, probability values and ranks, mapped
 * by JPA with the table name taken from the entity name. It is a plain holder with no computation,
 * so the probability and rank fields are filled only through the setters. The class checks no
 * relation between a count and the probability or rank next to it.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class SyzlProbability implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * The date is kept as text, so sorting or range filters on it compare strings. That matches
	 * date order only if every value uses the same zero-padded format.
	 */
	private String dateStr;
	
	private String areasCode;
	
	private String areasName;
	
	/**
	 * The counts are Long wrappers and start null, not 0, so summing or dividing them without a
	 * null check throws on unboxing.
	 */
	private Long fljaCount;
	
	private Long flcgCount;
	
	private Long wpjaCount;
	
	private Long wpcgCount;
	
	private Long sqjaCount;
	
	/**
	 * The probabilities are Strings, stored exactly as formatted, and must be parsed before any
	 * arithmetic or numeric sort.
	 */
	private String flProbability;
	
	private String flzbProbability;
	
	private String wpProbability;
	
	
	private String wpzbProbability;
	
	private Long ysmssaCount;// 一审民商事收案件数
	
	
	private String fyszProbability;
	
	private String addProbability;
	
	/**
	 * The ranks are Integer wrappers, so a row with no rank set holds null.
	 */
	private Integer ysmssaRank;
	
	private Integer flglRank;
	
	private Integer wpglRank;
	
	private Integer fyszRank;
	
	private Integer rank;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDateStr() {
		return dateStr;
	}

	public void setDateStr(String dateStr) {
		this.dateStr = dateStr;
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

	public Long getFljaCount() {
		return fljaCount;
	}

	public void setFljaCount(Long fljaCount) {
		this.fljaCount = fljaCount;
	}

	public Long getFlcgCount() {
		return flcgCount;
	}

	public void setFlcgCount(Long flcgCount) {
		this.flcgCount = flcgCount;
	}

	public Long getWpjaCount() {
		return wpjaCount;
	}

	public void setWpjaCount(Long wpjaCount) {
		this.wpjaCount = wpjaCount;
	}

	public Long getWpcgCount() {
		return wpcgCount;
	}

	public void setWpcgCount(Long wpcgCount) {
		this.wpcgCount = wpcgCount;
	}

	public Long getSqjaCount() {
		return sqjaCount;
	}

	public void setSqjaCount(Long sqjaCount) {
		this.sqjaCount = sqjaCount;
	}

	public String getFlProbability() {
		return flProbability;
	}

	public void setFlProbability(String flProbability) {
		this.flProbability = flProbability;
	}

	public String getFlzbProbability() {
		return flzbProbability;
	}

	public void setFlzbProbability(String flzbProbability) {
		this.flzbProbability = flzbProbability;
	}

	public String getWpProbability() {
		return wpProbability;
	}

	public void setWpProbability(String wpProbability) {
		this.wpProbability = wpProbability;
	}

	public String getWpzbProbability() {
		return wpzbProbability;
	}

	public void setWpzbProbability(String wpzbProbability) {
		this.wpzbProbability = wpzbProbability;
	}

	public Long getYsmssaCount() {
		return ysmssaCount;
	}

	public void setYsmssaCount(Long ysmssaCount) {
		this.ysmssaCount = ysmssaCount;
	}

	public String getFyszProbability() {
		return fyszProbability;
	}

	public void setFyszProbability(String fyszProbability) {
		this.fyszProbability = fyszProbability;
	}

	public String getAddProbability() {
		return addProbability;
	}

	public void setAddProbability(String addProbability) {
		this.addProbability = addProbability;
	}

	public Integer getYsmssaRank() {
		return ysmssaRank;
	}

	public void setYsmssaRank(Integer ysmssaRank) {
		this.ysmssaRank = ysmssaRank;
	}

	public Integer getFlglRank() {
		return flglRank;
	}

	public void setFlglRank(Integer flglRank) {
		this.flglRank = flglRank;
	}

	public Integer getWpglRank() {
		return wpglRank;
	}

	public void setWpglRank(Integer wpglRank) {
		this.wpglRank = wpglRank;
	}

	public Integer getFyszRank() {
		return fyszRank;
	}

	public void setFyszRank(Integer fyszRank) {
		this.fyszRank = fyszRank;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	
	
	

}
