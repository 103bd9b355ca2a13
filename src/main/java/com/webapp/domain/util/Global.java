/*
 * Central constants shared across the application: status and flag codes held as strings, session
 * attribute keys, role names, case-creation and mediation-result codes, and organisation-type
 * codes. Only the fields marked final are fixed; the others are public static and can be
 * reassigned at run time, which changes the value every reader sees.
 */
package com.webapp.domain.util;

import java.util.HashMap;
import java.util.Map;

public class Global {
  
  public static final String ADMINUSER = "adminUser";
  
  /**
   * Status codes compared as strings, "1" to "4", with DIS_ALL as "0".
   */
  public static String DIS_UNFINISHED = "1";
  
  public static String DIS_FINISHED = "2";
  
  public static String DIS_UNEVALUATE = "3"; // 待评价
  
  public static String DIS_UNCLAIM = "4";
  
  public static String DIS_ALL = "0";
  
  /**
   * Flags are the strings "1" and "0", the same pair NOTDELETE/DELETED use below.
   */
  public static String TRUE = "1";
  
  public static String FALSE = "0";
  
  public static String NOTDELETE = "0";
  
  public static String DELETED = "1";
  
  public static String SESSION_USER = "user";
  
  public static String SESSION_TOURIST = "tourist";
  
  public static String SESSION_COUNSELORANDMEDIATORS = "counselorAndMediators";
  
  public static String USER_ROLE = "USER_ROLE";
  
  public static String SESSION_ROLE = "SESSION_ROLE";
  
  public static String SESSION_COMPANY = "SESSION_COMPANY";
  
  public static String SESSION_LOGIN_COMPANY = "SESSION_LOGIN_COMPANY";
  
  public static String JUDGEROLE = "JUDGEROLE";// 审判员
  
  public static String HEALD_WINDOW_PERSONNEL = "HEALD_WINDOW_PERSONNEL";// 窗口接待员
  
  public static String MEDIATORROLE = "MEDIATORROLE";// ODR解纷师
  
  public static String CUSTOMERSERVICE = "CUSTOMERSERVICE";// 智能客服
  
  public static String SYSTEM_ADMIN_UER = "SYSTEM_ADMIN_UER";// 系统管理员
  
  public static String SYSTEM_ADMIN_MENU = "SYSTEM_ADMIN_MENU";// 系统管理员菜单
  
  public static String SYSTEM_ADMIN_MENU_ALL = "SYSTEM_ADMIN_MENU_ALL";// 系统管理员菜单
  
  /**
   * IM session states "1" to "3" reuse values of the DIS_ codes, so a bare value does not show
   * which set it belongs to.
   */
  public static String SESSION_UNCLAIM = "1";// IM会话会话未认领
  
  public static String SESSION_UNFINISHED = "2";// IM会话未完成
  
  public static String SESSION_FINISHED = "3";// IM会话完成
  
  public static final String INITIAL_PASSWORD = "67925d5827471bcb7a8e668589cd714b";
  
  /**
   * Integer codes, unlike the string codes around them, so comparing one with a String never
   * matches.
   */
  public static final Integer CONCILIATION_SUCCESS = 10;
  
  public static final Integer CONCILIATION_FAIL = 20;
  
  public static final String USER_CONCILIATION_SUCCESS_CREATION = "10";
  
  public static final String MEDIATOR_CREATION = "20";
  
  public static final String MEDIATOR_CONCILIATION_SUCCESS_CREATION = "30";
  
  public static final String MEDIATOR_COURT_RETURN_CREATION = "50";
  
  /**
   * Shares "40" with LAW_SUCCESS, as MEDIATOR_COURT_RETURN_CREATION shares "50" with LAW_FAIL, so
   * a stored code alone does not tell the two meanings apart.
   */
  public static final String USER_COURT_RETURN_CREATION = "40";
  
  public static final String LAW_SUCCESS = "40";
  
  public static final String LAW_FAIL = "50";
  
  public static final String GOV_CREATION = "60";
  
  public static final String NOTSTORAGE = "0";
  
  public static final String STORAGE = "1";
  
  /**
   * 诉讼人身份（1法人 0个人）
   */
  public static final String LEGAL_AGENT_LITIGANT = "1";
  
  public static Map<String, String> AREAS_NAME = new HashMap<String, String>();
  
  public static String UNDER_LINE = "_";
  
  public static String ODR = "0";
  
  public static String SERVER_CENTER = "1";
  
  public static String SERVER_ORG = "2";
  
  public static String COOPERATION_ORG = "3";
  
  public static String HZER = "4";
  
  public static String CALCULATION_TRANSFER = "0";
  
  public static String NOT_CALCULATION_TRANSFER = "1";
  
}
