/*
 * Response item for the mediation guidance case list, carrying a case's id, case number and
 * registration date.
 */
package com.webapp.dto.api.respDTO.shareCourt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——调解指导-获取列表")
@Data
public class ShareCourtMediationGuidanceCaseListRespDTO implements Serializable {


    @ApiModelProperty(position = 10,value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20,value = "案件案号")
    private String lawCaseNo;

    /**
     * Uses the same position value as lawCaseNo, so position alone does not order these two in the
     * Swagger model.
     */
    @ApiModelProperty(position = 20,value = "登记时间")
    private Date createDate;
}
