/*
 * Carries the id of the case whose details are requested; the platform identifier is hidden from
 * the API model.
 */
package com.webapp.dto.thirdDocking.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "请求参数——获取案件信息")
public class GetCaseInfoReqDTO implements Serializable {
    /**
     * 案件Id
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;
    /**
     * Not shown in the generated API documentation.
     */
    @ApiModelProperty(position = 20, value = "第三方平台标识", hidden = true)
    private ThirdPlatformEnum thirdPlatformEnum;

}
