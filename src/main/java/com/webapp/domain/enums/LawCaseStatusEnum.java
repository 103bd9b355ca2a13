/*
 * Known law-case status codes with display names. It also provides helpers that test whether a
 * status code is in the caseDefeatedStatus set, whether a status dictionary entry is a final
 * outcome (checked by name), and that look up a constant by code.
 */
package com.webapp.domain.enums;

import com.webapp.domain.entity.Dict;

import java.util.ArrayList;
import java.util.List;

public enum LawCaseStatusEnum {
    LCS_NET_WAIT_ALLOCAT_RESOURCE("10", "等待分配调解资源"),
    LCS_ACCEPTANCE("06", "纠纷受理"),
    LCS_CAN_NOT_MEDIATE("26", "调解员无法调解等待重新分配"),
    LCS_ALLOCAT_TO_ORG("20", "已分配给调解机构"),
    LCS_ALLOCAT_TO_CAM("21", "已分配给调解员"),
    LCS_MEDIATE_FAIL("80", "调解失败"),
    LCS_MEDIATE_SUCCESS("90", "调解成功"),
    LCS_REFUSE_ACCEPTANCE("05", "拒绝受理"),
      LCS_SHAOXING_GIVEBACK("0E", "调解终止");

    private String code;
    private String name;

    LawCaseStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Status codes listed for caseDefeated; besides "80" and "90", the codes here have no constant
     * in this enum.
     */
    private static List<String> caseDefeatedStatus;

    static {
        caseDefeatedStatus = new ArrayList<>();
        caseDefeatedStatus.add("07");
        caseDefeatedStatus.add("08");
        caseDefeatedStatus.add("09");
        caseDefeatedStatus.add("0A");
        caseDefeatedStatus.add("0B");
        caseDefeatedStatus.add("0C");
        caseDefeatedStatus.add("0F");
        caseDefeatedStatus.add("79");
        caseDefeatedStatus.add("80");
        caseDefeatedStatus.add("90");
        caseDefeatedStatus.add("91");
        caseDefeatedStatus.add("93");
        caseDefeatedStatus.add("94");
        caseDefeatedStatus.add("95");
        caseDefeatedStatus.add("96");
        caseDefeatedStatus.add("97");
        caseDefeatedStatus.add("99");
    }

    /**
     * An exact, case-sensitive match against caseDefeatedStatus; null or any unlisted code gives
     * false.
     */
    public static Boolean caseDefeated(String caseStatus) {
        return caseDefeatedStatus.contains(caseStatus);
    }

    /**
     * Compares the dictionary entry's name, not its code, against four literal names; only two of
     * them match the names of constants in this enum.
     */
    public static Boolean isEnd(Dict statusDict) {
        return "调解成功".equals(statusDict.getName()) || "调解失败".equals(statusDict.getName()) || "撤回调解".equals(statusDict.getName()) || "终止调解".equals(statusDict.getName());
    }


    /**
     * A linear scan of the constants; it returns null when no code matches, including for a null
     * code, so callers must check the result.
     */
    public static LawCaseStatusEnum getStatusByCode(String code) {
        for(LawCaseStatusEnum statusEnum : LawCaseStatusEnum.values()) {
            if (statusEnum.getCode().equals(code)) {
                return statusEnum;
            }
        }
        return null;
    }
}
