/*
 * Holds one entry of a mediator ranking: the mediator's name, the closed and successful case
 * counts, a success rate kept as text, and a total case count.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("返回参数——路桥大屏-调解员排名")
@Data
public class LuqiaoLargeScreenGetMediatorRankRespDTO implements Serializable {
    /**
     * Positions 20, 21, 22, 30 and 40 set this field order in the Swagger docs.
     */
    @ApiModelProperty(position = 20 , value = "调解员名称")
    private String mediatorName;
    @ApiModelProperty(position = 21 , value = "调解员名称")
    private Integer endNum;
    @ApiModelProperty(position = 22 , value = "调解员名称")
    private Integer successNum;
    @ApiModelProperty(position = 30 , value = "调解成功率")
    private String successRate;
    @ApiModelProperty(position = 40 , value = "案件数")
    private Integer caseNum;
}
