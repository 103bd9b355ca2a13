/*
 * Maps the four-platform mediation-state codes "1" to "6" to Chinese labels, from waiting through
 * success, failure, termination and withdrawal.
 */
package com.webapp.domain.enums.sipingtai;

/**
 *
 * 司法局四平台调解状态
 */

public enum MtSjTJStateEnum {

    TYPE1("1","等待阶段"),
    TYPE2("2","正在调解"),
    TYPE3("3","调解成功"),
    TYPE4("4","调解失败"),
    TYPE5("5","调解终止"),
    TYPE6("6","调解撤回");



    private String code;
    private String name;
    /**
     * Scans linearly by exact string; "3" yields 调解成功, while null or "7" yields null.
     */
    public static String getTypeName(String code){
        MtSjTJStateEnum[] enums= MtSjTJStateEnum.values();
        for (MtSjTJStateEnum nu : enums) {
            if(nu.getCode().equals(code)){
                return nu.getName();
            }
        }
        return null;
    }

    MtSjTJStateEnum(String code, String name) {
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
