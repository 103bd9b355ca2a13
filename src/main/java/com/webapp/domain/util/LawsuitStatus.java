/*
 * Enumerates lawsuit filing and case-flow states, each pairing an Integer code with a Chinese
 * display name read through getCode and getName. Filing states use codes -1 to 5, case-flow states
 * 200 to 970, and APPLY_FAIL 1000.
 */
package com.webapp.domain.util;

public enum LawsuitStatus {
  /** 立案状态：后台执行中，异常（0，-1） */
  RUNNING(0, "后台执行中"), ERROR(-1, "系统异常，立案失败"),
  /** 新提起立案（1），成功立案（2），未立案，通知线下立案（3） */
  NEWLAW(1, "新提起立案"), SUCCESS(2, "立案成功"), FAIL(3, "未立案，通知线下立案"),
  BACK(4, "退回"), CANCEL(5, "回撤"),
  /** 案件流转状态：收案，立案，移送，审理中，结案，归档 */
  COLLECTCASE(200, "收案"), REGISTRATION(300, "立案"), TRANSFER(400, "移送"),
  HEAR(500, "审理中"), CLOSECASE(800, "结案"), END(970, "归档"),
  APPLY_FAIL(1000, "申请失败");
  
  private Integer code;
  
  private String name;
  
  LawsuitStatus(Integer code, String name) {
    this.code = code;
    this.name = name;
  }
  
  public Integer getCode() {
    return code;
  }
  
  public String getName() {
    return name;
  }
  
}
