/*
 * Returns one civil complaint document for a case: case id, case number, document name, HTML
 * content and sent flag. build() copies these five values from a PleadingsBook entity into a new
 * instance, and Lombok's @Data generates the accessors it uses.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.PleadingsBook;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("DTO-民事起诉状请求返回数据")
@Data
public class PleadingsBookRespDTO {
    /**
     * 案件的id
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
     * 文书内容
     */
    @ApiModelProperty(position = 40, value = "HTML文书保存")
    private String extend;

    /**
     * 是否发送
     */
    @ApiModelProperty(position = 50, value = "是否发送")
    private Boolean isSend;

    /**
     * Each value is copied as is with no conversion; extend carries the document body as HTML, and
     * a null entity throws NullPointerException on the first getter call.
     */
    public static PleadingsBookRespDTO build(PleadingsBook pleadingsBook) {
        PleadingsBookRespDTO dto = new PleadingsBookRespDTO();
        dto.setCaseNo(pleadingsBook.getCaseNo());
        dto.setExtend(pleadingsBook.getExtend());
        dto.setLawCaseId(pleadingsBook.getLawCaseId());
        dto.setName(pleadingsBook.getName());
        dto.setIsSend(pleadingsBook.getIsSend());
        return dto;
    }
}
