/*
 * Has no instance fields yet, so the equals from @Data treats any two instances as equal.
 */
package com.webapp.shaoXing.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @description：结案反馈附件
 */
@Data
public class Attachment4shaoXing implements Serializable {

    private static final long serialVersionUID = 1L;
}
