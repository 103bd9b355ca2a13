/*
 * Smallest of the matter requests: it carries just the matterNumber, optional event-flow steps and
 * the preset appCode, with no form, type id or attachments.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

/**
 * 类项目 驳回
 */
public class MatterFallbackReqDTO extends SmtBizContentBaseReqDTO {

    /**
     * 必填
     * 案件编号，唯一标识
     */
    private String matterNumber;

    /**
     * 非必填
     * 步骤编码
     */
    private List<EventFlowDTO> eventflow;

    /** 接入应用编码 */
    private String appCode = "YOUR_APP_CODE";


    public String getMatterNumber() {
        return matterNumber;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public List<EventFlowDTO> getEventflow() {
        return eventflow;
    }

    /**
     * Keeps the caller's list by reference; null leaves eventflow null rather than empty.
     */
    public void setEventflow(List<EventFlowDTO> eventflow) {
        this.eventflow = eventflow;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
