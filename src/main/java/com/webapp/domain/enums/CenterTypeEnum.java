package com.webapp.domain.enums;

import com.webapp.domain.util.Global;

/**
 * 中心类型（ORGANIZATION.CENTER_TYPE）
 */
public enum CenterTypeEnum {

    /**
     * ODR平台（机构默认的中心类型）: its organizations are the plain ODR ones and the cooperation ones (STATUS 0, 3, 4),
     * i.e. all but deleted (-99), service centres (1) and service organizations (2), as in
     * OrganizationDao.getOrgByAreas.
     */
    ODR("ODR", new String[]{Global.ODR, Global.COOPERATION_ORG, Global.HZER});

    private String code;
    // 属于该中心类型的机构状态（ORGANIZATION.STATUS）
    private String[] orgStatus;

    CenterTypeEnum(String code, String[] orgStatus) {
        this.code = code;
        this.orgStatus = orgStatus;
    }

    public String getCode() {
        return code;
    }

    /**
     * 中心类型下机构的状态，作为 SQL 的 IN 列表，如 '0','3','4'。
     * An unknown or null code falls back to ODR, the default centre type of an organization.
     */
    public static String getOrgStatus(String code) {
        CenterTypeEnum centerType = ODR;
        for (CenterTypeEnum value : values()) {
            if (value.code.equals(code)) {
                centerType = value;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String status : centerType.orgStatus) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("'").append(status).append("'");
        }
        return sb.toString();
    }
}
