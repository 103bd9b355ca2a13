/*
 * Serializable response DTO pairing a level name with its case count.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("区域级别统计")
@Data
public class AreasLevelStatisticsRespDTO implements Serializable {

    @ApiModelProperty("级别名称")
    private String levelName;

    /**
     * Primitive int, so an unset count reads as 0, not null.
     */
    @ApiModelProperty("案件数量")
    private int caseCount;

}
