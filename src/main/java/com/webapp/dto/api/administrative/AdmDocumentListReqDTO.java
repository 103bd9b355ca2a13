/*
 * Request body for listing one case's documents, with Lombok supplying the accessors.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * FileName: AdmDocumentListReqDTO
 * Description: 请求参数-文书列表
 *
 */
@Data
@ApiModel("请求参数-文书列表")
public class AdmDocumentListReqDTO implements Serializable {

    @ApiModelProperty(position = 10, required = true, value = "唯一标识")
    private Long admCaseId;

    /**
     * A boxed Boolean, so it may be null when the client omits it.
     */
    @ApiModelProperty(position = 20, value = "是否是待签署文书")
    private Boolean ifConfirmList;
}
