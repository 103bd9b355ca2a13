/*
 * Names the dictionary types, each with a lookup code and a Chinese label held in role. The three
 * service-area regions point to SERVICE_AREA as their parent; the rest have none.
 */
package com.webapp.domain.enums;

/**
 * 字典类型
 * */
public enum DictTypeEnum {

    DISPUTE_TYPE("dispute_type","纠纷类型",null),
    CERTIFICATE_TYPE("certificate_type","身份证件类型",null),
    SERVICE_TYPE("service_type","服务类型",null),
    DISPUTE_STATUS("dispute_status","纠纷状态",null),
    NON_DISPUTE_CERTIFICATE_TYPE("non_dispute_certificate_type","非纠纷身份证件类型",null),
    SERVICE_AREA("service_area","服务区域",null),
    /**
     * SERVICE_AREA must stay declared above these entries, because an enum constant cannot refer
     * to one declared after it.
     */
    SERVICE_AREA_CENTER("service_area_center","主城区",SERVICE_AREA),
    SERVICE_AREA_EAST("service_area_east","东片区",SERVICE_AREA),
    SERVICE_AREA_WEST("service_area_west","西片区",SERVICE_AREA)
    ;

    private String code;
    private String role;
    private DictTypeEnum parent;

    DictTypeEnum(String code,String role,DictTypeEnum p) {
        this.code = code;
        this.role = role;
        this.parent=p;
    }

    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }
}
