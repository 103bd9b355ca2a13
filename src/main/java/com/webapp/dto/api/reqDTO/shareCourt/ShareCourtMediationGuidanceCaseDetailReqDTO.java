/*
 * Carries a phone number and a case id for a detail lookup. Unlike the other requests here, it has
 * no operator.
 */
package com.webapp.dto.api.reqDTO.shareCourt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数——调解指导-获取详情
 */
@Data
@ApiModel("请求参数——调解指导-获取详情")
public class ShareCourtMediationGuidanceCaseDetailReqDTO implements Serializable {

    /**
     * Both fields share position 10, so Swagger's position value does not set their order relative
     * to each other.
     */
    @ApiModelProperty(value = "手机号", position = 10)
    private String phone;

    @ApiModelProperty(value = "案件ID", position = 10)
    private Long lawCaseId;
}
