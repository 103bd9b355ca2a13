/*
 * Tags each kind of attachment with a numeric code, a display name and the AttachmentCategoryMEnum
 * evidence group it belongs to, so a file's tag leads to both its label and its group. Declaration
 * order does not follow the codes, so ordinal() differs from getCode(). Codes are not unique:
 * POWER_OF_ATTORNY and INVESTIGATION_RECORD both use 3, so a code alone does not identify a tag.
 */
package com.webapp.domain.enums;

/**
 * 附件标签分类的enum，作用是根据fileType能准确的找到文件的分类
 *
 */
public enum AttachmentSignEnum {

    //授权委托书
    POWER_OF_ATTORNY(3, "授权委托书", AttachmentCategoryMEnum.MANEVID),

    //分类1: 调解协议书
    MEDIATION_AGREEMENT(1, "调解协议书", AttachmentCategoryMEnum.DOCEVID),

    //分类2.调解笔录
    MEDIATION_RECORD(2, "调解笔录", AttachmentCategoryMEnum.DOCEVID),

    //分类3.调查笔录
    INVESTIGATION_RECORD(3, "调查笔录", AttachmentCategoryMEnum.DOCEVID),

    //分类4.调查记录
    INVESTIGATION_NOTE(4, "调查记录", AttachmentCategoryMEnum.DOCEVID),

    //分类5.无争议事实
    NO_DISPUTE(5, "无争议事实", AttachmentCategoryMEnum.DOCEVID),

    //分类6.申请司法确认书
    APPLY_JUDICIAL_CONFIRM_BOOK(6, "申请司法确认书", AttachmentCategoryMEnum.DOCEVID),

    //分类7.承诺
    COMMITMENT_BOOK(7, "承诺书", AttachmentCategoryMEnum.DOCEVID),

    //分类8.无异议调解方案
    NO_OBJECTION_MEDIATION_SCHEME(8, "无异议调解方案", AttachmentCategoryMEnum.DOCEVID),

    //分类9.提出异议
    OBJECTION_BOOK(9, "异议书", AttachmentCategoryMEnum.DOCEVID),

    //分类10.调解申请书
    MEDIATION_APPLY_BOOK(10, "调解申请书", AttachmentCategoryMEnum.DOCEVID),

    //分类11.告知书
    RIGHTS_AND_OBLIGATIONS_NOTIFY_BOOK(11, "当事人权利义务告知书", AttachmentCategoryMEnum.DOCEVID),

    //分类13.调解协议履行证明
    MEDIATION_AGREEMENT_PERFORM_CERTIFICATE(13, "调解协议履行证明", AttachmentCategoryMEnum.DOCEVID),

    //分类14. 调解回访记录
    MEDIATION_RETURN_VISIT_RECORD(14, "调解回访记录", AttachmentCategoryMEnum.DOCEVID),

    // 分类15.结案表
    END_CASE_TABLE(15, "结案表", AttachmentCategoryMEnum.DOCEVID),

    // 分类16.民事裁定书
    CIVIL_RULING_BOOK(16, "民事裁定书", AttachmentCategoryMEnum.DOCEVID),

    //分类17. 审查笔录
    EXAMINATION_RECORD(17, "审查笔录", AttachmentCategoryMEnum.DOCEVID),

    //分类18. 财产保全申请书
    PROPERTY_PRESERVATION_APPLY_BOOK(18, "财产保全申请书", AttachmentCategoryMEnum.DOCEVID),

    //分类19. 口头登记表
    ORAL_REGISTRATION_FORM(19, "口头登记表", AttachmentCategoryMEnum.DOCEVID),

    //分类20. 案件的调解笔录
    LAW_CASE_MEDIATION_RECORD(20, "案件的调解笔录", AttachmentCategoryMEnum.DOCEVID),

    //分类21. 律师调解员承诺书
    LAWYER_MEDIATOR_COMMITMENT_BOOK(21, "律师调解员承诺书", AttachmentCategoryMEnum.DOCEVID),

    //分类24. 司法确认延期申请书
    LAW_JUDGLE_DEFERRED_BOOK(24, "司法确认延期申请书", AttachmentCategoryMEnum.DOCEVID),

    // 分类35.延期说明
    DELAY_DESCRIPTION(35, "延期说明", AttachmentCategoryMEnum.DOCEVID),

    //分类40. 实现担保物权申请书
    APPLICATION_FOR_SECURITY_INTEREST_BOOK(40, "实现担保物权申请书", AttachmentCategoryMEnum.OTHEREVID),


    //分类41. 民事起诉状
    PLEADINGS_BOOK(41, "民事起诉状", AttachmentCategoryMEnum.OTHEREVID),
    // 分类42.申请执行书
    APPLICATION_FOR_EXECUTION_BOOK(42, "申请执行书", AttachmentCategoryMEnum.OTHEREVID),
    //43.支付令申请书
    APPLICATION_FOR_PAYMENT_ORDER_BOOK(43, "支付令申请书", AttachmentCategoryMEnum.OTHEREVID),

    /**
     * Fallback tag with code 0 and no evidence group; getMparent() returns null for it, so callers
     * must check before using the result.
     */
    DEFAULT(0, "默认值", null);


    //标识码
    private Integer code;

    //文件的名称
    private String name;

    //证据材料的type
    private AttachmentCategoryMEnum mparent;

    /**
     * Each constant fixes its three values when the enum loads, and no setters exist, so they
     * never change afterwards.
     */
    AttachmentSignEnum(Integer code, String name, AttachmentCategoryMEnum mparent) {
        this.code = code;
        this.name = name;
        this.mparent = mparent;
    }

    public String getName() {
        return name;
    }

    /**
     * Codes skip values such as 12 and 22, so they cannot serve as indexes into an array of the
     * constants.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Only POWER_OF_ATTORNY maps to MANEVID, codes 40 to 43 map to OTHEREVID, DEFAULT maps to null
     * and every other tag maps to DOCEVID.
     */
    public AttachmentCategoryMEnum getMparent() {
        return mparent;
    }


}
