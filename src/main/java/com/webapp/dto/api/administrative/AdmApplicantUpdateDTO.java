/*
 * Request body for editing an applicant. It reuses the insert fields and adds the record id and an
 * update-shaped agent, and its Lombok equality also compares the inherited fields.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * @description 修改申请人
 */
@ApiModel(value = "DTO-修改申请人")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmApplicantUpdateDTO extends AdmApplicantInsertDTO {


    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admPersonnelId;

    @ApiModelProperty(value = "代理人", position = 130)
    private AdmAgentUpdateDTO agent;

}
