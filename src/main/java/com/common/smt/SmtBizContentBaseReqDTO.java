/*
 * Empty serializable parent that gives the request DTOs one shared type.
 */
package com.common.smt;

import java.io.Serializable;

/**
 * 省矛调（SMT）数据对接业务内容（bizContent）请求参数的公共父类，
 * 各类项目的受理、办理、结案、驳回、反馈等请求DTO均继承此类。
 */
public class SmtBizContentBaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
