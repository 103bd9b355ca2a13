/*
 * Has no instance fields yet, so the equals from @Data treats any two instances as equal.
 */
package com.webapp.shaoXing.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @description：附件
 */
@Data
public class Attachment implements Serializable {

    private static final long serialVersionUID = 1L;
}
