/*
 * Names four watermark colours; each constant's info text pairs the case situation that calls for
 * it with the colour name and code.
 */
package com.webapp.domain.enums;

/**
 * 水印颜色
 */
public enum  WatermarkColorEnum {
    ORANGE("案件已登记未分配调解员：橙色-FFA500"),
    BLUE("案件已分配调解员未结案：蓝色-4A7EFE"),
    GREEN("案件状态更新为调解成功或非纠纷类案件：绿色-77BB45"),
    RED("案件状态更新为调解失败、案件中止、案件撤回：红色-EB3F2B");

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    WatermarkColorEnum(String info) {
        this.info = info;
    }
}
