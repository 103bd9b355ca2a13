/*
 * Models the five administrative levels, from province (1) down to community or village (5), and
 * converts between a level, its integer code and its Chinese name. Each of the three lookups
 * returns null for null or blank input, then scans a cached array and returns null when nothing
 * matches.
 */
package com.webapp.domain.enums;

import com.webapp.domain.util.StringUtils;

public enum  GradeLevelEnums {
    PROVINCE(1,"省"),//省
    CITY(2,"市"),//市
    CUNTY_AREA(3,"县/区"),//县/区
    STREET_TOWNSHIP(4,"街道/乡镇"),//街道/乡镇
    COMMUNITY_VILLAGE(5,"社区/村");//社区/村

    /**
     * Cached once because every values() call returns a fresh copy.
     */
    public static final GradeLevelEnums[] VALUES = values();

    GradeLevelEnums(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    private Integer code;
    private String name;

    /**
     * 根据地区等级名称获取对应的Code
     * @param gradeName
     * @return
     */
    public static Integer getGradeCodeByName(String gradeName){
        if(StringUtils.isBlank(gradeName)){
            return null;
        }

        for(GradeLevelEnums gradeLevelEnums : VALUES){
            // Names must match exactly, so "县/区" yields 3 but "县" or "区" alone yields null.
            if(gradeLevelEnums.getName().equals(gradeName)){
                return gradeLevelEnums.getCode();
            }
        }

        return null;
    }

    /**
     * 根据地区等级Code获取对应的Enum对象
     * @param gradeCode
     * @return
     */
    public static GradeLevelEnums getByCode(Integer gradeCode){
        if(gradeCode == null){
            return null;
        }

        for(GradeLevelEnums gradeLevelEnums : VALUES){
            // Using equals rather than == compares the Integer values, so any Integer holding 4
            // returns STREET_TOWNSHIP, and 0 or 6 return null.
            if(gradeLevelEnums.getCode().equals(gradeCode)){
                return gradeLevelEnums;
            }
        }

        return null;
    }

    /**
     * 根据地区等级名称获取对应的Enum对象
     * @param  gradeName
     * @return
     */
    public static GradeLevelEnums getGradeByName(String gradeName){
        if(StringUtils.isBlank(gradeName)){
            return null;
        }

        for(GradeLevelEnums gradeLevelEnums : VALUES){
            if(gradeLevelEnums.getName().equals(gradeName)){
                return gradeLevelEnums;
            }
        }

        return null;
    }
}
