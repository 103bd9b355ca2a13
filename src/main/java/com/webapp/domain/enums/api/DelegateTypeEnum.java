/*
 * Lists three kinds of agent with Chinese labels, and resolves one from a label or from a
 * personnel role. Every lookup defaults to NORMAL, so callers never receive null.
 */
package com.webapp.domain.enums.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.enums.PersonnelRoleEnum;

public enum DelegateTypeEnum {
    NORMAL("一般授权代理人"),SPECIAL("特别授权代理人"),LEGAL_REPRESENTATIVE("法定代理人");

    private String name;

    DelegateTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Builds a list for a front end in declaration order, with code as the constant name, such as
     * SPECIAL, and name as its label.
     */
    public static JSONArray showToFront() {
        JSONArray array = new JSONArray();
        for (DelegateTypeEnum typeEnum : DelegateTypeEnum.values()) {
            JSONObject data = new JSONObject();
            data.put("code", typeEnum.name());
            data.put("name", typeEnum.getName());
            array.add(data);
        }
        return array;
    }

    /**
     * Matches the label exactly; null or an unknown label yields NORMAL.
     */
    public static DelegateTypeEnum getByName(String name) {
        for (DelegateTypeEnum typeEnum : DelegateTypeEnum.values()) {
            if (typeEnum.getName().equals(name)) {
                return typeEnum;
            }
        }
        return DelegateTypeEnum.NORMAL;
    }

    /**
     * Applicant and respondent roles pair off onto the same type; any other role, or null, yields
     * NORMAL.
     */
    public static DelegateTypeEnum getByPersonnelRole(PersonnelRoleEnum personnelRoleEnum) {
        if(PersonnelRoleEnum.AUTHAGENTAPPLICANT == personnelRoleEnum || PersonnelRoleEnum.AUTHAGENTRESPONDENT == personnelRoleEnum) {
            return NORMAL;
        } else if (PersonnelRoleEnum.SPECIALAGENTAPPLICANT == personnelRoleEnum || PersonnelRoleEnum.SPECIALAGENTRESPONDENT == personnelRoleEnum){
            return SPECIAL;
        } else if (PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT == personnelRoleEnum || PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT == personnelRoleEnum){
            return LEGAL_REPRESENTATIVE;
        }
        return NORMAL;
    }

    public String getName() {
        return name;
    }
}
