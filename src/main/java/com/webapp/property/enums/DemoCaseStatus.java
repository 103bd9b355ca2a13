/*
 * Lists the three demo-case states, each paired with a display label, and turns them into an
 * ordered map from constant name to label.
 */
package com.webapp.property.enums;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description： 枚举：示范案例状态
 */
public enum DemoCaseStatus {
    PUBLISH("已发布"),
    REVOKE("已撤回"),
    DRAFT("草稿箱"),
    ;

    private final String explain;

    DemoCaseStatus(String explain) {
   	 this.explain = explain;
    }

    /**
     * Builds a new LinkedHashMap on each call, so entries keep declaration order (PUBLISH, REVOKE,
     * DRAFT), and callers may change it without touching the enum.
     */
    public static Map<String, String> toMap() {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (DemoCaseStatus demoCaseStatus : DemoCaseStatus.values()) {
            result.put(demoCaseStatus.name(), demoCaseStatus.explain);
        }
        return result;
    }


    public String getExplain() {
   	 return explain;
    }

}
