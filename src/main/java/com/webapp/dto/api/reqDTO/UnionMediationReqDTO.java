/*
 * Collects the filters for the joint-mediation list and its review list, adding them to the paging
 * fields inherited from PageQuery. Every value is a nullable object with a plain getter and
 * setter; nothing here validates, parses or defaults them.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 联调列表、联调审核列表的查询条件，分页字段来自 PageQuery
 */
@ApiModel("请求参数——案件联调——列表")
public class UnionMediationReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 10, value = "案件ID")
    private Long lawCaseId;
    /**
     * One field serves two endpoints, so which status labels are valid depends on the list being
     * requested.
     */
    @ApiModelProperty(position = 20, value = "状态：联调列表为 可联调/已联调/已反馈，审核列表为 待审核/已审核")
    private String lawCaseStatus;
    @ApiModelProperty(position = 30, value = "案件类型（纠纷类型名称）")
    private String typeName;
    /**
     * Both registration dates are plain text; their format is up to the client and the query that
     * reads them.
     */
    @ApiModelProperty(position = 40, value = "登记开始时间")
    private String startDate;
    @ApiModelProperty(position = 50, value = "登记结束时间")
    private String endDate;
    /**
     * A single keyword meant to match either the case number or a party name.
     */
    @ApiModelProperty(position = 60, value = "关键字（案号、当事人名称）")
    private String keyword;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
