/*
 * Request body for reporting an audit result for a case. It holds the case id, a result that the
 * API docs list as AGREE or DENY, and a reason. The platform enum is hidden from the generated API
 * docs, and setThirdPlatformEnum lets server code fill it in.
 */
package com.webapp.dto.thirdDocking.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——反馈上报结果")
public class UpReportFeedBackAuditResultReqDTO implements Serializable {

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    /**
     * A plain string rather than an enum, so AGREE and DENY are not enforced. Any text, including
     * null, passes through unchanged.
     */
    @ApiModelProperty(value = "上报结果，同意AGREE或拒绝DENY", position = 20)
    private String result;

    @ApiModelProperty(value = "原因", position = 30)
    private String reason;

    /**
     * Hidden only affects the Swagger docs. The field keeps its getter and setter like the others.
     */
    @ApiModelProperty(value = "第三方平台标识",hidden = true, position = 40)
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
