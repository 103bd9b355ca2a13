/*
 * Paged query for a user's example-mediation list, optionally narrowed by a user detail ID, with
 * paging taken from PageQuery.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("用户示范调解列表入参")
public class UserExampleMediateListReqDTO extends PageQuery {

    /**
     * Optional, so a null userDetailId is a valid request and this class sets no default.
     */
    @ApiModelProperty(position = 10, value = "用户详情ID", required = false)
    private Long userDetailId;

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }
}
