/*
 * Request body that pairs a userDetailId with the exception status to record for that litigant,
 * documented as 1 for abnormal and 0 for none; it is a plain holder with no checks, so any
 * Integer, null included, passes through unchanged.
 */
package com.webapp.dto.api.reqDTO.sipingtai;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("请求参数——四平台双非警情案件——查看当事人历史案件")
public class UpdateLitigantWhetherExceptionReqDTO {
    @ApiModelProperty(position = 10, value = "userDetailId")
    private Long userDetailId;

    @ApiModelProperty(position = 20, value = "当事人异常状态(有异常：1、无异常：0)")
    private Integer exceptionStatus;

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public Integer getExceptionStatus() {
        return exceptionStatus;
    }

    public void setExceptionStatus(Integer exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }
}
