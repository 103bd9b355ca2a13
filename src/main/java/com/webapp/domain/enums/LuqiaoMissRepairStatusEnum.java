/*
 * Lists five repair states, from not repaired through repairing, failed and succeeded to
 * invalidated, each with a Chinese label.
 */
package com.webapp.domain.enums;

public enum LuqiaoMissRepairStatusEnum {


    NOT("未修复"), UNDER("修复中"), FAIL("修复失败"), SUCCESS("修复成功"), INVALID("修复失效");
    private String info;

    LuqiaoMissRepairStatusEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
