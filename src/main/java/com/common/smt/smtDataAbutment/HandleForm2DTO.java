/*
 * Bean of party details with plain accessors; three fields, abd001, hyfl and chain, start with
 * fixed code strings, and the rest start null.
 */
package com.common.smt.smtDataAbutment;

import java.util.Date;

/**
 * 一律填值，非必填
 */
public class HandleForm2DTO {

    /** 非必输 当事人类别 */
    private String abd001 = "20710001";

    /** 非必输 申请人名称 */
    private String abd006;

    /** 非必输 委托人名称 */
    private String abd003;

    /**
     * 非必输，恒定值
     */
    private String hyfl = "20730010";

    /**
     * 非必输，恒定值
     */
    private String chain = "20750002";

    /** 非必输 社会信用代码 */
    private String bae636;

    /** 非必输 离婚申请收案时间 */
    private Date abb023;

    public String getAbd001() {
        return abd001;
    }

    /**
     * Replaces the preset abd001 code; null is accepted.
     */
    public void setAbd001(String abd001) {
        this.abd001 = abd001;
    }

    public String getAbd006() {
        return abd006;
    }

    public void setAbd006(String abd006) {
        this.abd006 = abd006;
    }

    public String getAbd003() {
        return abd003;
    }

    public void setAbd003(String abd003) {
        this.abd003 = abd003;
    }

    public String getHyfl() {
        return hyfl;
    }

    /**
     * Despite the constant marker, this setter and setChain replace the preset code, and nothing
     * reverts it.
     */
    public void setHyfl(String hyfl) {
        this.hyfl = hyfl;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getBae636() {
        return bae636;
    }

    public void setBae636(String bae636) {
        this.bae636 = bae636;
    }

    public Date getAbb023() {
        return abb023;
    }

    /**
     * Stores the caller's Date object, not a copy, so changes made to it later show up in abb023.
     */
    public void setAbb023(Date abb023) {
        this.abb023 = abb023;
    }
}
