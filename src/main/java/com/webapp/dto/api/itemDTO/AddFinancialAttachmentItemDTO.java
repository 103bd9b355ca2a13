/*
 * One evidence file in a request that adds a financial dispute case: its category levels, type,
 * URL, size and name, with Lombok @Data generating the accessors.
 */
package com.webapp.dto.api.itemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "ITEM-DTO——添加金融纠纷案件——证据")
@Data
public class AddFinancialAttachmentItemDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "附件大类")
    private String categoryB;

    @ApiModelProperty(position = 20, value = "附件中类")
    private String categoryM;

    @ApiModelProperty(position = 30, value = "附件类型")
    private String type;

    @ApiModelProperty(position = 40, value = "附件地址")
    private String url;

    /**
     * Integer, so an omitted sign arrives as null rather than 0.
     */
    @ApiModelProperty(position = 50, value = "附件标识，为空时按0")
    private Integer sign;

    @ApiModelProperty(position = 60, value = "文件大小")
    private Long fileSize;

    @ApiModelProperty(position = 70, value = "附件名称")
    private String name;
}
