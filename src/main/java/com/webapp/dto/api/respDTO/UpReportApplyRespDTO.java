/*
 * Wraps the id of a newly created up-report as the response to starting a report, with accessors
 * generated by Lombok's @Data.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.UpReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "返回参数——上报发起")
public class UpReportApplyRespDTO implements Serializable {

    /**
     * Copies only the report's id, and a null upReport throws NullPointerException.
     */
    public static UpReportApplyRespDTO build(UpReport upReport) {
        UpReportApplyRespDTO model = new UpReportApplyRespDTO();
        model.setUpreportId(upReport.getId());
        return model;
    }

    @ApiModelProperty("上报记录唯一标识")
    private Long upreportId;
}
