/*
 * Carries the filters for a judge's list of dispute cases on top of the fields inherited from
 * LawCaseListReqDTO, adding a case status text filter and a flag that limits the list to
 * unassigned cases. It is filled through its setters and read through its getters, with no logic
 * of its own.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 法官纠纷案件列表请求DTO
 * <p>Title: TeamDisputeCaseListReqDTO</p>
 */
@ApiModel("请求参数——法官-纠纷案件列表")
public class TeamDisputeCaseListReqDTO extends LawCaseListReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 案件状态 */
    @ApiModelProperty(position = 70, value = "案件状态，全部：''，已结案：已结案，未结案：未结案")
    private String lawCaseStatus;

    /** 是否只看未分配法官的案件 */
    @ApiModelProperty(position = 1000, value = "是否只看未分配法官的案件")
    private Boolean isOnlyShowUnassignJudger = Boolean.FALSE;

    // -------------------- getter\setter方法 --------------------//

    public Boolean getIsOnlyShowUnassignJudger() {
        // Returns false when the client sent nothing, because the field starts at Boolean.FALSE.
        // It returns null if setIsOnlyShowUnassignJudger(null) was called, and unboxing that null
        // throws NullPointerException.
        return isOnlyShowUnassignJudger;
    }

    public void setIsOnlyShowUnassignJudger(Boolean onlyShowUnassignJudger) {
        isOnlyShowUnassignJudger = onlyShowUnassignJudger;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    /**
     * Stores the text as given, with no check. According to the API description, an empty string
     * means all cases and the literal status text selects closed or open ones.
     */
    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }
}
