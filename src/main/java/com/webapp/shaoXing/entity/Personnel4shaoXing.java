/*
 * Has no instance fields yet, so the equals from @Data treats any two instances as equal.
 */
package com.webapp.shaoXing.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @description：当事人（或代理人）信息
 */
@Data
public class Personnel4shaoXing implements Serializable {

    private static final long serialVersionUID = 1L;
}
