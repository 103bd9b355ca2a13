/*
 * Request body for saving a payment order application document, carrying the case id and number,
 * the document name, its HTML content and a send flag.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 支付令申请书保存
 */
@ApiModel("DTO-支付令申请书保存")
@Data
public class ApplicationForPaymentOrderBookSaveReqDTO {

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    @ApiModelProperty(value = "案号", position = 20)
    private String caseNo;

    @ApiModelProperty(value = "文书名称", position = 30)
    private String name;

    @ApiModelProperty(value = "HTML文书保存", position = 40)
    private String extend;

    /**
     * Boxed Boolean, so it is null rather than false when not set.
     */
    @ApiModelProperty(value = "是否发送", position = 50)
    private Boolean isSend;
}
