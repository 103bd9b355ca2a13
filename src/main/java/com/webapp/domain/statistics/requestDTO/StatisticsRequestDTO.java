/*
 * Carries the filters of a statistics query: a date range, area and organisation scope, paging, a
 * level, a grouping type, free-form extra conditions and text filters. The two date getters supply
 * wide default bounds when nothing was set, so both ends of the range are always present. Every
 * other getter returns its field exactly as set, which may be null.
 */
package com.webapp.domain.statistics.requestDTO;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;

/**
 * 描述：统计分析查询
 */
public class StatisticsRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String startTime;// 开始时间
    private String endTime;// 结束时间
    private String areaCode;//管辖范围
    private Long orgId;//统计层级/机构id
    private Integer page;
    private Integer pageSize;
    private Integer level;//统计等级
    /**
     * Starts as "ORG" so an unset type still names a grouping. Calling setType(null) replaces that
     * default, and getType then returns null.
     */
    private String type = "ORG";//统计类型，默认 ORG
    /**
     * Extra search conditions as field/value pairs, kept as the same object the setter received.
     */
    private JSONObject keySearchs;// 其他字段搜索条件
    private Long camId;
    private String caseTypeName; //(纠纷类型)
    private String caseOrigin;    //(案件来源)
    private String keyWords; //关键词

    /**
     * Falls back to "2010-01-01" when StringUtils.isEmpty reports the field empty. The field
     * itself stays unset, so the default is reapplied on every read.
     */
    public String getStartTime() {
        return StringUtils.isEmpty(startTime)?"2010-01-01":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Same pattern with "8888-01-01", a far-future bound, so an empty end leaves the range open
     * upward.
     */
    public String getEndTime() {
        return StringUtils.isEmpty(endTime)?"8888-01-01":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public JSONObject getKeySearchs() {
        return keySearchs;
    }

    public void setKeySearchs(JSONObject keySearchs) {
        this.keySearchs = keySearchs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCaseOrigin() {
        return caseOrigin;
    }

    public void setCaseOrigin(String caseOrigin) {
        this.caseOrigin = caseOrigin;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
