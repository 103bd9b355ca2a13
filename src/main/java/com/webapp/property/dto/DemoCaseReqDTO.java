/*
 * Request body that carries a demo case's title, text, status, publishing organization and
 * attached files.
 */
package com.webapp.property.dto;

import com.webapp.property.entity.DemoCaseFile;
import com.webapp.property.enums.DemoCaseStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 示范案例入参
 **/
@Data
@ApiModel(value = "请求参数-示范案例")
public class DemoCaseReqDTO {

    @ApiModelProperty(position = 10, value = "示范案件ID")
    private Long demoCaseId;

    @ApiModelProperty(position = 20, value = "标题")
    private String title;

    @ApiModelProperty(position = 30, value = "内容")
    private String context;

    /**
     * Bound to the DemoCaseStatus enum, so only that enum's constants are accepted.
     */
    @ApiModelProperty(position = 40, value = "状态")
    private DemoCaseStatus status;

    @ApiModelProperty(position = 50, value = "发布机构id")
    private Long createOrgId;

    /**
     * Holds DemoCaseFile entity objects directly, not a separate file DTO.
     */
    @ApiModelProperty(position = 60, value = "案件附件集合")
    private List<DemoCaseFile> demoCaseFileList;


}
