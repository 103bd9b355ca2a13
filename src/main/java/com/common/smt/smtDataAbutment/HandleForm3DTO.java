/*
 * Bean of five string fields with plain accessors; only bz has a preset value, the text 无, and the
 * other four start null.
 */
package com.common.smt.smtDataAbutment;

/**
 * 一律填值，非必填
 */
public class HandleForm3DTO {

    /** 非必输 案号 */
    private String ah;

    /** 非必输 申诉 */
    private String sy;

    /** 非必输 上访类型 BLJL */
    private String bljl;

    /** 非必输 处理结果  */
    private String bljg;

    /** 必输，非必填 */
    private String bz = "无";

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public String getBljl() {
        return bljl;
    }

    public void setBljl(String bljl) {
        this.bljl = bljl;
    }

    public String getBljg() {
        return bljg;
    }

    public void setBljg(String bljg) {
        this.bljg = bljg;
    }

    public String getBz() {
        return bz;
    }

    /**
     * Overwrites the 无 default; passing null clears it, even though bz is marked as required.
     */
    public void setBz(String bz) {
        this.bz = bz;
    }
}
