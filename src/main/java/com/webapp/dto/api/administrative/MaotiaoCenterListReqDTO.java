/*
 * Paged request for the center list, with an optional keyword filter. Paging fields come from
 * PageQuery, and @EqualsAndHashCode(callSuper = true) makes equality include them.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@ApiModel(value = "请求参数-转民事调解-获取矛调中心列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class MaotiaoCenterListReqDTO extends PageQuery implements Serializable {
    /**
     * 关键词
     */
    @ApiModelProperty(value = "关键词", position = 20)
    private String keyword;

    /**
     * Hidden from the API docs, and starts as false rather than null when no value is set.
     */
    @ApiModelProperty(value = "操作人是否是测试账户", position = 1000, hidden = true)
    private Boolean isTest = false;

}
