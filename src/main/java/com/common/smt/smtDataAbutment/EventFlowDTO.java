/*
 * Bean for one step of a matter's event flow; lists of it travel in the eventflow field of each
 * Matter request DTO in this package. All seven fields are strings with no default, so a new
 * instance is entirely null.
 */
package com.common.smt.smtDataAbutment;

public class EventFlowDTO {

    /** 必输，经办窗口 */
    private String dealWindowName;

    /** 非必输，经办人 */
    private String dealUserName;

    /** 非必输，经办人电话 */
    private String dealUserMoblie;

    /** 必输，操作窗口 */
    private String pointWindowName;

    /** 必输，操作时间 */
    private String pointWindowDate;

    /** 非必输，备注 */
    private String remark;

    /**
     * 步骤编码
     */
    private String operateCode;

    public void setDealWindowName(String dealWindowName) {
        this.dealWindowName = dealWindowName;
    }

    public String getDealWindowName() {
        return dealWindowName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    /**
     * The getter and setter spell the bean property dealUserMoblie; renaming either method changes
     * the property name that bean-based tools see.
     */
    public void setDealUserMoblie(String dealUserMoblie) {
        this.dealUserMoblie = dealUserMoblie;
    }

    public String getDealUserMoblie() {
        return dealUserMoblie;
    }

    public void setPointWindowName(String pointWindowName) {
        this.pointWindowName = pointWindowName;
    }

    public String getPointWindowName() {
        return pointWindowName;
    }

    /**
     * Stored as raw text; no date format is parsed or checked here, so the caller decides the
     * format.
     */
    public void setPointWindowDate(String pointWindowDate) {
        this.pointWindowDate = pointWindowDate;
    }

    public String getPointWindowDate() {
        return pointWindowDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public String getOperateCode() {
        return operateCode;
    }
}
