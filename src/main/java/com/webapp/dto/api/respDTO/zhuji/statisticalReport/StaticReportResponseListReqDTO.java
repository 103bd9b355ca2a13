/*
 * Holds the filter and sort options for a paged list query on response behaviour, and inherits its
 * paging part from PageQuery. operator, orgId and areaCode are marked hidden in the Swagger model,
 * so they do not appear in the documented request. Dates and the choice fields stay as raw strings
 * here, with no parsing, and the only checks are two @NotNull constraints. equals, hashCode and
 * toString cover only the thirteen fields declared in this class.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "返回参数——响应行为-请求参数")
public class StaticReportResponseListReqDTO extends PageQuery implements Serializable {

    /**
     * Marked hidden, so the Swagger model omits it, and nothing in this class gives it a value.
     * equals and hashCode compare it through its own equals and hashCode.
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * Hidden like operator; it is compared first in equals and hashed first in hashCode, ahead of
     * operator.
     */
    @ApiModelProperty(position = 15, value = "orgId", hidden = true)
    private Long orgId;

    @ApiModelProperty(position = 15, value = "areaCode", hidden = true)
    private String areaCode;

    /**
     * Enforced only when the object goes through Bean Validation, which rejects null but accepts
     * an empty string or any other text. The documented values are response, register and receive,
     * and nothing here checks against them.
     */
    @NotNull(message = "筛选的时间类型不允许为空")
    @ApiModelProperty(position = 20, value = "时间类型(响应时间：response 登记时间：register 收案时间 receive)")
    private String queryDateType;

    /**
     * Stored as text and not parsed here; the example uses the pattern yyyy-MM-dd HH:mm:ss. Either
     * bound may be null, since neither date field carries a constraint.
     */
    @ApiModelProperty(position = 25, value = "查询开始时间 精确到分", example = "2021-01-19 09:25:59")
    private String startDate;

    @ApiModelProperty(position = 30, value = "查询结束时间 精确到分")
    private String endDate;

    @NotNull(message = "响应人类型不允许为空")
    @ApiModelProperty(position = 35, value = "响应人类型(机构管理员：admin 调解员：cam)")
    private String responseType;

    @ApiModelProperty(position = 35, value = "调解组织名称")
    private String camOrgName;

    /**
     * A single keyword that the description applies to both the mediation case number and the
     * responder.
     */
    @ApiModelProperty(position = 40, value = "关键字筛选 调解案号/响应人")
    private String keyword;

    /**
     * Left null to mean no filter on response state; the example value is 是 (yes). isOverdue
     * follows the same convention for the overdue state.
     */
    @ApiModelProperty(position = 45, value = "是否响应  全部不用传 ", example = "是")
    private String isResponse;

    @ApiModelProperty(position = 50, value = "是否超期  全部不用传 ", example = "是")
    private String isOverdue;

    /**
     * The description lists four sort columns: analyseOperaTime, shouldResponseDate,
     * lawCaseCreateDate and lawCaseReceiveDate. The text is stored as sent and is not checked
     * against that list here.
     */
    @ApiModelProperty(position = 55, value = "排序时间类型 (响应时间：analyseOperaTime, 应响应时间：shouldResponseDate,登记时间：lawCaseCreateDate ,收案时间 lawCaseReceiveDate)", example = "lawCaseCreateDate")
    private String orderDateType;

    /**
     * Documented as ASC or desc and stored exactly as sent, with no case normalisation in this
     * class.
     */
    @ApiModelProperty(position = 55, value = "排序方式 (升序：ASC  倒序： desc)", example = "ASC")
    private String orderType;


    public OperatorDTO getOperator() {
        return operator;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getQueryDateType() {
        return queryDateType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getCamOrgName() {
        return camOrgName;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getIsResponse() {
        return isResponse;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public String getOrderDateType() {
        return orderDateType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setQueryDateType(String queryDateType) {
        this.queryDateType = queryDateType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setCamOrgName(String camOrgName) {
        this.camOrgName = camOrgName;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIsResponse(String isResponse) {
        this.isResponse = isResponse;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setOrderDateType(String orderDateType) {
        this.orderDateType = orderDateType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Compares the thirteen fields of this class one at a time and returns false at the first pair
     * that differs; two nulls count as equal. It does not call super.equals, so state inherited
     * from PageQuery is never consulted. Two requests that differ only in paging settings
     * therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticReportResponseListReqDTO)) return false;
        final StaticReportResponseListReqDTO other = (StaticReportResponseListReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$queryDateType = this.getQueryDateType();
        final Object other$queryDateType = other.getQueryDateType();
        if (this$queryDateType == null ? other$queryDateType != null : !this$queryDateType.equals(other$queryDateType))
            return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$responseType = this.getResponseType();
        final Object other$responseType = other.getResponseType();
        if (this$responseType == null ? other$responseType != null : !this$responseType.equals(other$responseType))
            return false;
        final Object this$camOrgName = this.getCamOrgName();
        final Object other$camOrgName = other.getCamOrgName();
        if (this$camOrgName == null ? other$camOrgName != null : !this$camOrgName.equals(other$camOrgName))
            return false;
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$isResponse = this.getIsResponse();
        final Object other$isResponse = other.getIsResponse();
        if (this$isResponse == null ? other$isResponse != null : !this$isResponse.equals(other$isResponse))
            return false;
        final Object this$isOverdue = this.getIsOverdue();
        final Object other$isOverdue = other.getIsOverdue();
        if (this$isOverdue == null ? other$isOverdue != null : !this$isOverdue.equals(other$isOverdue)) return false;
        final Object this$orderDateType = this.getOrderDateType();
        final Object other$orderDateType = other.getOrderDateType();
        if (this$orderDateType == null ? other$orderDateType != null : !this$orderDateType.equals(other$orderDateType))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        return true;
    }

    /**
     * Called on the other object inside equals, so a subclass that narrows canEqual can refuse
     * equality with this class and keep the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StaticReportResponseListReqDTO;
    }

    /**
     * Hashes the same fields as equals, so equal objects get equal hashes. It starts at 1, then
     * for each field multiplies by 59 and adds the field's hash, or 43 for null. With every field
     * null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and the pattern continues
     * through all thirteen fields. Like equals, it ignores PageQuery's state.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $queryDateType = this.getQueryDateType();
        result = result * PRIME + ($queryDateType == null ? 43 : $queryDateType.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $responseType = this.getResponseType();
        result = result * PRIME + ($responseType == null ? 43 : $responseType.hashCode());
        final Object $camOrgName = this.getCamOrgName();
        result = result * PRIME + ($camOrgName == null ? 43 : $camOrgName.hashCode());
        final Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $isResponse = this.getIsResponse();
        result = result * PRIME + ($isResponse == null ? 43 : $isResponse.hashCode());
        final Object $isOverdue = this.getIsOverdue();
        result = result * PRIME + ($isOverdue == null ? 43 : $isOverdue.hashCode());
        final Object $orderDateType = this.getOrderDateType();
        result = result * PRIME + ($orderDateType == null ? 43 : $orderDateType.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        return result;
    }

    /**
     * Lists every field declared in this class and uses operator's own toString; paging fields
     * from PageQuery do not appear.
     */
    @Override
    public String toString() {
        return "StaticReportResponseListReqDTO(operator=" + this.getOperator() + ", orgId=" + this.getOrgId() + ", areaCode=" + this.getAreaCode() + ", queryDateType=" + this.getQueryDateType() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", responseType=" + this.getResponseType() + ", camOrgName=" + this.getCamOrgName() + ", keyword=" + this.getKeyword() + ", isResponse=" + this.getIsResponse() + ", isOverdue=" + this.getIsOverdue() + ", orderDateType=" + this.getOrderDateType() + ", orderType=" + this.getOrderType() + ")";
    }
}
