/*
 * Groups service codes into broad categories, each with an integer code, a label and an in-use
 * flag. getUsing filters on that flag. getByCode resolves an integer and falls back to MEDIATOR,
 * so it never returns null.
 */
package com.webapp.domain.enums;

import java.util.ArrayList;
import java.util.List;

public enum CamServiceTypeEnum {

    CONSULTANT(1, "咨询师", false),
    MEDIATOR(2, "调解员", true),
    CASE_HANDLING_JUDGE(3, "办案法官", true),
    HEALD_WINDOW_PERSONNEL(4, "综窗人员", true),
    ;
    static final CamServiceTypeEnum[] VALUES = values();

    private Integer code;
    private String name;
    private Boolean isUse;

    CamServiceTypeEnum(Integer code, String name, Boolean isUse) {
        this.code = code;
        this.name = name;
        this.isUse = isUse;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Boolean getIsUse() {
        return isUse;
    }

    /**
     * Builds a new list, in declaration order, of the entries whose flag is true: MEDIATOR,
     * CASE_HANDLING_JUDGE and HEALD_WINDOW_PERSONNEL. CONSULTANT is left out.
     */
    public static List<CamServiceTypeEnum> getUsing() {
        List<CamServiceTypeEnum> result = new ArrayList<>();
        for (CamServiceTypeEnum camServiceTypeEnum: VALUES) {
            if (camServiceTypeEnum.getIsUse()) {
                result.add(camServiceTypeEnum);
            }
        }
        return result;
    }

    /**
     * Null and unmatched codes, such as 9, both yield MEDIATOR.
     */
    public static CamServiceTypeEnum getByCode(Integer code) {
        if (code == null) {
            return CamServiceTypeEnum.MEDIATOR;
        }
        for (CamServiceTypeEnum item : VALUES) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return CamServiceTypeEnum.MEDIATOR;
    }


}
