/*
 * Resolves the applicant type sent with a case, either from a code string or from a UserTypeEnum
 * value. Both lookups fall back to the natural-person entry, so neither returns null.
 */
package com.webapp.domain.enums;

/**
 * 申请人类型
 */
public enum ChangxV9PersonalTypeEnum {
    PERSONAL_TYPE_10150001("10150001","自然人"),
    PERSONAL_TYPE_10150002("10150002","法人组织"),
    PERSONAL_TYPE_10150003("10150003","非法人组织"),
    ;
    private String code;
    private String name;

    ChangxV9PersonalTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
    /**
     * Scans VALUES in order; for example "10150003" yields the unincorporated-organization entry,
     * while null or an unknown code yields natural person.
     */
    public static ChangxV9PersonalTypeEnum getByCode(String code){
        if (code==null){
            return PERSONAL_TYPE_10150001;
        }
        for (ChangxV9PersonalTypeEnum item:VALUES){
            if(item.getCode().equals(code)){
                return item;
            }
        }
        return PERSONAL_TYPE_10150001;
    }
    /**
     * Only CORPORATION and UNINCORPORATED map to the organization entries; every other value, null
     * included, counts as a natural person.
     */
    public static ChangxV9PersonalTypeEnum getByUserType(UserTypeEnum userTypeEnum){
        if(UserTypeEnum.CORPORATION==userTypeEnum){
            return PERSONAL_TYPE_10150002;
        }else if(UserTypeEnum.UNINCORPORATED==userTypeEnum){
            return PERSONAL_TYPE_10150003;
        }
        return PERSONAL_TYPE_10150001;
    }
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    static final ChangxV9PersonalTypeEnum[] VALUES = ChangxV9PersonalTypeEnum.values();
}
