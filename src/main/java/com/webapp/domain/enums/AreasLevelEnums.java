/*
 * Ranks administrative areas from province (1) down to community or village (5) and converts
 * between constant, numeric code and display name. Every lookup scans the cached VALUES array and
 * returns null when nothing matches.
 */
package com.webapp.domain.enums;

import com.webapp.domain.util.StringUtils;

/**
 * 地区级别枚举
 *
 */
public enum AreasLevelEnums {

    PROVINCE(1, "省"),
    CITY(2, "市"),
    CUNTY_AREA(3, "县/区"),
    STREET_TOWNSHIP(4, "街道/乡镇"),
    COMMUNITY_VILLAGE(5, "社区/村");


    private Integer code;
    private String name;
    /**
     * Cached once because values() builds a new array on each call.
     */
    public static final AreasLevelEnums[] VALUES = AreasLevelEnums.values();

    AreasLevelEnums(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Exact name match, e.g. "市" gives 2; a name that StringUtils.isBlank accepts returns null
     * without scanning.
     */
    public static Integer getGradeCodeByName(String gradeName) {
        if (StringUtils.isBlank(gradeName)) {
            return null;
        }
        for (AreasLevelEnums gradeLevelEnums : VALUES) {
            if (gradeLevelEnums.getName().equals(gradeName)) {
                return gradeLevelEnums.getCode();
            }
        }
        return null;
    }

    /**
     * Compares with Integer.equals, so 3 gives CUNTY_AREA, while 6 or null gives null.
     */
    public static AreasLevelEnums getByCode(Integer gradeCode) {
        if (gradeCode == null) {
            return null;
        }
        for (AreasLevelEnums gradeLevelEnums : VALUES) {
            if (gradeLevelEnums.getCode().equals(gradeCode)) {
                return gradeLevelEnums;
            }
        }
        return null;
    }

    /**
     * Same name match as getGradeCodeByName, but returns the constant instead of its code.
     */
    public static AreasLevelEnums getGradeByName(String gradeName) {
        if (StringUtils.isBlank(gradeName)) {
            return null;
        }
        for (AreasLevelEnums gradeLevelEnums : VALUES) {
            if (gradeLevelEnums.getName().equals(gradeName)) {
                return gradeLevelEnums;
            }
        }
        return null;
    }
}
