/*
 * Carries one area's mediator statistics for a yearMonth period: an area code and name plus twelve
 * Integer counts, made up of one overall mediatorNum and eleven counts by mediator or judge type.
 * It has no factory or logic, only getters and setters. It also has no equals or hashCode, so
 * instances compare by identity.
 */
package com.webapp.dto.api.entityDTO;

import java.io.Serializable;

public class ThirdStatisticsTianqueMeidatorDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String  areasCode;

    private String  areasName;

    /**
     * Named yearMonth, singular, while the case statistics DTO uses yearMonths, so code or
     * mappings that fill both must use the two different property names.
     */
    private String yearMonth;

    /**
     * Every count is a boxed Integer that starts as null, not 0. Unboxing an unset count to int
     * throws NullPointerException, so readers must check for null or callers must set every field.
     */
    private Integer mediatorNum;

    /**
     * The per-type counts from here down are independent fields. Nothing in this class sums them
     * or checks them against mediatorNum, so any consistency between them has to come from whoever
     * fills the DTO.
     */
    private Integer courtInvitedMediatorNum;

    private Integer fullTimeCourtMediatorNum;

    private Integer peoplesMediatorNum;

    private Integer administrativeMediatorNum;

    private Integer industryMediatorNum;

    private Integer commercialMediatorNum;

    private Integer lawyerMediatorNum;

    private Integer arbitrationMediatorNum;

    private Integer nortaryMediatorNum;

    private Integer lawHarmonyMediatorNum;

    private Integer caseHandlingJudgeNum;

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

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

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

    /**
     * The accessors for peoplesMediatorNum sit at the end rather than in field order. They behave
     * like the others and leave the value null until it is set.
     */
    public Integer getPeoplesMediatorNum() {
        return peoplesMediatorNum;
    }

    public void setPeoplesMediatorNum(Integer peoplesMediatorNum) {
        this.peoplesMediatorNum = peoplesMediatorNum;
    }
}
