/*
 * Defines the roles a person can hold in a case, each with a display label and the signature-line
 * label used in generated documents.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum AdmCaseRoleEnum {
    APPLICANT("申请人","申请人/代理人签名"),

    RESPONDENT("被申请人","被申请单位（联系人）签名"),

    MEDIATOR("调解员","调解员签名"),

    AGENT("代理人","申请人/代理人签名"),

    MEDIATION_CENTER("调解中心", ""),

    ADMINISTRATIVE_ORG("行政机构", ""),

    COURT("法院", "");

    private String name;

    /**
     * Signature label. APPLICANT and AGENT share the same text, and the last three roles have an
     * empty one.
     */
    private String documentName;

    AdmCaseRoleEnum(String name, String documentName) {
        this.name = name;
        this.documentName = documentName;
    }

    /**
     * The JSON carries only code and name; documentName is reached through its getter.
     */
    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (AdmCaseRoleEnum item : AdmCaseRoleEnum.values()) {
            JSONObject object = new JSONObject();
            object.put("code", item.name());
            object.put("name", item.getName());
            list.add(object);
        }

        return list;
    }

    public String getName() {
        return name;
    }

    public String getDocumentName() {
        return documentName;
    }
}
