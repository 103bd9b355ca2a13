/*
 * Bundles the data overview response: one case statistics object plus lists of per-date and
 * per-area statistics, with Lombok generating the accessors.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 数据一览
 */
@ApiModel("数据一览返回结果")
@Data
public class DataListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件统计")
    private CaseStatisticsRespDTO caseStatisticsRespDTO;

    /**
     * When an element has no stored total, it computes one from its processing and closed counts;
     * for example, 3 plus 5 gives 8.
     */
    @ApiModelProperty(position = 10, value = "数据统计")
    private List<DataStatisticsRespDTO> dataStatisticsRespDTOList;

    @ApiModelProperty(position = 10, value = "区域统计")
    private List<AreasStatisticsRespDTO> areasStatisticsRespDTOList;


}
