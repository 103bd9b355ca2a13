/*
 * Has no instance fields yet, so the equals from @Data treats any two instances as equal.
 */
package com.webapp.longShan.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件分配的调解员
 */
@Data
public class Mediator implements Serializable {

    private static final long serialVersionUID = 1L;
}
