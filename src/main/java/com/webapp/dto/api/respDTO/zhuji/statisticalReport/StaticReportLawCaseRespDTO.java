/*
 * Identifies one case in a statistics report by its numeric id and its case number string, and
 * serves as the element type of the warning lists.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "返回参数——统计报表-调解预警统计")
@Data
public class StaticReportLawCaseRespDTO implements Serializable{
    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id",position = 20)
    private Long lawCaseId;
    /**
     * 案件案号
     */
    @ApiModelProperty(value = "案件案号",position = 30)
    private String lawCaseNo;
}
