/*
 * Holds the filter, sort and paging inputs for the personnel statistics query; paging fields come
 * from the inherited PageQuery, and Lombok @Data generates the accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "返回参数——人员统计-列表请求参数")
@Data
public class StaticReportPersonnelListReqDTO extends PageQuery implements Serializable {

    /**
     * operator, orgId and divisionCode are hidden from the generated API docs, so clients are not
     * shown them.
     */
    @ApiModelProperty(value = "操作人", hidden = true,position = 10)
    private OperatorDTO operator;

    @ApiModelProperty(value = "orgId", hidden = true,position = 10)
    private Long orgId;

    @NotNull(message = "筛选的时间类型不允许为空")
    @ApiModelProperty(value = "时间类型(登记时间：register 结案时间 end",position = 10)
    private String queryDateType;

    /**
     * Both date bounds are plain strings with no parsing here; the example shows the yyyy-MM-dd
     * HH:mm:ss shape.
     */
    @ApiModelProperty(value = "查询开始时间 精确到分",position = 15, example = "2021-01-19 09:25:59")
    private String startDate;

    @ApiModelProperty(value = "查询结束时间 精确到分",position = 20)
    private String endDate;

    @ApiModelProperty(value = "区域管理员查询的地区码",position = 25)
    private String areaCode;

    @ApiModelProperty(value = "调解组织名称",position = 30)
    private String camOrgName;

    @ApiModelProperty(value = "调解员名称",position = 30)
    private String camName;

    /**
     * The documented values pick the dimension: org for mediation organizations, cam for cams.
     */
    @NotNull(message = "查询类型不允许为空")
    @ApiModelProperty(value = "人员维度类型(调解组织：org 调解员：cam)",position = 35, example = "org")
    private String queryType;

    @ApiModelProperty(value = "只看已上线的调解组织/调解员(开启时需要传)",position = 40, example = "true")
    private Boolean isOffLine;

    /**
     * Per their docs, leaving lawCaseType or lawCaseSource unset means no filter on that field.
     */
    @ApiModelProperty(value = "案件类型  全部不用传 ",position = 45, example = "物业纠纷")
    private String lawCaseType;

    @ApiModelProperty(value = "案件来源 全部不用传",position = 50, example = "用户申请")
    private String lawCaseSource;

    /**
     * Sorting pairs this field, successRate or failRate, with orderType for the direction, ASC or
     * desc.
     */
    @ApiModelProperty(value = "排序字段类型 (调解成功率：successRate, 调解失败率 failRate)",position = 55, example = "response")
    private String orderRateType;

    @ApiModelProperty(value = "排序方式 (升序：ASC  倒序： desc)",position = 60, example = "ASC")
    private String orderType;

    @ApiModelProperty(value = "地区码", hidden = true,position = 60)
    private String divisionCode;

}
