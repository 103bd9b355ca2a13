/*
 * Converts an integer user rating from 1 to 5 into the matching Float score; each constant also
 * carries a Chinese satisfaction label.
 */
package com.common.smt.smtDataAbutment.enums;

/**
 * @Description 案件配置表-服务评价表-满意度，枚举转换
 */
public enum PointEnum {

    // 满意度
    POINT1(1, 1.0F, "非常不满意"),
    POINT2(2, 2.0F, "不满意"),
    POINT3(3, 3.0F, "一般"),
    POINT4(4, 4.0F, "很好"),
    POINT5(5, 5.0F, "非常满意");

    public Integer LawCaseUserEvaluationScore;//法律案件-用户评价分数
    public Float code;
    public String info;

    PointEnum(Integer LawCaseUserEvaluationScore, Float code, String info) {
        this.LawCaseUserEvaluationScore = LawCaseUserEvaluationScore;
        this.code = code;
        this.info = info;
    }

    public Integer getLawCaseUserEvaluationScore() {
        return LawCaseUserEvaluationScore;
    }

    public Float getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Integer.equals compares values, so boxed ratings match without relying on identity. Any
     * rating outside 1 to 5, or null, returns 5.0, the highest score.
     */
    public static Float getCodeByLawCaseUserEvaluationScore(Integer lawCaseUserEvaluationScore) {
        for (PointEnum item : PointEnum.values()) {
            if (item.getLawCaseUserEvaluationScore().equals(lawCaseUserEvaluationScore)) {
                return item.getCode();
            }
        }
        return POINT5.getCode();//找不到对应的类型，默认返回"非常满意"
    }

}
