/*
 * Response DTO for an application to enforce a security interest: build reads the case id, case
 * number, document name, HTML body and send flag from the entity and sets them on a new instance.
 * Lombok @Data supplies every accessor used.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.ApplicationForSecurityInterestBook;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @descriptions :【实现担保物权申请书】请求返回数据
 */
@ApiModel("DTO-实现担保物权申请书请求返回数据")
@Data
public class ApplicationForSecurityInterestBookRespDTO {

    @ApiModelProperty(position = 10,value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20,value = "案号")
    private String caseNo;

    @ApiModelProperty(position = 30,value = "文书名称")
    private String name;

    /**
     * Stores the HTML text of the saved document, per its Swagger description.
     */
    @ApiModelProperty(position = 40,value = "HTML文书保存")
    private String extend;

    /**
     * Boxed Boolean, so an unset value is null rather than false.
     */
    @ApiModelProperty(position = 50,value = "是否发送")
    private Boolean isSend;

    /**
     * A straight field copy with no defaults applied; a null entity causes NullPointerException on
     * the first getter.
     */
    public static ApplicationForSecurityInterestBookRespDTO build(ApplicationForSecurityInterestBook applicationForSecurityInterestBook){
        ApplicationForSecurityInterestBookRespDTO ret = new ApplicationForSecurityInterestBookRespDTO();
        ret.setCaseNo(applicationForSecurityInterestBook.getCaseNo());
        ret.setExtend(applicationForSecurityInterestBook.getExtend());
        ret.setLawCaseId(applicationForSecurityInterestBook.getLawCaseId());
        ret.setName(applicationForSecurityInterestBook.getName());
        ret.setIsSend(applicationForSecurityInterestBook.getIsSend());
        return ret;
    }
}
