/*
 * Serializable bean carrying case-handling details, with one private field per item and a plain
 * getter and setter for each. Nothing here validates input: the 必输 markers on fields are not
 * enforced, every field starts null, and any setter accepts null.
 */
package com.common.smt;

import java.io.Serializable;
import java.util.Date;

public class SmtExContentReqDTO implements Serializable {

    /**
     * Fixed stream version id; Java serialization reads old streams into this class only while the
     * id matches, so an incompatible field change with the id left at 1L can break or garble
     * reading of earlier streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 必输，案件办理时间
     */
    private Date blsj;
    /** 必输，主办人 */
    private String zbr;
    /** 必输，主办律师 */
    private String zbljg;
    /** 必输，协办机构 */
    private String xbjg;
    /** 必输，协办人员 */
    private String xbry;
    /** 非必输，调解结果 */
    private String tjjg;
    /** 非必输，调解成员 */
    private String tjch;
    /** 非必输，是否签字手续 */
    private String sfqrs;
    /** 非必输，附件信息 */
    private String fjxx;
    /** 必输，是否有遗漏 */
    private String sfyq;
    /** 非必输，遗漏内容 */
    private String yqsj;

    /**
     * No marker says whether sqss is required; like the other fields it is null until setSqss is
     * called.
     */
    private String sqss;

    public Date getBlsj() {
        return blsj;
    }
    /**
     * Stores the caller's Date object itself, not a copy, so mutating that Date later also changes
     * blsj here.
     */
    public void setBlsj(Date blsj) {
        this.blsj = blsj;
    }
    public String getZbr() {
        return zbr;
    }
    public void setZbr(String zbr) {
        this.zbr = zbr;
    }
    public String getZbljg() {
        return zbljg;
    }
    public void setZbljg(String zbljg) {
        this.zbljg = zbljg;
    }
    public String getXbjg() {
        return xbjg;
    }
    public void setXbjg(String xbjg) {
        this.xbjg = xbjg;
    }
    public String getXbry() {
        return xbry;
    }
    public void setXbry(String xbry) {
        this.xbry = xbry;
    }
    public String getTjjg() {
        return tjjg;
    }
    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
    }
    public String getTjch() {
        return tjch;
    }
    public void setTjch(String tjch) {
        this.tjch = tjch;
    }
    public String getSfqrs() {
        return sfqrs;
    }
    public void setSfqrs(String sfqrs) {
        this.sfqrs = sfqrs;
    }
    public String getFjxx() {
        return fjxx;
    }
    public void setFjxx(String fjxx) {
        this.fjxx = fjxx;
    }
    public String getSfyq() {
        return sfyq;
    }
    public void setSfyq(String sfyq) {
        this.sfyq = sfyq;
    }
    public String getYqsj() {
        return yqsj;
    }
    public void setYqsj(String yqsj) {
        this.yqsj = yqsj;
    }
    public String getSqss() {
        return sqss;
    }
    public void setSqss(String sqss) {
        this.sqss = sqss;
    }

}
