/*
 * Holds the filters, sort choices and paging fields inherited from PageQuery for a case list
 * query. The operator, orgId and divisionCode fields are marked hidden, so the generated Swagger
 * model leaves them out of the documented request.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * @name：StaticReportCaseListReqDTO
 * @describe：返回参数——案件模块-案件请求参数
 */
@ApiModel("返回参数——案件模块-案件请求参数")
@Data
public class StaticReportCaseListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "orgId", hidden = true)
    private Long orgId;

    /**
     * Bean Validation rejects a null value when the request is validated. The description names
     * register or end, but any non-null string passes this check.
     */
    @NotNull(message = "筛选的时间类型不允许为空")
    @ApiModelProperty(position = 10, value = "时间类型(登记时间：register 结案时间 end")
    private String queryDateType;

    /**
     * Dates are plain strings in the example's yyyy-MM-dd HH:mm:ss form, and nothing in this class
     * parses or checks them.
     */
    @ApiModelProperty(position = 15, value = "查询开始时间 精确到分", example = "2021-01-19 09:25:59")
    private String startDate;

    @ApiModelProperty(position = 20, value = "查询结束时间 精确到分")
    private String endDate;

    @ApiModelProperty(position = 25, value = "区域管理员查询的地区码")
    private String areaCode;

    @ApiModelProperty(position = 30, value = "调解组织名称")
    private String camOrgName;

    @ApiModelProperty(position = 35, value = "关键字筛选 调解案号/诉前调案号/调解员")
    private String keyword;

    @ApiModelProperty(position = 40, value = "司法确认状态", example = "已提交")
    private String judicialConfirmStatus;

    /**
     * Boxed Boolean, so null, false and true are three distinct values for whatever reads it.
     */
    @ApiModelProperty(position = 40, value = "只看司法确认案件(开启时需要传)", example = "true")
    private Boolean isOpenJudicialConfirm;

    /**
     * Per its description, this is left null to mean all case types.
     */
    @ApiModelProperty(position = 45, value = "案件类型  全部不用传 ", example = "物业纠纷")
    private String lawCaseType;

    @ApiModelProperty(position = 50, value = "案件状态", example = "等待调解")
    private String lawCaseStatus;

    @ApiModelProperty(position = 50, value = "案件来源", example = "用户申请")
    private String lawCaseSource;

    /**
     * Names the field to sort on, lawCaseCreateDate or lawCaseEndDate per the description, while
     * orderType gives ASC or desc. Neither string is validated here.
     */
    @ApiModelProperty(position = 55, value = "排序时间类型 (登记时间：lawCaseCreateDate ,结案时间 lawCaseEndDate)", example = "lawCaseCreateDate")
    private String orderDateType;

    @ApiModelProperty(position = 55, value = "登记时间排序方式 (升序：ASC  倒序： desc)", example = "ASC")
    private String orderType;

    @ApiModelProperty(position = 55, value = "地区码", hidden = true)
    private String divisionCode;
}
