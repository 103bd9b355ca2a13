/*
 * Response wrapper for an upload result. The field is named url, but its API docs describe it as a
 * relative file address.
 */
package com.webapp.dto.thirdDocking.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回参数参数——上传证据")
public class FileUploadRespDTO implements Serializable {

    @ApiModelProperty(value = "文件相对地址", position = 10)
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
