/*
 * Request body for feedback on a joint mediation, giving the record's ID, the feedback text and a
 * hidden server-set operator.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——联调反馈")
public class UnionMediationOperateFeedbackReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "联调记录ID")
    private Long unionMediationId;

    /**
     * The 1000-character limit is only stated in the docs; no code in this class checks the
     * length.
     */
    @ApiModelProperty(position = 20, value = "反馈内容，最长1000个字符")
    private String feedbackContent;

    /**
     * Hidden from the documentation only; it binds like any other bean property.
     */
    @ApiModelProperty(position = 100, value = "操作人",hidden = true)
    private OperatorDTO operator;

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    public void setUnionMediationId(Long unionMediationId) {
        this.unionMediationId = unionMediationId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }
}
