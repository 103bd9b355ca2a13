/*
 * Acceptance form bean used by MatterAcceptReq2DTO, with plain getters and setters and two preset
 * defaults, bfd024 and bae213.
 */
package com.common.smt.smtDataAbutment;

import java.util.Date;

public class AcceptForm2DTO {

    /** 必输 受理部门组织机构代码*/
    // 该字段设一个初始默认值
    private Number bfd024= 0;

    /** 必输 纠纷类别*/
    private String bae213 = "20700013";

    /** 必输 实际用工日期 */
    private String bfd023;

    /** 非必输 所得工资  */
    private String abb712;

    /** 必输 劳动争议立案日期  */
    private Date abb013;

    // 非必输 附件信息  base64方式，压缩为zip包
    private String fjxx;

    public Number getBfd024() {
        return bfd024;
    }

    /**
     * Takes any Number subtype; the default is an Integer 0 from autoboxing, and a caller may swap
     * in a Long or BigDecimal instead, which is then what the getter returns.
     */
    public void setBfd024(Number bfd024) {
        this.bfd024 = bfd024;
    }

    public String getBae213() {
        return bae213;
    }

    public void setBae213(String bae213) {
        this.bae213 = bae213;
    }

    public String getBfd023() {
        return bfd023;
    }

    public void setBfd023(String bfd023) {
        this.bfd023 = bfd023;
    }

    public Date getAbb013() {
        return abb013;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to it show through abb013.
     */
    public void setAbb013(Date abb013) {
        this.abb013 = abb013;
    }

    public String getFjxx() {
        return fjxx;
    }

    public void setFjxx(String fjxx) {
        this.fjxx = fjxx;
    }

    public String getAbb712() {
        return abb712;
    }

    public void setAbb712(String abb712) {
        this.abb712 = abb712;
    }
}
