/*
 * Request to edit one evidence file of a case, changing its type and display name.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AdmAttachmentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DTO-修改证据")
@Data
public class AdmAttachmentUpdReqDTO {

    @ApiModelProperty(value = "案件ID", position = 10)
    private Long admCaseId;

    @ApiModelProperty(value = "id", position = 20, example = "1,2,3")
    private Long attachmentId;

    /**
     * Because the field is typed as AdmAttachmentTypeEnum, it can hold only one of that enum's
     * constants or null.
     */
    @ApiModelProperty(value = "文件类型", position = 30)
    private AdmAttachmentTypeEnum attachmentType;

    @ApiModelProperty(value = "材料名称", position = 40, example = "身份材料")
    private String attachmentName;

}
