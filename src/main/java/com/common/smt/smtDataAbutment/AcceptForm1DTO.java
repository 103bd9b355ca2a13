/*
 * Case-acceptance form bean embedded in MatterAcceptReq1DTO. Several fields start with defaults,
 * so a fresh instance already carries values for them: ajndjb and ajyc take codes from
 * CaseDifficultyEnum and CaseForecastEnum, sqje starts at zero, and mediatestyle holds a fixed
 * code string.
 */
package com.common.smt.smtDataAbutment;

import com.common.smt.smtDataAbutment.enums.CaseDifficultyEnum;
import com.common.smt.smtDataAbutment.enums.CaseForecastEnum;

import java.math.BigDecimal;

public class AcceptForm1DTO {

    /**
     * 必输
     */
    private Long slrq;

    /**
     * 必输，纠纷类别
     */
    private String jflb;

    /**
     * 非必输
     */
    private String ajly;

    /**
     * 必输
     */
    private String ajndjb = CaseDifficultyEnum.CASE_DIFFICULTY2.getCode();

    /**
     * 必输，纠纷经营情况
     */
    private String jfjyqk;

    /**
     * 必输，案件预测
     */
    private String ajyc = CaseForecastEnum.CASE_FORECAST10.getCode();

    /**
     * 申请金额
     */
    private BigDecimal sqje = new BigDecimal(0);

    /**
     * Fixed default code, kept unless setMediatestyle replaces it.
     */
    private String mediatestyle ="20420002";



    public Long getSlrq() {
        return slrq;
    }

    /**
     * slrq has no default and is a boxed Long, so it stays null until set.
     */
    public void setSlrq(Long slrq) {
        this.slrq = slrq;
    }

    public String getJflb() {
        return jflb;
    }

    public void setJflb(String jflb) {
        this.jflb = jflb;
    }

    public String getAjly() {
        return ajly;
    }

    public void setAjly(String ajly) {
        this.ajly = ajly;
    }

    public String getAjndjb() {
        return ajndjb;
    }

    /**
     * Replaces the enum-derived default; any string is accepted, and nothing checks it against the
     * CaseDifficultyEnum codes.
     */
    public void setAjndjb(String ajndjb) {
        this.ajndjb = ajndjb;
    }

    public String getJfjyqk() {
        return jfjyqk;
    }

    public void setJfjyqk(String jfjyqk) {
        this.jfjyqk = jfjyqk;
    }

    public String getAjyc() {
        return ajyc;
    }

    public void setAjyc(String ajyc) {
        this.ajyc = ajyc;
    }

    public BigDecimal getSqje() {
        return sqje;
    }

    /**
     * Overwrites the zero default; passing null leaves sqje null rather than zero.
     */
    public void setSqje(BigDecimal sqje) {
        this.sqje = sqje;
    }

    public String getMediatestyle() {
        return mediatestyle;
    }

    public void setMediatestyle(String mediatestyle) {
        this.mediatestyle = mediatestyle;
    }
}
