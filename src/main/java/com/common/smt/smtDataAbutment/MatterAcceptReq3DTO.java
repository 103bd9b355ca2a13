/*
 * Acceptance request for the eight labels in lawCaseType3Set; it pairs a matter number, optional
 * event-flow steps and a matter type id with an AcceptForm3DTO, whose three fields all start null.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类项目 家事（综治）
 */
public class MatterAcceptReq3DTO extends SmtBizContentBaseReqDTO {

    /**
     * Static and public, so every reader shares this one set; the block below fills it once when
     * the class initializes.
     */
    public static final Set<String> lawCaseType3Set = new HashSet<String>();

    static {
        // 综治
        lawCaseType3Set.add("侵权纠纷");
        // Matching is by exact string equality in the HashSet, and insertion order is not kept.
        lawCaseType3Set.add("公司业务");
        lawCaseType3Set.add("证券票据");
        lawCaseType3Set.add("涉外商事");
        lawCaseType3Set.add("行政纠纷");
        lawCaseType3Set.add("刑事自诉");
        lawCaseType3Set.add("电子商务");
        lawCaseType3Set.add("校园纠纷");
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
    private AcceptForm3DTO acceptForm;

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

    public AcceptForm3DTO getAcceptForm() {
        return acceptForm;
    }

    /**
     * No default form exists; until this is called getAcceptForm returns null.
     */
    public void setAcceptForm(AcceptForm3DTO acceptForm) {
        this.acceptForm = acceptForm;
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Replaces the preset appCode text; null is accepted.
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
