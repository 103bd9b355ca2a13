/*
 * Row holder for the invited-mediation statistics, one per court, filled by a result transformer
 * that matches query aliases to setter names. The Long and String types must match the scalar
 * types the query declares, or the set fails.
 */
package com.webapp.domain.statistics.responseDTO;

import java.io.Serializable;

/**
 * 特邀调解统计：每个法院一行，带所属地市和特邀调解组织数、特邀调解员数。
 * 由 StatisticsMediationDao.getTeYaoStat 经 aliasToBean 按别名填充，字段类型与其 addScalar 一致。
 */
public class StatisticsTeYaoAreaCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The court reference is a Long id despite the Code name. The alias and setter must keep the
     * name orgCode for the alias-based filling to find it.
     */
    private Long orgCode;// 法院机构id
    private String orgName;// 法院名称
    private String cityCode;// 所属地市编码
    private String cityName;// 所属地市名称
    /**
     * These counts are Long wrappers and stay null if the query returns null for them.
     */
    private Long teYaoOrgCount;// 特邀调解组织数
    private Long teYaoCamCount;// 特邀调解员数

    public Long getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(Long orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getTeYaoOrgCount() {
        return teYaoOrgCount;
    }

    public void setTeYaoOrgCount(Long teYaoOrgCount) {
        this.teYaoOrgCount = teYaoOrgCount;
    }

    public Long getTeYaoCamCount() {
        return teYaoCamCount;
    }

    public void setTeYaoCamCount(Long teYaoCamCount) {
        this.teYaoCamCount = teYaoCamCount;
    }
}
