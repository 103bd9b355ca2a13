/*
 * Carries the query for listing a litigant's behaviour records on a case. It adds case, person and
 * operator fields to the paging fields inherited from PageQuery, is Serializable and holds no
 * logic.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 请求参数——查看当事人不诚信行为记录
 */
@ApiModel(value = "请求参数——查看当事人不诚信行为记录")
public class LitigantDiscreditBehaviorGetReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * Hidden from the Swagger docs like operator. The setter stores the list reference without
     * copying, so later changes to the caller's list show through the getter.
     */
    @ApiModelProperty(position = 2, value = "userDetailIds", hidden = true)
    private List<Long> userDetailIds;
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;
    /**
     * Nothing in this class treats null specially; the value is passed on as set.
     */
    @ApiModelProperty(position = 20, value = "personnelId，如果查全部则传null")
    private Long personnelId;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public List<Long> getUserDetailIds() {
        return userDetailIds;
    }

    public void setUserDetailIds(List<Long> userDetailIds) {
        this.userDetailIds = userDetailIds;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }
}
