package com.webapp.domain.vo.analyze;

import java.io.Serializable;

/**
 * Request parameters of the analysis screens. The Analyze* DAOs read the area code with its level
 * (1 province .. 4 street), the time range as text, and, depending on the panel, the search type
 * ("0" by area, "1" by organisation), comma-separated org ids, paging and sorting.
 */
public class AnalyzeRequestVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;//区域编码
    private Integer level;//区域级别 1省 2市 3区县 4街道
    private Integer qryLevel;//排名分组级别 1市 2区县 3街道
    private String orgId;//机构id，多个以逗号分隔
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String searchType;//查询类型 0按区域 1按机构
    private String status;//响应状态 0未响应
    private Integer order;//排序字段 1..10
    private String sort;//排序方式 1倒序，其余正序
    private Integer pageNum;//页码
    private Integer size;//每页条数
    private String rankingType;//排名类型
    private String dictCode;//纠纷类型编码
    private Integer nopeStarDay;//未响应天数下限
    private Integer nopeEndDay;//未响应天数上限

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getQryLevel() {
        return qryLevel;
    }

    public void setQryLevel(Integer qryLevel) {
        this.qryLevel = qryLevel;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getRankingType() {
        return rankingType;
    }

    public void setRankingType(String rankingType) {
        this.rankingType = rankingType;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public Integer getNopeStarDay() {
        return nopeStarDay;
    }

    public void setNopeStarDay(Integer nopeStarDay) {
        this.nopeStarDay = nopeStarDay;
    }

    public Integer getNopeEndDay() {
        return nopeEndDay;
    }

    public void setNopeEndDay(Integer nopeEndDay) {
        this.nopeEndDay = nopeEndDay;
    }
}
