/*
 * Response DTO for a payment-order application document: build fills a new instance with the
 * entity's case id, case number, document name, HTML body and send flag. The accessors it relies
 * on come from Lombok @Data.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.ApplicationForPaymentOrderBook;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @descriptions :【支付令申请书】请求返回数据
 */
@ApiModel("DTO-支付令申请书请求返回数据")
@Data
public class ApplicationForPaymentOrderBookRespDTO {

    @ApiModelProperty(position = 10,value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20,value = "案号")
    private String caseNo;

    @ApiModelProperty(position = 30,value = "文书名称")
    private String name;

    /**
     * Carries the saved HTML of the document rather than any extension data.
     */
    @ApiModelProperty(position = 40,value = "HTML文书保存")
    private String extend;

    /**
     * Boxed Boolean, so the value can be null as well as true or false.
     */
    @ApiModelProperty(position = 50,value = "是否发送")
    private Boolean isSend;

    /**
     * Each setter writes a separate field, so call order is irrelevant; passing null fails with
     * NullPointerException.
     */
    public static ApplicationForPaymentOrderBookRespDTO build(ApplicationForPaymentOrderBook applicationForPaymentOrderBook){
        ApplicationForPaymentOrderBookRespDTO ret = new ApplicationForPaymentOrderBookRespDTO();
        ret.setCaseNo(applicationForPaymentOrderBook.getCaseNo());
        ret.setExtend(applicationForPaymentOrderBook.getExtend());
        ret.setLawCaseId(applicationForPaymentOrderBook.getLawCaseId());
        ret.setName(applicationForPaymentOrderBook.getName());
        ret.setIsSend(applicationForPaymentOrderBook.getIsSend());
        return ret;
    }
}
