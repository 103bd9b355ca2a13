/*
 * Acceptance request whose label set holds the single label 劳动争议; it carries a matter number, an
 * optional event-flow list, a matter type id and an AcceptForm2DTO.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类项目 劳动
 */
public class MatterAcceptReq2DTO extends SmtBizContentBaseReqDTO {

    /**
     * Static and shared, filled at class initialization by the block below; with one entry,
     * membership means exactly that label.
     */
    public static final Set<String> lawCaseType2Set = new HashSet<String>();

    static {
        // 劳动
        lawCaseType2Set.add("劳动争议");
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
     * 上报项目
     */
    private String matterTypeId;

    /**
     * 必填
     * 编码明细
     */
    private AcceptForm2DTO acceptForm;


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
     * Keeps the caller's list object itself, so later additions to that list appear here.
     */
    public void setEventflow(List<EventFlowDTO> eventflow) {
        this.eventflow = eventflow;
    }

    public String getMatterTypeId() {
        return matterTypeId;
    }

    public void setMatterTypeId(String matterTypeId) {
        this.matterTypeId = matterTypeId;
    }

    public AcceptForm2DTO getAcceptForm() {
        return acceptForm;
    }

    /**
     * Stores the form by reference; until this is called getAcceptForm returns null.
     */
    public void setAcceptForm(AcceptForm2DTO acceptForm) {
        this.acceptForm = acceptForm;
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
}
