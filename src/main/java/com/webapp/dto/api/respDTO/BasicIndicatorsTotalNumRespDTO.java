/*
 * Response holding three totals for the basic indicators: the number of mediators, organizations
 * and cases, filled from a BasicIndicatorsDTO by build.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.redis.BasicIndicatorsDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 基本指标-调解员人数，调解机构数量，案件总数-返回参数实体
 */
@ApiModel("返回——基本指标-调解员人数，调解机构数量，案件总数")
@Data
public class BasicIndicatorsTotalNumRespDTO implements Serializable {

    @ApiModelProperty("调解员数量")
    private Integer mediatorNum;

    @ApiModelProperty("机构数量")
    private Integer orgNum;

    @ApiModelProperty("案件总数")
    private Integer caseNum;

    /**
     * Copies the three counts as they are, so a null in the source stays null in the response.
     */
    public static BasicIndicatorsTotalNumRespDTO build(BasicIndicatorsDTO dto) {
        BasicIndicatorsTotalNumRespDTO model = new BasicIndicatorsTotalNumRespDTO();
        model.setMediatorNum(dto.getMediatorNum());
        model.setOrgNum(dto.getOrgNum());
        model.setCaseNum(dto.getCaseNum());
        return model;
    }

}
