/*
 * Returned to an external platform to hand over login details: a phone number, the role of the
 * logging-in side and two credential strings. The static build method fills all four fields in one
 * call by calling each setter, so the getters return exactly what was passed. equals and hashCode
 * cover all four fields. toString prints every field, including both credential values.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "返回参数-绍兴四平台获取登录信息")
public class ExternalLoginRespDTO {
    @ApiModelProperty(position = 10,value = "登陆人手机号")
    private String phoneNumber;
    @ApiModelProperty(position = 20,value = "登陆人角色(登录端)")
    private String role;
    /**
     * accessToken and tokenKey share one API label and position, yet they are separate values that
     * are stored, compared and hashed independently.
     */
    @ApiModelProperty(position = 30,value = "登陆人临时凭证")
    private String accessToken;
    @ApiModelProperty(position = 30,value = "登陆人临时凭证")
    private String tokenKey;

    /**
     * The arguments are phoneNumber, role, accessToken and tokenKey, all of type String. Passing
     * them in the wrong order still compiles and silently fills the wrong fields. Null arguments
     * are stored as null.
     */
    public static ExternalLoginRespDTO build(String phoneNumber,String role,String accessToken,String tokenKey){
        ExternalLoginRespDTO model = new ExternalLoginRespDTO();
        model.setPhoneNumber(phoneNumber);
        model.setRole(role);
        model.setAccessToken(accessToken);
        model.setTokenKey(tokenKey);
        return model;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getRole() {
        return this.role;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getTokenKey() {
        return this.tokenKey;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExternalLoginRespDTO)) return false;
        final ExternalLoginRespDTO other = (ExternalLoginRespDTO) o;
        // The reverse canEqual check keeps equality symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$phoneNumber = this.getPhoneNumber();
        final Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber))
            return false;
        final Object this$role = this.getRole();
        final Object other$role = other.getRole();
        if (this$role == null ? other$role != null : !this$role.equals(other$role)) return false;
        final Object this$accessToken = this.getAccessToken();
        final Object other$accessToken = other.getAccessToken();
        if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken))
            return false;
        final Object this$tokenKey = this.getTokenKey();
        final Object other$tokenKey = other.getTokenKey();
        if (this$tokenKey == null ? other$tokenKey != null : !this$tokenKey.equals(other$tokenKey)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExternalLoginRespDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $phoneNumber = this.getPhoneNumber();
        // A null field adds 43 at its step, so with all four fields null the hash is 21100921.
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final Object $role = this.getRole();
        result = result * PRIME + ($role == null ? 43 : $role.hashCode());
        final Object $accessToken = this.getAccessToken();
        result = result * PRIME + ($accessToken == null ? 43 : $accessToken.hashCode());
        final Object $tokenKey = this.getTokenKey();
        result = result * PRIME + ($tokenKey == null ? 43 : $tokenKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExternalLoginRespDTO(phoneNumber=" + this.getPhoneNumber() + ", role=" + this.getRole() + ", accessToken=" + this.getAccessToken() + ", tokenKey=" + this.getTokenKey() + ")";
    }
}
