/*
 * Acceptance request for the case types listed in lawCaseType1Set, pairing a matter number, an
 * optional event-flow list and a matter type id with an AcceptForm1DTO. The four label sets in
 * MatterAcceptReq1DTO to MatterAcceptReq4DTO share no label, so a given label is found in at most
 * one of them.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.SmtBizContentBaseReqDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类项目 诉讼、公民、教育
 */
public class MatterAcceptReq1DTO extends SmtBizContentBaseReqDTO {

    /**
     * Shared by all instances and filled once by the static block below when the class
     * initializes; its 24 labels are all distinct.
     */
    public static final Set<String> lawCaseType1Set = new HashSet<String>();

    static {
        // 诉讼
        lawCaseType1Set.add("婚姻继承");
        // HashSet membership needs exactly the same text, so a label with extra spaces or
        // different wording is not found.
        lawCaseType1Set.add("消费维权");
        lawCaseType1Set.add("借贷纠纷");
        lawCaseType1Set.add("物业纠纷");
        lawCaseType1Set.add("知识产权");
        lawCaseType1Set.add("房屋买卖");
        lawCaseType1Set.add("房屋租赁");
        lawCaseType1Set.add("征地拆迁");
        lawCaseType1Set.add("交通事故");
        lawCaseType1Set.add("医疗纠纷");
        lawCaseType1Set.add("合伙联营");
        lawCaseType1Set.add("名誉侵权");
        lawCaseType1Set.add("其他纠纷");

        // 公民
         lawCaseType1Set.add("相邻关系");
        lawCaseType1Set.add("合同纠纷");
        lawCaseType1Set.add("物权纠纷");
        lawCaseType1Set.add("金融借款合同纠纷");
        lawCaseType1Set.add("涉企纠纷");
        lawCaseType1Set.add("保险纠纷");
        lawCaseType1Set.add("环保纠纷");
        lawCaseType1Set.add("金融纠纷");
        lawCaseType1Set.add("民间借贷");
        lawCaseType1Set.add("人格权纠纷");
        lawCaseType1Set.add("涉侨纠纷");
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
    private AcceptForm1DTO acceptForm;

    /** 接入应用编码 */
    private String appCode = "YOUR_APP_CODE";


    /**
     * Returns the live static set itself, so a caller who adds or removes labels changes them for
     * every user of the class.
     */
    public static Set<String> getLawCaseType1Set() {
        return lawCaseType1Set;
    }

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

    /**
     * No default form exists; this returns null until setAcceptForm is called.
     */
    public AcceptForm1DTO getAcceptForm() {
        return acceptForm;
    }

    public void setAcceptForm(AcceptForm1DTO acceptForm) {
        this.acceptForm = acceptForm;
    }

    /**
     * Defaults to the fixed YOUR_APP_CODE text unless replaced through setAppCode.
     */
    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
