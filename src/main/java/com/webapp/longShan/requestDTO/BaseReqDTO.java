/*
 * Holds no state; subclasses inherit only its Serializable contract and its version id.
 */
package com.webapp.longShan.requestDTO;

import java.io.Serializable;

/**
 * 龙山、绍兴对接请求DTO的公共父类。
 */
public class BaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
