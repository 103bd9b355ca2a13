/*
 * Row for a mediation-resource ranking that names an organisation or mediator with its case count
 * and success rate. Three static factories fill it from a personnel-list row, from a rank row, or
 * from a bare id. Only the rank-row and id paths set pxRate, an integer sort key derived from the
 * percent string.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 智能分析报表- 返回参数
 */
@ApiModel(description = "智能分析报表- 返回参数")
@Data
public class MediteResourceDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "调解组织Id")
    private Long id;

    @ApiModelProperty(position = 15, value = "调解组织名称/调解员姓名")
    private String name;

    @ApiModelProperty(position = 15, value = "收案总数")
    private Integer receiveCaseNum;

    @ApiModelProperty(position = 20, value = "调解成功率")
    private String successRate;

    @ApiModelProperty(position = 20, value = "调解成功率(排序用)" ,hidden = true)
    private Integer pxRate;



    /**
     * Copies id, name and rate as they are. The case count is narrowed with intValue, so a null
     * count from the source throws a NullPointerException.
     */
    public static MediteResourceDTO build(StaticReportPersonnelListRespDTO dto){
        MediteResourceDTO respDTO = new MediteResourceDTO();
        respDTO.setId(dto.getOrgId());
        respDTO.setName(dto.getCamName());
        respDTO.setReceiveCaseNum(dto.getAnalyseAllocationCamNum().intValue());
        respDTO.setSuccessRate(dto.getSuccessRate());
        return respDTO;
    }

    public static MediteResourceDTO buildByRankRespDTO(StatisticalReportGetRankRespDTO dto) {
        MediteResourceDTO respDTO = new MediteResourceDTO();

        respDTO.setId(dto.getOrgId());
        respDTO.setSuccessRate(dto.getSuccessRate());
        // The rate is read as a percent string. For "45.50%", the first four characters "45.5"
        // differ from "0.00", so the trailing "%" is cut, "45.50" parses to 45.5, and ×100
        // truncates to 4550. A "0.00%" rate skips parsing and gets 0. A string shorter than four
        // characters throws here.
        if (!"0.00".equals(dto.getSuccessRate().substring(0, 4))) {
            Float i = Float.parseFloat(dto.getSuccessRate().substring(0, ( dto.getSuccessRate().length() ) - 1));
            Float assa = i * 100;
            int rate = assa.intValue();
            respDTO.setPxRate(rate);
        } else {
            respDTO.setPxRate(0);
        }

        return respDTO;
    }

    /**
     * Used for an id with no rank data: it gets a zero rate in the same "0.00%" form and a sort
     * key of 0, while name and receiveCaseNum stay null.
     */
    public static MediteResourceDTO buildById(Long id){
        MediteResourceDTO respDTO = new MediteResourceDTO();
        respDTO.setId(id);
        respDTO.setSuccessRate("0.00%");
        respDTO.setPxRate(0);
        return respDTO;
    }
}
