/*
 * Lists the publish states of a release, each with a code and a label. The OBJECT JsonFormat shape
 * makes Jackson write each constant as an object of its properties, such as code and name, instead
 * of a bare constant name.
 */
package com.webapp.dto.api.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ReleaseStatusEnum implements Serializable {
    HAVE_RELEASED("HAVE_RELEASED", "已发布"),HAS_WITHDRAWN("HAS_WITHDRAWN", "已撤回");
    private String code;
    private String name;
    ReleaseStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }
    /**
     * The static block fills this list after both constants exist, in declaration order. The list
     * is public, raw and mutable, so any caller can add to it or reorder it.
     */
    public static List list = new ArrayList();
    static {
        list.add(HAVE_RELEASED);
        list.add(HAS_WITHDRAWN);
    }

    public String getCode() {
        return code;
    }
}
