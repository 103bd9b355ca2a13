/*
 * Holds the organisation id and ranking type for the large-screen mediator ranking request; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("请求参数——路桥大屏-获取调解员排名")
@Data
public class LuqiaoLargeScreenGetMediatorRankReqDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "机构id")
    private Long orgId;
    /**
     * Any other value, null included, leaves the ten rows unsorted.
     */
    @ApiModelProperty(position = 20 , value = "排名类型 CASE：按案件数，SUCCESS_RATE：按调解成功率")
    private String type;
}
