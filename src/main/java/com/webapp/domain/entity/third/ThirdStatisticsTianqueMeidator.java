/*
 * JPA entity storing mediator and judge head-counts for one administrative area and year-month,
 * with converters to and from ThirdStatisticsTianqueMeidatorDTO.
 * toThirdStatisticsTianqueMeidatorDTO and buildFrom copy the same fifteen data fields one by one
 * in each direction, and both leave id out. The period is held as yearMonths here but as yearMonth
 * on the DTO, so the two converters map between those differently named properties.
 */
package com.webapp.domain.entity.third;

import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueMeidatorDTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 与第三方交互统计 调解员统计实体
 */
@Entity
@Table
public class ThirdStatisticsTianqueMeidator implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Database key from the JPA AUTO strategy; neither converter copies it, so a DTO round trip
	 * yields an entity with a null id.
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

	// 调解员数量
	private Integer mediatorNum;
	// 法院邀请调解员数量
	private Integer courtInvitedMediatorNum;
	// 全职法院调解员数量
	private Integer fullTimeCourtMediatorNum;
	// 人民调解员数量
	private Integer peoplesMediatorNum;
	// 行政调解员数量
	private Integer administrativeMediatorNum;
	// 行业调解员数量
	private Integer industryMediatorNum;
	// 商事调解员数量
	private Integer commercialMediatorNum;
	// 律师调解员数量
	private Integer lawyerMediatorNum;
	// 仲裁调解员数量
	private Integer arbitrationMediatorNum;
	// 公证调解员数量
	private Integer nortaryMediatorNum;
	// 诉源调解员数量
	private Integer lawHarmonyMediatorNum;
	// 案件处理法官数量
	private Integer caseHandlingJudgeNum;

	//转换为DTO
	public ThirdStatisticsTianqueMeidatorDTO toThirdStatisticsTianqueMeidatorDTO(){

		// Each count is a boxed Integer copied as-is, so a null count on the entity stays null on
		// the DTO. mediatorNum is copied alongside the per-type counts and is not summed from
		// them.
		ThirdStatisticsTianqueMeidatorDTO model = new ThirdStatisticsTianqueMeidatorDTO();

		model.setAreasCode(this.getAreasCode());
		model.setAreasName(this.getAreasName());
		// The DTO names the period yearMonth, singular, while this entity uses yearMonths; the
		// same string value is carried across.
		model.setYearMonth(this.getYearMonths());
		model.setMediatorNum(this.getMediatorNum());
		model.setCourtInvitedMediatorNum(this.getCourtInvitedMediatorNum());
		model.setFullTimeCourtMediatorNum(this.getFullTimeCourtMediatorNum());
		model.setPeoplesMediatorNum(this.getPeoplesMediatorNum());
		model.setAdministrativeMediatorNum(this.getAdministrativeMediatorNum());
		model.setIndustryMediatorNum(this.getIndustryMediatorNum());
		model.setCommercialMediatorNum(this.getCommercialMediatorNum());
		model.setLawyerMediatorNum(this.getLawyerMediatorNum());
		model.setArbitrationMediatorNum(this.getArbitrationMediatorNum());
		model.setNortaryMediatorNum(this.getNortaryMediatorNum());
		model.setLawHarmonyMediatorNum(this.getLawHarmonyMediatorNum());
		// This is the last of the fifteen copies. A field added to the entity needs a matching
		// line here and in buildFrom, or it silently drops out of the round trip.
		model.setCaseHandlingJudgeNum(this.getCaseHandlingJudgeNum());

		return model;
	}

    //转换Entity
	public static ThirdStatisticsTianqueMeidator buildFrom(ThirdStatisticsTianqueMeidatorDTO dto) {

    	// Fresh entity with a null id, so persisting it creates a new row rather than updating an
    	// existing one.
    	ThirdStatisticsTianqueMeidator model = new ThirdStatisticsTianqueMeidator();

    	// dto must be non-null; otherwise this first getter call throws NullPointerException.
    	model.setAreasCode(dto.getAreasCode());
    	model.setAreasName(dto.getAreasName());
    	// Reads the DTO's singular yearMonth into the plural yearMonths field, mirroring the
    	// reverse mapping in toThirdStatisticsTianqueMeidatorDTO.
    	model.setYearMonths(dto.getYearMonth());
    	model.setMediatorNum(dto.getMediatorNum());
    	model.setCourtInvitedMediatorNum(dto.getCourtInvitedMediatorNum());
    	model.setFullTimeCourtMediatorNum(dto.getFullTimeCourtMediatorNum());
    	model.setPeoplesMediatorNum(dto.getPeoplesMediatorNum());
    	model.setAdministrativeMediatorNum(dto.getAdministrativeMediatorNum());
    	model.setIndustryMediatorNum(dto.getIndustryMediatorNum());
    	model.setCommercialMediatorNum(dto.getCommercialMediatorNum());
    	model.setLawyerMediatorNum(dto.getLawyerMediatorNum());
    	model.setArbitrationMediatorNum(dto.getArbitrationMediatorNum());
    	model.setNortaryMediatorNum(dto.getNortaryMediatorNum());
    	model.setLawHarmonyMediatorNum(dto.getLawHarmonyMediatorNum());
    	// Field order carries no meaning; each setter writes an independent column.
    	model.setCaseHandlingJudgeNum(dto.getCaseHandlingJudgeNum());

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

	/**
	 * Returns the raw period string as stored. No format check is applied, so any value set
	 * through the setter or buildFrom comes back unchanged.
	 */
	public String getYearMonths() {
		return yearMonths;
	}

	public void setYearMonths(String yearMonths) {
		this.yearMonths = yearMonths;
	}

	/**
	 * Overall mediator count as supplied by the caller; nothing here checks it against the sum of
	 * the per-type counts.
	 */
	public Integer getMediatorNum() {
		return mediatorNum;
	}

	public void setMediatorNum(Integer mediatorNum) {
		this.mediatorNum = mediatorNum;
	}

	public Integer getCourtInvitedMediatorNum() {
		return courtInvitedMediatorNum;
	}

	public void setCourtInvitedMediatorNum(Integer courtInvitedMediatorNum) {
		this.courtInvitedMediatorNum = courtInvitedMediatorNum;
	}

	public Integer getFullTimeCourtMediatorNum() {
		return fullTimeCourtMediatorNum;
	}

	public void setFullTimeCourtMediatorNum(Integer fullTimeCourtMediatorNum) {
		this.fullTimeCourtMediatorNum = fullTimeCourtMediatorNum;
	}

	public Integer getAdministrativeMediatorNum() {
		return administrativeMediatorNum;
	}

	public void setAdministrativeMediatorNum(Integer administrativeMediatorNum) {
		this.administrativeMediatorNum = administrativeMediatorNum;
	}

	public Integer getIndustryMediatorNum() {
		return industryMediatorNum;
	}

	public void setIndustryMediatorNum(Integer industryMediatorNum) {
		this.industryMediatorNum = industryMediatorNum;
	}

	public Integer getCommercialMediatorNum() {
		return commercialMediatorNum;
	}

	public void setCommercialMediatorNum(Integer commercialMediatorNum) {
		this.commercialMediatorNum = commercialMediatorNum;
	}

	public Integer getLawyerMediatorNum() {
		return lawyerMediatorNum;
	}

	public void setLawyerMediatorNum(Integer lawyerMediatorNum) {
		this.lawyerMediatorNum = lawyerMediatorNum;
	}

	public Integer getArbitrationMediatorNum() {
		return arbitrationMediatorNum;
	}

	public void setArbitrationMediatorNum(Integer arbitrationMediatorNum) {
		this.arbitrationMediatorNum = arbitrationMediatorNum;
	}

	/**
	 * Spelled nortary in both the entity and DTO accessors, so renaming it here alone would break
	 * both converters.
	 */
	public Integer getNortaryMediatorNum() {
		return nortaryMediatorNum;
	}

	public void setNortaryMediatorNum(Integer nortaryMediatorNum) {
		this.nortaryMediatorNum = nortaryMediatorNum;
	}

	public Integer getLawHarmonyMediatorNum() {
		return lawHarmonyMediatorNum;
	}

	public void setLawHarmonyMediatorNum(Integer lawHarmonyMediatorNum) {
		this.lawHarmonyMediatorNum = lawHarmonyMediatorNum;
	}

	public Integer getCaseHandlingJudgeNum() {
		return caseHandlingJudgeNum;
	}

	public void setCaseHandlingJudgeNum(Integer caseHandlingJudgeNum) {
		this.caseHandlingJudgeNum = caseHandlingJudgeNum;
	}

	public Integer getPeoplesMediatorNum() {
		return peoplesMediatorNum;
	}

	public void setPeoplesMediatorNum(Integer peoplesMediatorNum) {
		this.peoplesMediatorNum = peoplesMediatorNum;
	}

}
