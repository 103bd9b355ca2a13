/*
 * Query conditions for the registration-application list. Paging comes from the PageQuery parent
 * and the other fields are plain getter/setter pairs. Three helpers report whether the keyword and
 * the two time bounds hold text.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * 申请登记列表的查询条件；分页字段来自 PageQuery。
 */
@ApiModel("请求参数——申请登记列表")
public class CaseRegistrationDisputeListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hidden from the Swagger model, as is lawCaseId, so neither is shown to clients as a request
     * field.
     */
    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "关键字（当事人姓名、机构名称或案件编号）")
    private String keyword;

    /**
     * Kept as text; nothing in this class checks the format or that the start comes before the
     * end.
     */
    @ApiModelProperty(position = 20, value = "申请开始时间")
    private String startTime;

    @ApiModelProperty(position = 30, value = "申请结束时间")
    private String endTime;

    @ApiModelProperty(position = 40, value = "案件ID", hidden = true)
    private Long lawCaseId;

    /**
     * StringUtils.isNotBlank is false for null, empty and whitespace-only text, so a keyword of
     * three spaces counts as absent.
     */
    public boolean isKeywordNotBlank() {
        return StringUtils.isNotBlank(keyword);
    }

    public boolean isStartTimeNotBlank() {
        return StringUtils.isNotBlank(startTime);
    }

    public boolean isEndTimeNotBlank() {
        return StringUtils.isNotBlank(endTime);
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }
}
