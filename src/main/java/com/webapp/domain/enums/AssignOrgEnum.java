/*
 * Numbered groups of organizations that may be picked as an assignee, each with a descriptive
 * label; codes run 1 to 4 in declaration order.
 */
package com.webapp.domain.enums;

/**
 * 获取机构类型，可被指定的机构
 *
 */
public enum AssignOrgEnum {

    LING_PING(1, "可选择的机构临平地区"),
    JIAO_JIANG(2, "椒江物业需求可用结构"),
    ZHU_JI_COUNTY_AREA(3, "诸暨区县机构"),
    ZHU_JI_STREET_TOWNSHIP(4, "诸暨镇街人民调解组织");

    private Integer code;
    private String info;

    AssignOrgEnum(Integer code, String info) {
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
