/*
 * Has no instance fields yet, so the equals from @Data treats any two instances as equal.
 */
package com.webapp.longShan.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件所在组织信息
 */
@Data
public class Organization implements Serializable {

    private static final long serialVersionUID = 1L;
}
