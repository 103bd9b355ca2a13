/*
 * Evidence-adding request body with no fields, so @Data generates only equals, hashCode and
 * toString.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "DTO-新增证据")
@Data
public class AdmAttachmentInsertDTO {
}
