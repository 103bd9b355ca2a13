/*
 * Response record for one party's confirmation of an administrative document, filled through the
 * static build factory; Lombok's @Data supplies the getters and setters the factory calls.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *
 * @desc 返回参数-文书确认记录
 */
@Data
@ApiModel("返回参数-文书确认记录")
public class AdmDocumentConfirmRespDTO {

    @ApiModelProperty(position = 10)
    private Long confirmId;

    @ApiModelProperty(position = 20, value = "当事人角色")
    private String personnelRole;

    @ApiModelProperty(position = 30, value = "姓名")
    private String personnelName;

    /**
     * Kept as an Integer so it can be null; per the API description, 0 means no action yet, 1
     * agreed and 2 refused.
     */
    @ApiModelProperty(position = 40, value = "是否签署(0:未操作；1:同意；2:拒绝)")
    private Integer hasConfirm;

    public static AdmDocumentConfirmRespDTO build(Long confirmId, String personnelRole, String personnelName, Integer hasConfirm) {
        AdmDocumentConfirmRespDTO model = new AdmDocumentConfirmRespDTO();
        model.setConfirmId(confirmId);
        model.setPersonnelRole(personnelRole);
        model.setPersonnelName(personnelName);
        model.setHasConfirm(hasConfirm);
        return model;
    }

}
