/*
 * Catalogues organisation types, each keyed by an eight-digit code string and carrying a Chinese
 * name. getByCode turns a stored code back into a constant, and getCaseNoTemplate returns a fixed
 * subset of seven of those codes. Related types share leading digits, such as 10000000 and
 * 10010000, or 70000000 and 70010000.
 */
package com.webapp.domain.enums;

import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum OrgTypeEnums {
    JUDICIAL_MEDIATION("10000000","司法调解"),
    COURT_MEDIATION("10010000","法庭调解"),
    PEOPLES_MEDIATION("20000000","人民调解"),
    ADMINISTRATIVE_MEDIATION("21000000","行政调解"),
    INDUSTRY_MEDIATION("22000000","行业调解"),
    COMMERCIAL_MEDIATION("23000000","商事调解"),
    LAWYER_MEDIATION("24000000","律师调解"),
    ARBITRATION_MEDIATION("25000000","仲裁调解"),
    NOTARIAL_MEDIATION("26000000","公证调解"),
    PROFESSIONAL_MEDIATION("27000000","专业调解"),
    OTHER("90000000","其他调解"),
    /**
     * Marked deprecated, yet getByCode still returns it for 80000000 and getCaseNoTemplate still
     * includes its code.
     */
    @Deprecated
    LV_XIE("80000000","律谐机构"),//弃用
    MAO_TIAO_ZONG_CHUANG("70000000","矛调综窗机构"),
    DISPUTE_SPECIAL_MEDIATION("70010000","纠纷专项调解"),

    PEOPLES_COURT("30010000","人民法庭"),
    GRASS_ROOTS_GOVERNANCE_UNIT("30020000","基层治理单位"),
    FINANCIAL_SHARING_COURT("31010000","金融共享法庭"),
    ARBITRATION_ORG("40000000","仲裁机构");

    private String code;
    private String name;

    OrgTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for a blank code without scanning, otherwise the first constant whose code
     * matches exactly, e.g. 30010000 gives PEOPLES_COURT; an unknown code also returns null.
     */
    public static OrgTypeEnums getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (OrgTypeEnums orgTypeEnums : OrgTypeEnums.values()) {
            if (orgTypeEnums.getCode().equals(code)) {
                return orgTypeEnums;
            }
        }
        return null;

    }

    /**
     * Builds a new list of seven codes on each call, in this order, from PEOPLES_MEDIATION's
     * 20000000 to FINANCIAL_SHARING_COURT's 31010000.
     */
    public static List<String> getCaseNoTemplate(){
        List<String> result = new ArrayList<>();
        result.add(PEOPLES_MEDIATION.getCode());
        result.add(MAO_TIAO_ZONG_CHUANG.getCode());
        result.add(DISPUTE_SPECIAL_MEDIATION.getCode());
        result.add(LV_XIE.getCode());
        result.add(PEOPLES_COURT.getCode());
        result.add(GRASS_ROOTS_GOVERNANCE_UNIT.getCode());
        result.add(FINANCIAL_SHARING_COURT.getCode());
        return result;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
