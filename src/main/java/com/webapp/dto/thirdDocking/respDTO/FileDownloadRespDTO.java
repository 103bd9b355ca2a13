/*
 * Response wrapper for a download result. Its single string is documented as a file's relative
 * address and is exposed through a plain getter and setter.
 */
package com.webapp.dto.thirdDocking.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回参数参数——下载证据")
public class FileDownloadRespDTO implements Serializable {

    @ApiModelProperty(value = "文件相对地址", position = 10)
    private String fileStr;

    public String getFileStr() {
        return fileStr;
    }

    public void setFileStr(String fileStr) {
        this.fileStr = fileStr;
    }
}
