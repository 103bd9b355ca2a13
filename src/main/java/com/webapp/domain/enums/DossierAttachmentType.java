/*
 * Names the kinds of attachment in a case dossier, each with a one-letter mark and a Chinese
 * title. Both values are fixed after construction.
 */
package com.webapp.domain.enums;

public enum DossierAttachmentType {
    LAW_CASE_DOSSIER_COVER("a" , "卷宗封面"),
    LAW_CASE_DOSSIER_CATALOG("b" , "卷宗目录"),
    LAW_CASE_MEDIATION_APPLICATION("c" , "调解申请书"),
    LAW_CASE_PARTICIPANT_NOTIFY("d" , "当事人权利义务告知书"),
    LAW_CASE_PARTICIPANT_IDENTIFICATION_PROVE("e" , "身份证明"),
    LAW_CASE_PARTICIPANT_PROOF_OF_AUTHORIZING("f" , "授权委托书"),
    LAW_CASE_MEDIATION_EVIDENCE_MATERIAL("g" , "调解证据材料"),
    LAW_CASE_INVESTIGATION_RECORD("h" , "调查笔录"),
    LAW_CASE_MEDIATION_RECORD("i" , "调解笔录"),
    LAW_CASE_MEDIATION_AGREEMENT("j" , "调解协议书"),
    LAW_CASE_AGREEMENT_FULFILLMENT_CERTIFICATE("k" , "调解协议书履行凭证"),
    LAW_CASE_RETURN_VISIT_RECORD("l" , "调解回访记录"),
    LAW_CASE_JUDICIAL_CONFIRMATION("m" , "司法确认申请书"),
    LAW_CASE_ENDING_CASE_TABLE("n" , "结案表"),
    LAW_CASE_DOSSIER_BACKCOVER("o" , "卷宗封底"),
    /**
     * Declared before LAW_CASE_OTHEREVID although its mark "q" sorts after "p". For these two,
     * ordinal order and mark order differ, so sorting by ordinal puts the promise ahead of the
     * "other" entry.
     */
    LAW_CASE_LAWYER_MEDIATION_PROMISE("q" , "调解员承诺书"),
    LAW_CASE_OTHEREVID("p" , "其他");

    private String mark;
    private String name;

    DossierAttachmentType(String mark, String name) {
        this.mark = mark;
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }}
