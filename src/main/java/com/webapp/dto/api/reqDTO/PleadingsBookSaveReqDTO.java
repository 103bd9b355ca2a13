/*
 * Carries a request to save a civil complaint for a case: the case id, case number, document name,
 * the document as HTML and a send flag.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DTO-民事起诉状")
@Data
public class PleadingsBookSaveReqDTO {
    /**
     * 案件id
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    /**
     * 案号
     */
    @ApiModelProperty(position = 20, value = "案号")
    private String caseNo;

    /**
     * 文书名称
     */
    @ApiModelProperty(position = 30, value = "文书名称")
    private String name;
    /**
     * HTML文书保存
     */
    @ApiModelProperty(position = 40, value = "HTML文书保存")
    private String extend;

    /**
     * 是否发送
     */
    @ApiModelProperty(position = 50, value = "是否发送")
    private Boolean isSend;

}
