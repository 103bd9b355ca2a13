/*
 * Bundles the parts of a case statistics response: counts by source, closed-case figures, per-type
 * counts and per-area-level intake figures, with Lombok @Data supplying the accessors. build()
 * returns an instance whose fields all start null, to be filled through the setters.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("案件统计")
public class CaseStatisticsRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件来源统计")
    private CaseSourceStatisticsRespDTO caseSourceStatisticsRespDTO;

    @ApiModelProperty(position = 10, value = "结案情况案件统计")
    private EndCaseStatisticsRespDTO endCaseStatisticsRespDTO;

    @ApiModelProperty(position = 10, value = "案件类型统计")
    private List<CaseTypeStatisticsRespDTO> caseTypeStatisticsRespDTOList;

    /**
     * The API description tells clients to check whether this list is empty to decide whether the
     * three-level intake section is shown.
     */
    @ApiModelProperty(position = 20, value = "三级收案情况，判断是否为空，判断是否展示")
    private List<AreasLevelStatisticsRespDTO> areasLevelStatisticsRespDTO;

    public static CaseStatisticsRespDTO build() {
        return new CaseStatisticsRespDTO();
    }

}
