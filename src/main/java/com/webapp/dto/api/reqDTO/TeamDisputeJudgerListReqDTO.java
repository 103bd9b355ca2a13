/*
 * Holds the query for listing candidate judges for one dispute case: the case id, an optional name
 * filter and the acting operator, plus the fields inherited from PageQuery. Each field is a plain
 * nullable reference with no validation, so nothing here decides what a missing case id or name
 * means.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 纠纷案件获取备选法官请求DTO
 * <p>Title: TeamDisputeJudgerListReqDTO</p>
 */
@ApiModel("请求参数——纠纷案件-获取备选法官")
public class TeamDisputeJudgerListReqDTO extends PageQuery implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 案件Id */
    @ApiModelProperty(position = 20, value = "案件Id")
    private Long lawCaseId;

    /** 姓名 */
    @ApiModelProperty(position = 30, value = "姓名")
    private String actualName;

    // -------------------- getter\setter方法 --------------------//

    public String getActualName() {
        return actualName;
    }

    /**
     * Stores the name filter as given, including null or empty text; nothing here trims it.
     */
    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    /**
     * The operator's annotation sets hidden = true, which keeps it out of the generated API docs.
     * The Swagger annotation does not change how values are bound.
     */
    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

}
