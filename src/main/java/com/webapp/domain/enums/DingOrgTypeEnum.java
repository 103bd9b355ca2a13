package com.webapp.domain.enums;

/**
 * 1、单位
 * 2、临时组织
 * 3、内设机构
 * 4、虚拟组织
 * 5、虚节点-行政区划
 * 6、虚节点-条线
 */
public enum DingOrgTypeEnum {
    /**1、单位*/
    GOV_UNIT("单位"),
    /**2、临时组织*/
    GOV_TEMPORARY("临时组织"),
    /**3、内设机构*/
    GOV_INTERNAL_INSTITUTION("内设机构"),
    /**4、虚拟组织*/
    GOV_VIRTUAL("虚拟组织"),
    /**5、虚节点-行政区划*/
    GOV_HOLLOW_DIVISION_NODE("虚节点-行政区划"),
    /**6、虚节点-条线*/
    GOV_HOLLOW_STRIP_NODE("虚节点-条线"),
    /**
     * The numbers in the comments equal ordinal() plus one, so inserting or reordering constants
     * breaks that correspondence.
     */
    ;
    private String name;

    DingOrgTypeEnum(String name) {
        this.name=name;
    }

    public String getName() {
        return name;
    }
}
