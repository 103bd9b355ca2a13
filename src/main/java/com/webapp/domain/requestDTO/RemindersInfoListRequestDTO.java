/*
 * Paged request for the reminders list that adds only an area code to the paging fields inherited
 * from PageQuery.
 */
package com.webapp.domain.requestDTO;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 提醒列表查询入参
 */
@ApiModel(value = "请求参数——提醒列表")
public class RemindersInfoListRequestDTO extends PageQuery {

    private static final long serialVersionUID = 1L;

    /**
     * The position value orders this property in the generated API documentation relative to the
     * properties PageQuery declares.
     */
    @ApiModelProperty(position = 40, value = "区域编码")
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
