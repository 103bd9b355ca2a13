/*
 * Names litigant roles; the constant name serves as the role code and getName returns its Chinese
 * label.
 */
package com.webapp.dto.api.enums.xinshiyun;

public enum XinshiyunLitigantRoleEnum {

    DSRDW_001("申请人"),
    DSRDW_002("被申请人"),
    DSRDW_003("原告"),
    DSRDW_004("被告");

    private String name;

    XinshiyunLitigantRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
