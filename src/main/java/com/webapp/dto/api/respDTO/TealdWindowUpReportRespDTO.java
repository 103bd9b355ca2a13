/*
 * Describes one row of the report query list. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——综窗上报查询列表")
@Data
public class TealdWindowUpReportRespDTO implements Serializable {

    /**
     * Hidden from the Swagger model along with upReportType, yet still given generated getters and
     * setters.
     */
    @ApiModelProperty(position = 1, value = "上报唯一标识", hidden = true)
    private Long   upReportId;

    @ApiModelProperty(position = 10, value = "案件id")
    private Long   lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value = "案件登记日期")
    private Date   lawCaseCreateDate;

    @ApiModelProperty(position = 50, value = "上报类型", hidden = true)
    private String upReportType;

    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;

    /**
     * Marked with ScalarIgnore, as is respondents; no other field carries it.
     */
    @ScalarIgnore
    @ApiModelProperty(position = 80, value = "申请人")
    private String applys;

    @ScalarIgnore
    @ApiModelProperty(position = 90, value = "被申请人")
    private String respondents;

}
