/*
 * Carries the basic totals for the large-screen view: total cases, closed cases, successful cases
 * and a success rate, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("返回参数——路桥大屏-基本信息")
@Data
public class LuqiaoLargeScreenGetBasicInfoRespDTO implements Serializable {
    /**
     * Swagger lists these fields by their position values, 10 to 40.
     */
    @ApiModelProperty(position = 10 , value = "案件总数")
    private Integer allNum;
    @ApiModelProperty(position = 20 , value = "结案数")
    private Integer endNum;
    @ApiModelProperty(position = 30 , value = "成功数")
    private Integer successNum;
    @ScalarIgnore
    @ApiModelProperty(position = 40 , value = "成功率")
    private String successRate;

}
