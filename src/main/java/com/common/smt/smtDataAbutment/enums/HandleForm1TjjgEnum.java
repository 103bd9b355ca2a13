/*
 * Maps case-status codes to mediation-result codes; each constant holds a result code, its Chinese
 * label and the status codes that lead to it. getCodeByOdrLawCaseStatus checks the constants in
 * order and returns the code of the first whose status array contains the input, falling back to
 * 20500002 for unknown statuses.
 */
package com.common.smt.smtDataAbutment.enums;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 案件配置表-调解表-调解结果，枚举转换
 */
public enum HandleForm1TjjgEnum {

    // 调解结果枚举值定义
    HANDLE_FORM_TJJG1("20500001", "调解成功", new String[]{"90", "91"}),
    HANDLE_FORM_TJJG2("20500002", "调解失败", new String[]{"80"}),
    HANDLE_FORM_TJJG3("20500003", "调解撤回", new String[]{"08", "09", "0A"}),
    HANDLE_FORM_TJJG4("20500004", "调解终止", new String[]{"0B", "0C"});


    public String code;
    public String info;
    public String[] odrLawCaseStatus;//案件状态

    HandleForm1TjjgEnum(String code, String info, String[] odrLawCaseStatus) {
        this.code = code;
        this.info = info;
        this.odrLawCaseStatus = odrLawCaseStatus;
    }

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String[] getOdrLawCaseStatus() {
        return odrLawCaseStatus;
    }


    /**
     * Arrays.asList wraps the stored array so contains can use equals. Null or an unlisted value
     * such as "10" yields 20500002.
     */
    public static String getCodeByOdrLawCaseStatus(String odrLawCaseStatus) {
        for (HandleForm1TjjgEnum item : HandleForm1TjjgEnum.values()) {
            List<String> list = Arrays.asList(item.getOdrLawCaseStatus());
            if (list.contains(odrLawCaseStatus)) {
                return item.getCode();
            }
        }
        return HANDLE_FORM_TJJG2.getCode();//找不到对应的类型，默认返回"调解失败"
    }


    public static void main(String[] args) {
        String value = HandleForm1TjjgEnum.getCodeByOdrLawCaseStatus("80");
        System.out.println(value);
    }


}
