package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("数据统计")
@Data
public class DataStatisticsRespDTO implements Serializable {


    @ApiModelProperty(position = 10, value = "日期")
    @ScalarIgnore
    private String dateTime;

    @ApiModelProperty(position = 10, value = "案件总量")
    @ScalarIgnore
    private Integer caseTotal;

    @ApiModelProperty(position = 10, value = "正在处理案件")
    private Integer processingCount;

    @ApiModelProperty(position = 10, value = "结案案件量")
    private Integer endCaseCount;

    /** 总量由正在处理与已结案数量相加得出，不使用 caseTotal 字段 */
    public Integer getCaseTotal() {
        // Both counts must be non-null, since unboxing a null throws NullPointerException.
        // Example: 3 processing plus 5 ended gives 8.
        return processingCount + endCaseCount;
    }


}
