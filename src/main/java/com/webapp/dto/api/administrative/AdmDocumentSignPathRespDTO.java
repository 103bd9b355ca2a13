/*
 * Wraps a single signature path returned to the client after scan signing, per the API
 * description; build is the one-argument factory that sets it.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *
 * @desc 返回参数-文书扫码签名OSS地址
 */
@Data
@ApiModel("返回参数-文书扫码签名OSS地址")
public class AdmDocumentSignPathRespDTO {

    @ApiModelProperty(position = 10, value = "签名地址")
    private String signaturePath;

    public static AdmDocumentSignPathRespDTO build(String signaturePath) {
        AdmDocumentSignPathRespDTO model = new AdmDocumentSignPathRespDTO();
        model.setSignaturePath(signaturePath);
        return model;
    }

}
