/*
 * Map-based response envelope: every instance starts with status true, code 0 and a success
 * message, and the static factories overwrite those keys or add a data entry.
 */
package com.webapp.model;

import java.util.HashMap;
import java.util.Map;

public class RV extends HashMap<String, Object> {

  public RV() {
    super();
    put("status", true);
    put("code", 0);
    put("msg", "操作成功");
  }

  public static RV error() {
    return error(1, "操作失败");
  }

  public static RV error(String msg) {
    return error(500, msg);
  }

  public static RV error1(String msg) {
    return error(300, msg);
  }

  /**
   * All error variants end here with status false: error() uses code 1, error(String) uses 500 and
   * error1 uses 300.
   */
  public static RV error(int code, String msg) {
    RV r = new RV();
    r.put("status", false);
    r.put("code", code);
    r.put("msg", msg);
    return r;
  }

  public static RV ok(String msg) {
    RV r = new RV();
    r.put("msg", msg);
    return r;
  }

  /**
   * putAll runs after the defaults, so keys in the given map, such as status or code, replace
   * them.
   */
  public static RV ok(Map<String, Object> map) {
    RV r = new RV();
    r.putAll(map);
    return r;
  }

  public static RV ok(Object object) {
    RV r = new RV();
    r.put("data", object);
    return r;
  }

  public static RV ok() {
    return new RV();
  }

  /**
   * Returning this lets put calls be chained.
   */
  @Override
  public RV put(String key, Object value) {
    super.put(key, value);
    return this;
  }
}
