/*
 * Response DTO for an application-for-execution document: build copies the case id, case number,
 * document name, HTML body and send flag from the entity into a new instance. Lombok @Data
 * generates the getters and setters that build calls.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.ApplicationForExecutionBook;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @descriptions :【申请执行书】请求返回数据
 */
@ApiModel("DTO-申请执行书请求返回数据")
@Data
public class ApplicationForExecutionBookRespDTO {

    @ApiModelProperty(position = 10,value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20,value = "案号")
    private String caseNo;

    @ApiModelProperty(position = 30,value = "文书名称")
    private String name;

    /**
     * Holds the saved HTML text of the document, as the Swagger description states.
     */
    @ApiModelProperty(position = 40,value = "HTML文书保存")
    private String extend;

    /**
     * Boxed Boolean, so a missing flag stays null rather than defaulting to false.
     */
    @ApiModelProperty(position = 50,value = "是否发送")
    private Boolean isSend;

    /**
     * Copies field by field; a null argument throws NullPointerException at the first getter call.
     */
    public static ApplicationForExecutionBookRespDTO build(ApplicationForExecutionBook applicationForExecutionBook){
        ApplicationForExecutionBookRespDTO ret = new ApplicationForExecutionBookRespDTO();
        ret.setCaseNo(applicationForExecutionBook.getCaseNo());
        ret.setExtend(applicationForExecutionBook.getExtend());
        ret.setLawCaseId(applicationForExecutionBook.getLawCaseId());
        ret.setName(applicationForExecutionBook.getName());
        ret.setIsSend(applicationForExecutionBook.getIsSend());
        return ret;
    }
}
