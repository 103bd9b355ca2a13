/*
 * Defines the case lifecycle statuses with display labels. There is a compromise stage (in
 * progress, success, fail), a mediation stage (waiting, in progress, success, fail), and
 * withdrawal and termination. isCompromise tells the compromise statuses apart from the rest, and
 * list() exports all of them as JSON in declaration order.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public enum AdmCaseStatusEnum {
    COMPROMISE_IN_PROGRESS("和解中"),

    COMPROMISE_SUCCESS("和解成功"),

    COMPROMISE_FAIL("和解失败"),

    WAIT_DISSOLVE("等待调解"),

    DISSOLVE_IN_PROGRESS("正在调解"),

    DISSOLVE_SUCCESS("调解成功"),

    DISSOLVE_FAIL("调解失败"),

    WITHDRAWN("争议撤回"),

    TERMINATED("调解终止");

    private String name;

    AdmCaseStatusEnum(String name) {
        this.name = name;
    }

    /**
     * Returns true only for the three COMPROMISE_ constants. Any other status, and null, gives
     * false. The boxed result is never null.
     */
    public static Boolean isCompromise(AdmCaseStatusEnum statusEnum) {
        List<AdmCaseStatusEnum> compromiseStatus = new ArrayList<>();
        compromiseStatus.add(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS);
        compromiseStatus.add(AdmCaseStatusEnum.COMPROMISE_SUCCESS);
        compromiseStatus.add(AdmCaseStatusEnum.COMPROMISE_FAIL);
        if (compromiseStatus.contains(statusEnum)) {
            return true;
        }

        return false;
    }

    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (AdmCaseStatusEnum item : AdmCaseStatusEnum.values()) {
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
}
