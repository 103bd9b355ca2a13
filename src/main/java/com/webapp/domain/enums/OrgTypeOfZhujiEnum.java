/*
 * Numbers organisation kinds 1 to 5 in declaration order, from the social governance centre down
 * to other organisations, each with a Chinese label; there is no lookup by code.
 */
package com.webapp.domain.enums;

public enum OrgTypeOfZhujiEnum {

    MAO_TIAO_ZHONG_XIN(1, "社会治理中心"),
    COUNTY_AREA(2, "诸暨区县机构"),
    STREET_TOWNSHIP(3, "诸暨镇街人民调解组织"),
    TOWNSHIP_VILLAGE(4, "镇、村调解组织"),
    OTHER(5,"其他组织");

    private Integer code;
    private String info;

    OrgTypeOfZhujiEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
