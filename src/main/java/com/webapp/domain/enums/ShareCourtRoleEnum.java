/*
 * Maps each shared-court role to a string code, a display name and an AppTokenIssuerEnum constant;
 * getByCode resolves an incoming code back to its constant.
 */
package com.webapp.domain.enums;

public enum ShareCourtRoleEnum {

    USER("user", "普通用户", AppTokenIssuerEnum.USER_DETAIL),
    DIRECTOR("director", "庭务主任", AppTokenIssuerEnum.DIRECTOR),
    MEDIATOR("mediator", "调解员",AppTokenIssuerEnum.CAM),
    ADMIN_USER("adminUser", "管理员", AppTokenIssuerEnum.ADMIN_USER),
    GUIDING_JUDGER("guidingJudger", "指导法官", AppTokenIssuerEnum.GUIDING_JUDGER),
    CONTACT_JUDGER("contactJudger", "联系法官", AppTokenIssuerEnum.CONTACT_JUDGER),
    ;

    private String code;
    private String name;
    /**
     * Issuer paired with each role, e.g. DIRECTOR gives AppTokenIssuerEnum.DIRECTOR and MEDIATOR
     * gives CAM.
     */
    private AppTokenIssuerEnum appTokenIssuer;

    ShareCourtRoleEnum(String code, String name, AppTokenIssuerEnum appTokenIssuer) {
        this.code = code;
        this.name = name;
        this.appTokenIssuer = appTokenIssuer;
    }

    /**
     * Scans the six constants comparing codes exactly and case-sensitively; a null or unknown code
     * returns null, so callers must check before use.
     */
    public static ShareCourtRoleEnum getByCode(String code){
        for(ShareCourtRoleEnum roleEnum: ShareCourtRoleEnum.values()){
            if(roleEnum.getCode().equals(code)){
                return roleEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public AppTokenIssuerEnum getAppTokenIssuer() {
        return appTokenIssuer;
    }
}
