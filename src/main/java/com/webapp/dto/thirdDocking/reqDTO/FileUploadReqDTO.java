/*
 * Carries one evidence file for upload: a name that includes its extension, and the file content
 * held as a string.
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
@ApiModel(value = "请求参数——上传证据")
public class FileUploadReqDTO implements Serializable {
    /**
     * 文件名称，带扩展名
     */
    @ApiModelProperty(position = 10, value = "文件名称，带扩展名")
    private String fileName;
    /**
     * 文件内容
     */
    @ApiModelProperty(position = 10, value = "文件内容")
    private String fileStr;

    /**
     * Hidden from the API model, so it is not listed among the documented fields.
     */
    @ApiModelProperty(position = 20, value = "第三方平台标识", hidden = true)
    private ThirdPlatformEnum thirdPlatformEnum;
}
