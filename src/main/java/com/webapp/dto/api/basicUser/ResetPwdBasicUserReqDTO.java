/*
 * Carries the four values of a password reset request (image code, user name or phone, SMS code
 * and new password) as plain mutable properties. equals, hashCode and toString are value-based
 * over all four fields. Swagger reads the ApiModelProperty positions to order the fields in the
 * generated API docs.
 */
package com.webapp.dto.api.basicUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 重置用户密码
 */
@ApiModel(value = "重置密码入参")
public class ResetPwdBasicUserReqDTO {
    /**
     * Positions 10, 20, 30 and 40 set the order in which Swagger lists the fields, and the gaps
     * leave room to slot a new field in between.
     */
    @ApiModelProperty(value = "图片信息",position = 10)
    private String imgCode;

    @ApiModelProperty(value = "加密后用户名或手机号",position = 20)
    private String name;

    @ApiModelProperty(value = "短信验证码",position = 30)
    private String phoneCode;

    @ApiModelProperty(value = "加密后的密码",position = 40)
    private String pwd;

    public String getImgCode() {
        return imgCode;
    }

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test rejects null and any other type. canEqual is then asked of the other
        // object, so a subclass that narrows canEqual keeps equality symmetric.
        if (!(o instanceof ResetPwdBasicUserReqDTO)) return false;
        final ResetPwdBasicUserReqDTO other = (ResetPwdBasicUserReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$imgCode = this.getImgCode();
        final Object other$imgCode = other.getImgCode();
        // Each field comparison treats two nulls as equal and a null against a non-null as
        // unequal, then falls back to String.equals.
        if (this$imgCode == null ? other$imgCode != null : !this$imgCode.equals(other$imgCode)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$phoneCode = this.getPhoneCode();
        final Object other$phoneCode = other.getPhoneCode();
        if (this$phoneCode == null ? other$phoneCode != null : !this$phoneCode.equals(other$phoneCode)) return false;
        final Object this$pwd = this.getPwd();
        final Object other$pwd = other.getPwd();
        if (this$pwd == null ? other$pwd != null : !this$pwd.equals(other$pwd)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ResetPwdBasicUserReqDTO;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 59, using 43 for a null
        // field. An all-null instance gives 102, then 6061, then 357642, then 21100921. Equal
        // objects get equal codes because the same fields feed equals.
        final int PRIME = 59;
        int result = 1;
        final Object $imgCode = this.getImgCode();
        result = result * PRIME + ($imgCode == null ? 43 : $imgCode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $phoneCode = this.getPhoneCode();
        result = result * PRIME + ($phoneCode == null ? 43 : $phoneCode.hashCode());
        final Object $pwd = this.getPwd();
        result = result * PRIME + ($pwd == null ? 43 : $pwd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, with a null field shown as the text null.
        return "ResetPwdBasicUserReqDTO(imgCode=" + this.getImgCode() + ", name=" + this.getName() + ", phoneCode=" + this.getPhoneCode() + ", pwd=" + this.getPwd() + ")";
    }
}
