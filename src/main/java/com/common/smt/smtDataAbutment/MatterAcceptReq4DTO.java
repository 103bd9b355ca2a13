/*
 * Acceptance request for the two labels in lawCaseType4Set, carrying a matter number, optional
 * event-flow steps, a matter type id and an AcceptForm4DTO.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类项目 家事（诉源）
 */
public class MatterAcceptReq4DTO extends SmtBizContentBaseReqDTO {

    /**
     * Reached only through this public static field; the static block fills it once at class
     * initialization and every instance shares it.
     */
    public static final Set<String> lawCaseType4Set = new HashSet<String>();

    static {
        // 诉源
        lawCaseType4Set.add("婚姻家事");
        // A label must match one of these two strings exactly to be found.
        lawCaseType4Set.add("涉房纠纷");
    }

    /**
     * 必填
     * 案件编号，唯一标识
     */
    private String matterNumber;

    /**
     * 非必填
     * 步骤编码
     *
     */
    private List<EventFlowDTO> eventflow;

    /**
     * 必填
     * 编码明细
     */
    private AcceptForm4DTO acceptForm;

    /**
     * 必填
     * 上报项目
     */
    private String matterTypeId;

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

    public String getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(String matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public AcceptForm4DTO getAcceptForm() {
        return acceptForm;
    }

    /**
     * Stores the form object by reference, so edits the caller makes to it afterwards show up
     * here.
     */
    public void setAcceptForm(AcceptForm4DTO acceptForm) {
        this.acceptForm = acceptForm;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
