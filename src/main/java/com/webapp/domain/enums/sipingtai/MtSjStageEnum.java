/*
 * Maps the four-platform case-stage codes to labels; code "-1" marks a draft not yet registered,
 * which is left out of counts.
 */
package com.webapp.domain.enums.sipingtai;

/**
 *
 * 司法局四平台案件状态
 */

public enum MtSjStageEnum {

    TYPE1("-1","草稿箱（未登记的案件不统计）"),
    TYPE2("1","登记"),
    TYPE3("2","受理"),
    TYPE4("3","调处"),
    TYPE5("4","裁决"),
    TYPE6("5","结案");


    private String code;
    private String name;
    /**
     * Compares codes as exact strings and returns null for null or an unlisted code such as "6".
     */
    public static String getTypeName(String code){
        MtSjStageEnum[] enums= MtSjStageEnum.values();
        for (MtSjStageEnum nu : enums) {
            if(nu.getCode().equals(code)){
                return nu.getName();
            }
        }
        return null;
    }

    MtSjStageEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }


    public String getCode() {
        return code;
    }


    public String getName() {
        return name;
    }



}
