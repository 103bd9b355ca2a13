/*
 * Paged search for cases linked to a counselling-room conversation between two chat parties, named
 * by the fromId and toId strings and filtered by a keyword. Paging fields come from PageQuery, and
 * equals/hashCode include them through callSuper = true, so two requests that differ only in page
 * differ as objects.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "请求参数——咨询室-法官关联案件列表")
@Data
public class CounsellingRoomRelCaseReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "接收人对象ID，ChaterVo.ID")
    private String toId;


    @ApiModelProperty(position = 20, value = "发送人对象ID，ChaterVo.ID")
    private String fromId;

    @ApiModelProperty(position = 30, value = "搜索框中的关键字")
    private String keyword;

    /**
     * The six fields below have no ApiModelProperty description; for both the sending and the
     * receiving side they hold a typed service type, an account ID and a TeamMember.
     */
    private CamServiceTypeEnum fromCamServiceType;

    private Long fromAccountId;

    private TeamMember fromTeamMember;

    private CamServiceTypeEnum toCamServiceType;

    private Long toAccountId;

    private TeamMember toTeamMember;
}
