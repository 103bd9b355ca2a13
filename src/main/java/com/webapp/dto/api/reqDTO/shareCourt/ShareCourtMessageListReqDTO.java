/*
 * Pairs page settings from PageQuery with the logged-in user's role and id for the share-court
 * message list; Lombok @Data generates the accessors.
 */
package com.webapp.dto.api.reqDTO.shareCourt;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.ShareCourtRoleEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数——共享法庭消息列表，分页字段来自 PageQuery
 */
@Data
@ApiModel("请求参数——共享法庭消息列表")
public class ShareCourtMessageListReqDTO extends PageQuery implements Serializable {

    /**
     * Hidden from the Swagger model, like uniqueId.
     */
    @ApiModelProperty(position = 10, value = "登陆人角色", hidden = true)
    private ShareCourtRoleEnum role;

    @ApiModelProperty(position = 20, value = "登陆人ID", hidden = true)
    private Long uniqueId;
}
