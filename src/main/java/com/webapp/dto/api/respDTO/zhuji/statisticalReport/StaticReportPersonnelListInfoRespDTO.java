/*
 * Carries the personnel statistics result: a list of row entries plus four totals that set all
 * mediation organizations and cams against those already online, for JSON output documented by
 * Swagger.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

@ApiModel(value = "返回参数——人员统计-列表返回DTO")
@Data
public class StaticReportPersonnelListInfoRespDTO implements Serializable {

    @ApiModelProperty(value = "人员统计列表数据", position = 10)
    private List<StaticReportPersonnelListRespDTO> personnnelList;

    /**
     * The totals are BigInteger, so counts have no fixed upper bound, and each online count is
     * meant to be read against its matching all-count.
     */
    @ApiModelProperty(value = "调解组织总数", position = 20)
    private BigInteger camOrgAllNum;

    @ApiModelProperty(value = "已上线的调解组织数", position = 30)
    private BigInteger camOrgOnLineNum;

    @ApiModelProperty(value = "调解员总数", position = 40)
    private BigInteger camAllNum;


    @ApiModelProperty(value = "已上线的调解员数", position = 50)
    private BigInteger camOnLineNum;
}
