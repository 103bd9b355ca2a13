/*
 * Row holder for a case-number counter read by native SQL: a keyword, the case-number template,
 * the current sequence number and the year as text, with Lombok @Data generating the accessors.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * ADM_CASE_NO 一行的查询结果（原生SQL按别名映射）
 */
@Data
@ApiModel(value = "DTO-案号计数")
public class AdmCaseNoDTO implements Serializable {

    @ApiModelProperty(value = "关键字", position = 10)
    private String keyword;

    @ApiModelProperty(value = "案号模板", position = 20)
    private String caseNoTemplate;

    @ApiModelProperty(value = "当前序号", position = 30)
    private Long no;

    @ApiModelProperty(value = "年份", position = 40)
    private String year;
}
