/*
 * Case-origin codes as strings, plus a list of the origins grouped as offline collaboration,
 * filled once by the static initializer when the class loads. Origins are matched by string
 * equality, so "0" (ODR) and "01" (MANUAL_IMPORT) are different origins. The closing pair "1"/"0"
 * holds the result of a return-link mediation.
 */
package com.webapp.domain.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 案件来源常量
 *
 */
public class OriginConstant {
  
  // 线下协同来源列表
  public static final List<String> offlineCollaborationOriginList = new ArrayList<>();
  
  /** 测试类型 **/
  public static final String ODR_TEST = "99";
  
  public static final String ODR = "0";
  
  public static final String MANUAL_IMPORT = "01"; // 手工导入
  
  public static final String WFY = "49";
  
  public static final String ZJSFGKW = "50";
  
  public static final String SINAL = "51";
  
  public static final String FTBPT = "52";
  
  public static final String ODR_DEMONSTRATION = "53"; // 演示
  
  public static final String MDPT = "54";
  
  public static final String PM_PLATFORM = "55";
  
  public static final String FOUR_BASE = "57";
  
  /**
   * Suffixed variant of FOUR_BASE; it is not in the offline-collaboration list, so a contains
   * check on "57_CX" returns false.
   */
  public static final String FOUR_BASE_CX = "57_CX";
  
  public static final String DJPT = "58";
  
  public static final String LYZZ = "59";
  
  public static final String SMT = "60";
  
  public static final String SUYUAN = "61";
  
  public static final String TUANQUE = "66";
  
  public static final String YIHE = "67";
  
  public static final String LINAN = "75"; // 临安
  
  public static final String JIA_XING = "76"; // 嘉兴
  
  public static final String SHARE_COURT = "77";
  
  public static final String LONG_SHAN = "80"; // 龙山
  
  public static final String SHAO_XING = "90"; // 绍兴
  
  public static final String GOV = "70";
  
  static {
    // Ten origins go into the list; the reference is final but the ArrayList is still mutable, so
    // callers can add or remove entries.
    offlineCollaborationOriginList.add(MANUAL_IMPORT);
    offlineCollaborationOriginList.add(PM_PLATFORM);
    offlineCollaborationOriginList.add(FOUR_BASE);
    offlineCollaborationOriginList.add(LYZZ);
    offlineCollaborationOriginList.add(SHARE_COURT);
    offlineCollaborationOriginList.add(LONG_SHAN);
    offlineCollaborationOriginList.add(DJPT);
    offlineCollaborationOriginList.add(SMT);
    offlineCollaborationOriginList.add(TUANQUE);
    offlineCollaborationOriginList.add(SHAO_XING);
  }
  /** 返链调解结果 **/
  public static final String IS_BACK_SUCCESS = "1";
  
  public static final String IS_BACK_FAIL = "0";
  
}
