/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for both string fields.
 */
package com.webapp.dto.api.entityDTO;

import lombok.Data;

@Data
public class Director {
    //主键
    private String id;
    /** 区域表code */
    private String areasCode;

}
