/*
 * Holds one month of the average disputed amount per case: a year-month label and a BigDecimal
 * average, which keeps exact decimal values rather than floating-point approximations.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("返回参数——路桥大屏-每月案均争议金额统计")
@Data
public class LuqiaoLargeScreenGetMonthlyCaseAverageAmountRespDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "年月")
    private String yearMonth;
    @ApiModelProperty(position = 20 , value = "案均争议金额")
    private BigDecimal averageAmount;
}
