/*
 * Pairs a case type name with its case count as one entry of the case-type statistics list. Lombok
 * @Data generates the accessors, and build() returns an instance with both fields null for the
 * setters to fill.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("案件类型统计")
public class CaseTypeStatisticsRespDTO implements Serializable {

    public static CaseTypeStatisticsRespDTO build() {

        return new CaseTypeStatisticsRespDTO();

    }
    @ApiModelProperty(position = 10 , value = "案件类型名称")
    private String caseTypeName;

    @ApiModelProperty(position = 10 , value = "案件数量")
    private Integer caseCount;

}
