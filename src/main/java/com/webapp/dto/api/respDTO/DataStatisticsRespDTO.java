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

    /** 已设置 caseTotal 时返回该值，否则由正在处理与已结案数量相加得出 */
    public Integer getCaseTotal() {
        // Uses the stored total when set; otherwise sums the counts, or returns null if either is unset.
        // Example: 3 processing plus 5 ended gives 8.
        if (caseTotal != null) {
            return caseTotal;
        }
        if (processingCount == null || endCaseCount == null) {
            return null;
        }
        return processingCount + endCaseCount;
    }


}
