/*
 * Carries one litigant as an element of the dsrlist in ThirdEvaluateGetJumpUrlReqDTO, giving an
 * identifier, name, role in the case and optional ID type, ID number and phone. Role and ID type
 * are integer codes whose allowed values are the constants declared here. The class is a plain
 * mutable bean filled through setters, and nothing in it checks that a code is one of the listed
 * values.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——获取第三方跳转地址")
public class ThirdEvaluateGetJumpUrlLitigantReqDTO implements Serializable {

    /**
     * 当事人诉讼地位<br>
     * 1 - 申请人<br>
     * 2 - 被申请人<br>
     * 3 - 第三人<br>
     * 4 - 原告<br>
     * 5 - 被告<br>
     * 255 - 其他<br>
     */
    public static final Integer DSRSSDW_1 = 1;
    public static final Integer DSRSSDW_2 = 2;
    public static final Integer DSRSSDW_3 = 3;
    public static final Integer DSRSSDW_4 = 4;
    public static final Integer DSRSSDW_5 = 5;
    /**
     * These codes are boxed Integers, while the parent request uses String codes for the same
     * roles, so one value cannot be copied across without conversion. Compare dsrssdw with equals
     * and not with ==: Integer.valueOf caches only -128 to 127, so two separately boxed 255 values
     * need not be the same object, and == on them can be false.
     */
    public static final Integer DSRSSDW_255 = 255;

    /**
     * 证件类型<br>
     * 1 - 居民身份证<br>
     * 2 - 护照<br>
     * 3 - 港澳居民来往内地通行证<br>
     * 4 - 台湾居民来往大陆通行证<br>
     * 5 - 外国人居留证<br>
     * 6 - 口岸签证<br>
     * 255 - 其他<br>
     */
    public static final Integer ZJLX_1 = 1;
    public static final Integer ZJLX_2 = 2;
    public static final Integer ZJLX_3 = 3;
    public static final Integer ZJLX_4 = 4;
    public static final Integer ZJLX_5 = 5;
    public static final Integer ZJLX_6 = 6;
    /**
     * The same table of ID-type codes appears in the parent request as Strings (PJRZJLXDM_*), so a
     * value moved between the two classes must be converted between Integer and String.
     */
    public static final Integer ZJLX_255 = 255;

    /**
     * required = true here only marks the field in the generated API documentation; the class
     * itself accepts null for dsrbs, dsrssdw and dsrmc.
     */
    @ApiModelProperty(position = 10, notes = "当事人标识", required = true)
    private String dsrbs;
    @ApiModelProperty(position = 20, notes = "当事人诉讼地位", required = true)
    private Integer dsrssdw;
    @ApiModelProperty(position = 30, notes = "当事人名称", required = true)
    private String dsrmc;
    /**
     * zjlx, zjhm and sjhm carry no required flag, so a litigant may be sent with no ID type, ID
     * number or phone number.
     */
    @ApiModelProperty(position = 40, notes = "证件类型")
    private Integer zjlx;
    @ApiModelProperty(position = 50, notes = "证件号码")
    private String zjhm;
    @ApiModelProperty(position = 60, notes = "手机号码")
    private String sjhm;

    public String getDsrbs() {
        return dsrbs;
    }

    public void setDsrbs(String dsrbs) {
        this.dsrbs = dsrbs;
    }

    public Integer getDsrssdw() {
        return dsrssdw;
    }

    public void setDsrssdw(Integer dsrssdw) {
        this.dsrssdw = dsrssdw;
    }

    public String getDsrmc() {
        return dsrmc;
    }

    public void setDsrmc(String dsrmc) {
        this.dsrmc = dsrmc;
    }

    public Integer getZjlx() {
        return zjlx;
    }

    public void setZjlx(Integer zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }
}
