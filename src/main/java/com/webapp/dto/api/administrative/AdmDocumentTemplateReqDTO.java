/*
 * Request body for fetching a case document, naming the case, the kind of document and the
 * meeting; Lombok @Data generates its accessors.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "请求参数-获取案件文书")
public class AdmDocumentTemplateReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admCaseId;

    /**
     * A plain string rather than an enum, so values outside the listed ones are not rejected here.
     */
    @ApiModelProperty(position = 20, value = "文书类型", example = "COMPROMISE_AGREEMENT(和解协议);DISSOLVE_AGREEMENT(调解协议);MEDIATE_RECORD(调解笔录)")
    private String documentType;

    @ApiModelProperty(position = 30, value = "会议ID")
    private Long admMeetingId;
}
