/*
 * Holds the statistics report figures, with three counts and three rates kept as strings, filled
 * in two separate steps from two response objects. Each build method sets only its own three
 * fields, so either can be called alone or both in any order. Fields that have not been filled
 * stay null.
 */
package com.webapp.dto.redis;

import com.webapp.dto.api.respDTO.BasicIndicatorsRateRespDTO;
import com.webapp.dto.api.respDTO.BasicIndicatorsTotalNumRespDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Title: 统计报表 共用DTO
 */
@ApiModel(value = "DTO-统计报表")
@Data
@EqualsAndHashCode(callSuper = true)
public class BasicIndicatorsDTO extends RedisDTO implements Serializable {

    @ApiModelProperty(value = "调解员数量")
    private Integer mediatorNum;

    @ApiModelProperty(value = "机构数量")
    private Integer orgNum;

    @ApiModelProperty(value = "案件总数")
    private Integer caseNum;

    @ApiModelProperty(value = "调解成功率")
    private String mediateSuccessRate;

    @ApiModelProperty(value = "管理员响应率")
    private String orgManagerResponseRate;

    @ApiModelProperty(value = "调解员响应率")
    private String mediatorResponseRate;

    /**
     * 填充数量指标
     */
    public void buildNum(BasicIndicatorsTotalNumRespDTO dto) {
        // Copies the counts as given, nulls included, and replaces any earlier values.
        setMediatorNum(dto.getMediatorNum());
        setOrgNum(dto.getOrgNum());
        setCaseNum(dto.getCaseNum());
    }

    /**
     * 填充比率指标
     */
    public void buildRate(BasicIndicatorsRateRespDTO dto) {
        // Rates are copied as strings without parsing or formatting.
        setMediateSuccessRate(dto.getMediateSuccessRate());
        setOrgManagerResponseRate(dto.getOrgManagerResponseRate());
        setMediatorResponseRate(dto.getMediatorResponseRate());
    }
}
