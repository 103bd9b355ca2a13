/*
 * Bean of follow-up details with plain accessors; only lxfs starts with a value, a fixed code
 * string, and every other field is null until set.
 */
package com.common.smt.smtDataAbutment;

public class HandleForm1DTO {

    /** 非必输 回访时间 */
    private Long tjsj;

    /** 非必输 案号 */
    private String registerid;

    /** 非必输 互动回访人证件号码 */
    private String twhid;

    /** 非必输 追标人员  */
    private String zbry;

    /** 必输 回访结果 */
    private String tjjg;

    /**
     * 必输，恒定值
     */
    private String lxfs = "20510011";

    /** 非必输 附件信息  base64方式，压缩为zip包 */
    private String fjxx;

    public Long getTjsj() {
        return tjsj;
    }

    /**
     * tjsj is a boxed Long, so null is allowed and is its initial value.
     */
    public void setTjsj(Long tjsj) {
        this.tjsj = tjsj;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }

    public String getTwhid() {
        return twhid;
    }

    public void setTwhid(String twhid) {
        this.twhid = twhid;
    }

    public String getZbry() {
        return zbry;
    }

    public void setZbry(String zbry) {
        this.zbry = zbry;
    }

    public String getTjjg() {
        return tjjg;
    }

    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
    }

    public String getLxfs() {
        return lxfs;
    }

    /**
     * Can overwrite the constant lxfs default, including with null; nothing here restores it.
     */
    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getFjxx() {
        return fjxx;
    }

    /**
     * fjxx is held as one opaque string; no encoding or size check happens in this class.
     */
    public void setFjxx(String fjxx) {
        this.fjxx = fjxx;
    }
}
