/*
 * Request body for reporting a case's mediation outcome. It holds the case id and a result status
 * that the API docs list as SUCCESS or FAIL. A platform enum is hidden from the docs and settable
 * through its setter.
 */
package com.webapp.dto.thirdDocking.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——反馈调解结果")
public class UpReportFeedBackMediateResultReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    /**
     * Stored as free text, so values other than SUCCESS and FAIL are neither rejected nor
     * normalised here.
     */
    @ApiModelProperty(value = "案件调解结果状态,成功SUCCESS、失败FAIL", position = 20)
    private String resultStatus;

    @ApiModelProperty(value = "第三方平台标识",hidden = true, position = 30)
    private ThirdPlatformEnum thirdPlatformEnum;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public ThirdPlatformEnum getThirdPlatformEnum() {
        return thirdPlatformEnum;
    }

    public void setThirdPlatformEnum(ThirdPlatformEnum thirdPlatformEnum) {
        this.thirdPlatformEnum = thirdPlatformEnum;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
