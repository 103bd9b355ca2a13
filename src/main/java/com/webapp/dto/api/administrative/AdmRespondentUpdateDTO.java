/*
 * Respondent update body: every insert field plus admPersonnelId to pick the record. Equality
 * includes the inherited fields.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "DTO-修改被申请人")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmRespondentUpdateDTO extends AdmRespondentInsertDTO {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admPersonnelId;

}
