/*
 * Case-closing request keyed by matterNumber, with optional event-flow steps, a settleTime string
 * and a list of AttachmentDTO items; it carries no matter type or acceptance form.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.List;

/**
 * 类项目 结案
 */
public class MatterDoneReqDTO extends SmtBizContentBaseReqDTO {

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

    /**
     * 收案日期*/
    private String settleTime;

    /**
     * 附件 BASE64 压缩***/
    private List<AttachmentDTO> attachments;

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

    public void setEventflow(List<EventFlowDTO> eventflow) {
        this.eventflow = eventflow;
    }

    /**
     * Returns the preset text until setAppCode replaces it.
     */
    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getSettleTime() {
        return settleTime;
    }

    /**
     * Kept as raw text; no date format is parsed or enforced here.
     */
    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    /**
     * Stores the caller's list itself; null and an empty list are both accepted and stay distinct.
     */
    public void setAttachments(List<AttachmentDTO> attachments) {
        this.attachments = attachments;
    }
}
