/*
 * Holds the parameters for an unbind request. It has the same shape as the bind request but adds a
 * bind id in place of the masked number.
 */
package com.webapp.dto.api.reqDTO.luqiao;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数——失联修复-解绑小号
 *
 */
@Data
@ApiModel(value = "请求参数——失联修复-解绑小号")
public class LuqiaoMissRepairUnbindReqDTO implements Serializable {

    /**
     * This field is kept out of the Swagger model by hidden = true.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 1)
    private Long lawCaseId;

    @ApiModelProperty(value = "被申请人id", position = 2)
    private Long personnelId;

    /**
     * Of the three lost-contact repair requests, only this one carries a bind id.
     */
    @ApiModelProperty(value = "联通绑定id(解绑时入参)", position = 3)
    private String unicomBindId;
}
