/*
 * Request body for starting a report upward, carrying only the properties inherited from
 * ApplyProcessDTO.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.ApplyProcessDTO;

import io.swagger.annotations.ApiModel;

@ApiModel("请求参数——上报发起")
public class UpReportApplyReqDTO extends ApplyProcessDTO {


}
