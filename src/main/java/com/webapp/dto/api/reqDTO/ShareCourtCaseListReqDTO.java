/*
 * Carries the filter and paging inputs for listing shared-court cases, with page fields inherited
 * from PageQuery and accessors generated by Lombok @Data.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.enums.ListTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("共享法庭案件列表入参")
public class ShareCourtCaseListReqDTO extends PageQuery {

    @ApiModelProperty(position = 10, value = "调解类型")
    private String caseType;

    /**
     * Kept as a String, so the codes 1 to 6 in the description are not checked or converted here.
     */
    @ApiModelProperty(position = 15, value = "时间条件类型(1:本年案件;2:历史案件;3:自定义时间;4:一周内;5:一月内;6:半年内)")
    private String yearType;

    @ApiModelProperty(position = 20, value = "登记时间起点")
    private String startTime;

    @ApiModelProperty(position = 30, value = "登记时间结束点")
    private String endTime;

    @ApiModelProperty(position = 40, value = "案件状态")
    private String caseStatusName;

    @ApiModelProperty(position = 50, value = "搜索关键字")
    private String searchKey;

    /**
     * Hidden from the generated API docs, like the user type below, so callers are not prompted to
     * send it.
     */
    @ApiModelProperty(position = 50, value = "登陆人ID", hidden = true)
    private String uniqueId;

    @ApiModelProperty(position = 50, value = "登陆人类型", hidden = true)
    private String shareCourtUserType;

    /**
     * Defaults to the name of MEDIATION_LIST, so a request that omits it gets the mediation list.
     */
    @ApiModelProperty(position = 50, value = "调解员时需要区分列表类型，MEDIATION_LIST，REGISTER_LIST")
    private String listType = ListTypeEnum.MEDIATION_LIST.name();

    /**
     * Unlike startTime and endTime, these closing-time bounds document a yyyy-MM-dd HH:mm:ss
     * format, but all four stay plain strings and are not parsed here.
     */
    @ApiModelProperty(position = 20, value = "结案时间起点yyyy-MM-dd HH:mm:ss")
    private String endCaseStartTime;

    @ApiModelProperty(position = 30, value = "结案时间结束点yyyy-MM-dd HH:mm:ss")
    private String endCaseEndTime;
}
