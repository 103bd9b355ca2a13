/*
 * Describes who created a record, keyed by the single-digit code strings "0" to "4", each with a
 * Chinese label.
 */
package com.webapp.domain.enums;

import com.webapp.domain.util.StringUtils;

/**
 *创建者身份
 */
public enum CreatorTypeEnum {
    SIMPLE_USER("0","普通用户"),
    MEDIATOR("1","调解员，办案法官，综窗人员"),
    ORG_MANAGER("2","机构管理人员"),
    SUIT_PERSON("3","纠纷登记员"),
    PLATFOM_OPERATE("4","平台操作的")
    ;
    private String code;
    private String name;
    CreatorTypeEnum(String code,String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    /**
     * Takes a code, not a name, and returns its label: "2" gives 机构管理人员, while a code that
     * StringUtils.isBlank reports blank, or any unknown code, gives the ordinary user label, so
     * the result is never null.
     */
    public static String getByName(String code){
        if( StringUtils.isBlank(code)){
            return CreatorTypeEnum.SIMPLE_USER.getName();
        }
        for (CreatorTypeEnum item:CreatorTypeEnum.values()){
            if(item.getCode().equals(code)){
                return item.getName();
            }
        }
        return CreatorTypeEnum.SIMPLE_USER.getName();
    }
}
