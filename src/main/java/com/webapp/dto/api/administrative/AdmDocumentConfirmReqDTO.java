/*
 * Request to sign a case document, giving the case and the document, the outcome, and an optional
 * OSS path to a signature file.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("请求参数-签署文书")
public class AdmDocumentConfirmReqDTO implements Serializable {

    @ApiModelProperty(position = 10, required = true, value = "案件ID")
    private Long admCaseId;

    @ApiModelProperty(position = 20, required = true, value = "文书ID")
    private Long documentId;

    /**
     * Left empty when the reserved signature is used, so a null here is expected rather than an
     * omission.
     */
    @ApiModelProperty(position = 30, value = "签名文件OSS路径(使用预留签名时为空)")
    private String signaturePath;

    /**
     * Holds a coded outcome rather than a boolean: 1 means agree and 2 means reject.
     */
    @ApiModelProperty(position = 40, required = true, value = "结果（1：同意；2：拒绝）")
    private Integer result;

    /**
     * This factory sets all four fields in declaration order; signaturePath may be passed as null
     * for the reserved-signature case.
     */
    public static AdmDocumentConfirmReqDTO build(Long admCaseId, Long documentId, String signaturePath, Integer result){
        AdmDocumentConfirmReqDTO model = new AdmDocumentConfirmReqDTO();
        model.setAdmCaseId(admCaseId);
        model.setDocumentId(documentId);
        model.setSignaturePath(signaturePath);
        model.setResult(result);
        return model;
    }
}
