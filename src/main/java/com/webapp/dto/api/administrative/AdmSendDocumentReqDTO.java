/*
 * Serializable request to save or send a case document, carrying the rich-text content and an
 * optional signature file path.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("请求参数-发送、保存文书")
public class AdmSendDocumentReqDTO implements Serializable {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admCaseId;

    @ApiModelProperty(value = "会议ID（调解笔录）", position = 20)
    private Long admMeetingId;

    /**
     * Documented codes are COMPROMISE_AGREEMENT, DISSOLVE_AGREEMENT and MEDIATE_RECORD.
     */
    @ApiModelProperty(value = "文书类型", example = "COMPROMISE_AGREEMENT(和解协议书);DISSOLVE_AGREEMENT(调解协议书);MEDIATE_RECORD(调解笔录)", position = 30)
    private String documentType;

    @ApiModelProperty(value = "文书富文本内容", position = 40)
    private String documentContent;

    /**
     * 1 means save and 2 means send.
     */
    @ApiModelProperty(value = "操作类型", example = "1(保存);2(发送)", position = 50)
    private Integer type;

    /**
     * Left empty when the reserved signature is used.
     */
    @ApiModelProperty(value = "签名文件OSS路径(使用预留签名时为空)", position = 60)
    private String signaturePath;
}
