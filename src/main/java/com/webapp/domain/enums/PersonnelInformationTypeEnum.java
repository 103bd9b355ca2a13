/*
 * Mixes contact kinds, identity documents and party roles in one enum, each with a code and a
 * Chinese name; only the document constants set type, to 1. getCardName relies on that type to
 * look up a document name by code.
 */
package com.webapp.domain.enums;

public enum PersonnelInformationTypeEnum {

    CELL_PHONE_NUMBER("1","手机号码"),
    FIXED_PHONE_NUMBER("2","固定电话号码"),
    /**
     * Code 1 is shared with CELL_PHONE_NUMBER; only the type field tells them apart in
     * getCardName.
     */
    RESIDENT_IDENTITY_CARD("1","1","居民身份证"),
    SOLDIER_CARD("3","1","士兵证"),
    PASSPORT("7","1","护照"),
    APPLICANT("10","申请人"),
    APPLICANT_AGENT("15","申请人代理人"),
    RESPONDENT("20","被申请人"),
    RESPONDENT_AGENT("25","被申请人代理人"),
    AGENT("30","代理人");
    private String code;
    private String name;
    private String type;


    /**
     * Leaves type null, which keeps these constants out of getCardName.
     */
    PersonnelInformationTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Argument order is code, type, name, so the middle 1 in the document constants is the type.
     */
    PersonnelInformationTypeEnum(String code, String type, String name) {
        this.code = code;
        this.name = name;
        this.type = type;
    }

    /**
     * Only constants with type 1 take part, so getCardName("1") gives 居民身份证, not 手机号码; codes such
     * as 10, unknown codes and null all give null.
     */
    public static String getCardName(String code){
        for(PersonnelInformationTypeEnum personnelInformationTypeEnum:values()){
            if(null != personnelInformationTypeEnum.getType() && personnelInformationTypeEnum.getType().equals("1") && personnelInformationTypeEnum.getCode().equals(code)){
                return personnelInformationTypeEnum.getName();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Overloads rather than overrides Object.equals, comparing the given string with this code; a
     * null argument throws NullPointerException.
     */
    public boolean equals(String code){
        return code.equals(this.code);
    }

    public String getType() {
        return type;
    }
}
