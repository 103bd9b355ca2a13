/*
 * Request body for recommending organizations by dispute type code and an array of region codes,
 * with Lombok accessors.
 */
package com.webapp.dto.api.reqDTO;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Description 共享法庭推荐机构
 */
@Data
@ApiModel("共享法庭推荐机构")
public class ShareCourtRecommendOrgReqDTO {

    @ApiModelProperty("纠纷类型code")
    private String dictCode;

    @ApiModelProperty("地区code数组")
    private JSONArray address;

    /**
     * Defaults to false when the caller omits it.
     */
    @ApiModelProperty("是否自行化解")
    private Boolean isSelfMediate = false;


}
