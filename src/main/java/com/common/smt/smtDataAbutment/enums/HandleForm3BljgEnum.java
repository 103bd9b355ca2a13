/*
 * Maps case-status codes to the Chinese mediation-result text used in a handling record. It uses
 * the same status groups as HandleForm1TjjgEnum, except that no constant lists the statuses 08, 09
 * and 0A.
 */
package com.common.smt.smtDataAbutment.enums;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 处理表
 */
public enum HandleForm3BljgEnum {

    // 调解结果枚举值定义
    HANDLE_FORM_BLJG1("调解成功", new String[]{"90", "91"}),
    HANDLE_FORM_BLJG2("调解失败", new String[]{"80"}),
    HANDLE_FORM_BLJG3("调解终止", new String[]{"0B", "0C"});


    public String bljg;
    public String[] odrLawCaseStatus;//案件状态

    HandleForm3BljgEnum(String bljg, String[] odrLawCaseStatus) {
        this.bljg = bljg;
        this.odrLawCaseStatus = odrLawCaseStatus;
    }

    public String getBljg() {
        return bljg;
    }

    public String[] getOdrLawCaseStatus() {
        return odrLawCaseStatus;
    }


    /**
     * Despite its name, this returns the label text, not a code. Unlisted statuses, including 08,
     * 09, 0A and null, fall back to 调解失败.
     */
    public static String getCodeByOdrLawCaseStatus(String odrLawCaseStatus) {
        for (HandleForm3BljgEnum item : HandleForm3BljgEnum.values()) {
            List<String> list = Arrays.asList(item.getOdrLawCaseStatus());
            if (list.contains(odrLawCaseStatus)) {
                return item.getBljg();
            }
        }
        return HANDLE_FORM_BLJG2.getBljg();//找不到对应的类型，默认返回"调解失败"
    }


    public static void main(String[] args) {
        String value = HandleForm3BljgEnum.getCodeByOdrLawCaseStatus("90");
        System.out.println(value);
    }


}
