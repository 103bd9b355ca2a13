/*
 * Translates the Chinese dispute-category labels of one case system into the eight-digit
 * dispute-type codes of another. getSmtDisputeTypeCodeByOdrType scans the constants in declaration
 * order and returns the code of the first label that matches exactly, otherwise the code of
 * DISPUTE_TYPE24. Codes are shared between constants, for example 20380025 by DISPUTE_TYPE24, 28,
 * 30, 34 and 35, so the mapping is many-to-one and cannot be reversed.
 */
package com.common.smt.smtDataAbutment.enums;

/**
 * @Description 案件配置表-案情信息-纠纷类型，枚举转换
 */
public enum DisputeTypeEnum {

    // 纠纷类型定义
    DISPUTE_TYPE1("婚姻继承", "20330001"),
    DISPUTE_TYPE2("消费维权", "20330002"),
    DISPUTE_TYPE3("劳动争议", "20330003"),
    DISPUTE_TYPE4("借贷纠纷", "20330004"),
    DISPUTE_TYPE5("物业纠纷", "20330005"),
    DISPUTE_TYPE6("知识产权", "20330006"),
    DISPUTE_TYPE7("房屋买卖", "20330007"),
    DISPUTE_TYPE8("房屋租赁", "20330008"),
    DISPUTE_TYPE9("征地拆迁", "20330009"),
    DISPUTE_TYPE10("交通事故", "20330010"),
    DISPUTE_TYPE11("医疗纠纷", "20330011"),
    DISPUTE_TYPE12("侵权纠纷", "20380018"),
    DISPUTE_TYPE13("合伙联营", "20330012"),
    DISPUTE_TYPE14("公司业务", "20330013"),
    DISPUTE_TYPE15("证券票据", "20330014"),
    DISPUTE_TYPE16("涉外商事", "20330016"),
    DISPUTE_TYPE17("行政纠纷", "20330019"),
    DISPUTE_TYPE18("刑事自诉", "20330020"),
    DISPUTE_TYPE19("名誉侵权", "20330021"),
    DISPUTE_TYPE20("电子商务", "20380013"),
    DISPUTE_TYPE21("其他纠纷", "20330023"),
    DISPUTE_TYPE22("相邻关系", "20330024"),
    DISPUTE_TYPE23("合同纠纷", "20380022"),
    DISPUTE_TYPE24("物权纠纷", "20380025"),
    DISPUTE_TYPE25("金融借款合同纠纷", "20380024"),
    DISPUTE_TYPE26("涉企纠纷", "20330013"),
    DISPUTE_TYPE27("保险纠纷", "20380004"),
    DISPUTE_TYPE28("校园纠纷", "20380025"),
    DISPUTE_TYPE29("环保纠纷", "20380009"),
    DISPUTE_TYPE30("金融纠纷", "20380025"),
    DISPUTE_TYPE31("婚姻家事", "20380001"),
    DISPUTE_TYPE32("民间借贷", "20380024"),
    DISPUTE_TYPE33("涉房纠纷", "20380003"),
    DISPUTE_TYPE34("人格权纠纷", "20380025"),
    DISPUTE_TYPE35("涉侨纠纷", "20380025");


    public String odrLawCaseType;
    public String smtDisputeTypeCode;

    DisputeTypeEnum(String odrLawCaseType, String smtDisputeTypeCode) {
        this.odrLawCaseType = odrLawCaseType;
        this.smtDisputeTypeCode = smtDisputeTypeCode;
    }

    public String getOdrLawCaseType() {
        return odrLawCaseType;
    }

    /**
     * Each constant is a single shared instance, so calling a setter changes the mapping for every
     * later lookup in the JVM.
     */
    public void setOdrLawCaseType(String odrLawCaseType) {
        this.odrLawCaseType = odrLawCaseType;
    }

    public String getSmtDisputeTypeCode() {
        return smtDisputeTypeCode;
    }

    public void setSmtDisputeTypeCode(String smtDisputeTypeCode) {
        this.smtDisputeTypeCode = smtDisputeTypeCode;
    }

    /**
     * The comparison is exact and case-sensitive on the stored label. A null argument matches
     * nothing because equals(null) is false, so it gets the default 20380025.
     */
    public static String getSmtDisputeTypeCodeByOdrType(String odrLawCaseType) {
        for (DisputeTypeEnum item : DisputeTypeEnum.values()) {
            if (item.getOdrLawCaseType().equals(odrLawCaseType)) {
                return item.getSmtDisputeTypeCode();
            }
        }
        return DISPUTE_TYPE24.getSmtDisputeTypeCode();//找不到对应的类型，默认返回"物权纠纷"
    }


    /**
     * Prints 20330001, the code of DISPUTE_TYPE1.
     */
    public static void main(String[] args) {
        String value = DisputeTypeEnum.getSmtDisputeTypeCodeByOdrType("婚姻继承");
        System.out.println(value);
    }

}
