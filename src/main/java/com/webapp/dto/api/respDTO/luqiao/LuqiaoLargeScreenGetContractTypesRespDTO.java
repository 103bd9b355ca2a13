/*
 * Holds one slice of the contract-type statistics: a type name, its rate and its count. The rate
 * is kept as a String, while the count is an Integer.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("返回参数——路桥大屏-获取合同类型统计")
@Data
public class LuqiaoLargeScreenGetContractTypesRespDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "合同类型名称")
    private String contractTypeName;
    @ScalarIgnore
    @ApiModelProperty(position = 20 , value = "比率")
    private String rate;
    @ApiModelProperty(position = 30 , value = "数量")
    private Integer num;
}
