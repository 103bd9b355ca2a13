/*
 * Lists the release kinds, document or case, each with a code and a label. The OBJECT JsonFormat
 * shape makes Jackson write each constant as an object of properties such as code and name, not as
 * its name string.
 */
package com.webapp.dto.api.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ReleaseTypeEnum implements Serializable {
    DOCUMENT("DOCUMENT", "文件发布"),CASE("CASE", "案例发布");
    private String code;
    private String name;
    ReleaseTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
    /**
     * The static block fills this list with both constants in declaration order. The list is
     * public and mutable, so a change made by any caller is seen by every other caller.
     */
    public static List<ReleaseTypeEnum> list = new ArrayList<ReleaseTypeEnum>();
    static {
        list.add(DOCUMENT);
        list.add(CASE);
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
