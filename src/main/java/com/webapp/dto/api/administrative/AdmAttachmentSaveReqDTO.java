/*
 * Request to save evidence to a case: the inherited attachment insert fields plus the owning case
 * id, with equality covering both.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "DTO-保存证据")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmAttachmentSaveReqDTO extends AdmAttachmentInsertDTO {

    @ApiModelProperty(value = "案件ID", position = 20)
    private Long admCaseId;

}
