/*
 * Request body for listing a mediation centre's mediators, paged through the inherited PageQuery
 * fields; type says which feature wants the list, and that decides which ID field the caller must
 * fill.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 请求参数-调解中心调解员列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "请求参数-调解中心调解员列表")
public class AdmOrgMediatorListReqDTO extends PageQuery implements Serializable {
    /**
     * Value of type for the assign-mediator flow, where admCaseId is required.
     */
    public final static String TYPE_ASSIGN_MEDIATOR = "ASSIGN_MEDIATOR";

    public final static String TYPE_NORMAL = "NORMAL";

    /**
     * Expected to be TYPE_ASSIGN_MEDIATOR or TYPE_NORMAL, but nothing in this class checks the
     * value.
     */
    @ApiModelProperty(value = "类型，分配调解员：" + TYPE_ASSIGN_MEDIATOR + "；普通：" + TYPE_NORMAL, notes = "哪个功能获取列表", position = 10)
    private String type;

    @ApiModelProperty(value = "机构ID，申请化解-必填", position = 20)
    private Long admOrgId;

    @ApiModelProperty(value = "关键词", position = 30)
    private String keyword;

    @ApiModelProperty(value = "案件ID，分配调解员-必填", position = 100)
    private Long admCaseId;

    /**
     * Hidden from the generated API docs, so clients are not shown this field.
     */
    @ApiModelProperty(value = "排除的用户id", notes = "分配调解员-使用", position = 110, hidden = true)
    private Long excludeBasicUserId;

    private String caseScopeCodes;

    public AdmOrgMediatorListReqDTO() { }

}
