/*
 * Carries a request to download an evidence file by its URL, along with the business key and
 * business type it belongs to; the platform identifier is hidden from the API model.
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
@ApiModel(value = "请求参数——下载证据")
public class FileDownloadReqDTO implements Serializable {
    /**
     * 下载文件地址
     */
    @ApiModelProperty(position = 10, value = "下载文件地址")
    private String url;
    /**
     * 业务主键
     */
    @ApiModelProperty(position = 20, value = "业务主键")
    private Long businessId;
    /**
     * 业务类型
     */
    @ApiModelProperty(position = 30, value = "业务类型")
    private String businessType;

    /**
     * Not among the documented request fields.
     */
    @ApiModelProperty(position = 40, value = "第三方平台标识", hidden = true)
    private ThirdPlatformEnum thirdPlatformEnum;
}
