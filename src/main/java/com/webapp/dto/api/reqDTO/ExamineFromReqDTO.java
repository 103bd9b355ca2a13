package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 考核报表入参。endTime is also parsed with DateUtil.partten (yyyy-MM-dd HH:mm:ss) when the
 * up-reported cases are summed, so it must use that format.
 */
@Data
@ApiModel("请求参数——导出考核报表")
public class ExamineFromReqDTO implements Serializable {

    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "开始时间", example = "2021-01-01 00:00:00")
    private String startTime;

    @ApiModelProperty(position = 20, value = "结束时间", example = "2021-01-31 23:59:59")
    private String endTime;

    /**
     * Matched by substring after upper-casing, so several sources can be combined, e.g.
     * "USER,COURT". Empty or containing ALL means every source.
     */
    @ApiModelProperty(position = 30, value = "案件来源：ALL 全部，USER 用户自助申请，COURT 法院调解，OFFLINE 线下协同，MEDIATOR 调解员登记，HEALDWINDOW 窗口登记，可逗号组合", example = "ALL")
    private String caseSource;
}
