/*
 * Paged query for the administrative organ list. Paging fields come from PageQuery, and callSuper
 * = true makes equality include them.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 行政机构列表查询
 */
@ApiModel("请求参数-行政机关列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmOrgListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 20,value = "关键词")
    private String keyword;

    /**
     * Hidden from the docs and, per its notes, set by the backend; it shares position 20 with
     * keyword.
     */
    @ApiModelProperty(position = 20,value = "调解中心所在区域",notes = "后端自动设置",hidden = true)
    private String areasCode;

}
