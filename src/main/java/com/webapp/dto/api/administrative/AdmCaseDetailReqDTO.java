/*
 * Request for a case's detail view, carrying only the case id, which is marked required in the API
 * docs but not checked here.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "请求参数-查看详情")
@Data
public class AdmCaseDetailReqDTO implements Serializable {

    @ApiModelProperty(value = "唯一标识", position = 10, required = true)
    private Long admCaseId;

}
