/*
 * Extends commons-lang3 StringUtils with project helpers, so callers of this class also get
 * inherited methods such as isNotEmpty and isNotBlank. The helpers are independent static
 * functions: blank checks, trailing-zero trimming, hyphen-free UUIDs, parsing date ranges and
 * dates into strings or Timestamps, splitting a litigant string into applicant and respondent
 * names, and shortening file names while keeping the extension. Parse failures are printed and
 * turned into null rather than thrown.
 */
package com.webapp.domain.util;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringUtils extends org.apache.commons.lang3.StringUtils {
  
  /**
   * 日志
   */
  private static final Logger logger = LoggerFactory.getLogger(StringUtils.class);
  
  /**
   * 判断字符串是否为空
   * 
   * @param str 字符串
   * @return true:空 false:非空
   */
  public static boolean isEmpty(String str) {
    // Trims first, so "  " counts as empty; the inherited isNotEmpty does not call this method and
    // treats "  " as not empty.
    if (str == null || str.trim().isEmpty()) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Returns the fallback for null or blank input, otherwise the string itself.
   */
  public static String isEmpty(String str, String value) {
    if (str == null || str.trim().isEmpty()) {
      return value;
    }
    return str;
  }
  
  /**
   * 去除结尾成对的0
   * 
   * @param str
   * @return
   */
  public static String trimTrailTwoZero(String str) {
    if (str == null) {
      str = "";
    }
    // Removes "00" pairs recursively: "3301100000" becomes "330110" (the lone zero stays) and
    // "0000" becomes ""; null gives "".
    if (str.endsWith("00")) {
      return trimTrailTwoZero(str.substring(0, str.length() - 2));
    } else {
      return str;
    }
  }
  
  /**
   * 
   * 搜索字段为空时返回空字符串，否则原样返回
   *
   * @param str
   * @return
   */
  public static String replaceSQLSpecialChar(String str) {
    // Blank input such as "  " also gives "", because isEmpty trims.
    if (isEmpty(str)) {
      return "";
    }
    return str;
  }
  
  /**
   * 
   * 搜索字段为空时返回空字符串，否则原样返回
   *
   * @param str
   * @return
   */
  public static String replaceSQLSpecialCharPartCharIgnoring(String str) {
    if (isEmpty(str)) {
      return "";
    }
    return str;
  }
  
  public static String getUUIDString() {
    // Gives the 32 hexadecimal characters of a random UUID.
    return UUID.randomUUID().toString().replace("-", "");
  }
  
  public static boolean hasText(String str) {
    // Uses Character.isWhitespace, which is broader than the trim in isEmpty: a string of only
    // U+3000 ideographic spaces survives trim, so isEmpty is false, yet hasText is also false.
    return (str != null && !str.isEmpty() && containsText(str));
  }
  
  private static boolean containsText(CharSequence str) {
    int strLen = str.length();
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(str.charAt(i))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * 
   * 
   * @param date "开始日期~结束日期"格式的字符串
   * @return HashMap<String, String> "beginDate"存入的是开始日期，"endDate"则是结束日期；格式不对时返回null
   */
  public static HashMap<String, String> getDateBeginEndString(String date) {
    HashMap<String, String> dateTime = new HashMap<String, String>();
    // A null date throws NullPointerException here; split drops trailing empty parts, so "x~" has
    // one element and returns null.
    String[] dateArray = date.split("~");
    if (null == dateArray || dateArray.length != 2) return null;
    
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      Date beginDate = format.parse(dateArray[0]);
      Date endDate = format.parse(dateArray[1]);
      // Both days get a 00:00:00 time, so endDate is the start of the end day. A parse failure
      // returns null.
      dateTime.put("beginDate", format1.format(beginDate));
      dateTime.put("endDate", format1.format(endDate));
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return dateTime;
  }
  
  /**
   * 
   * String类型日期转Timestamp
   * 
   * @param string
   * @return
   */
  public static Timestamp string2Timestamp(String string) {
    DateFormat format1 = new SimpleDateFormat("yyyyMMdd");
    Timestamp timestamp = null;
    try {
      // Expects eight digits with no separators; on failure the stack trace is printed and null is
      // returned.
      Date date = format1.parse(string);
      timestamp = new Timestamp(date.getTime());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return timestamp;
  }
  
  /**
   * 
   * 提取原被告姓名
   * 
   * @param litigant
   * @return
   */
  public static HashMap<String, String> string2ApplyAndRespondent(String litigant) {
    if (null == litigant) return null;
    HashMap<String, String> litigantMap = new HashMap<String, String>();
    String[] litigantArray = litigant.split(";");
    if (null == litigantArray || litigantArray.length != 2) {
      // Without exactly two ';'-separated parts, only the start of the string is checked against
      // five label prefixes of 3 to 5 characters; at most one matches and the other side is set to
      // "/". An unlabelled string or a label with no name gives an empty map.
      if (litigant.length() > 3 && litigant.substring(0, 3).equals("被告:")) {
        litigantMap.put("respondentName", litigant.substring(3, litigant.length()));
        litigantMap.put("applyName", "/");
      }
      if (litigant.length() > 4 && litigant.substring(0, 4).equals("申请人:")) {
        litigantMap.put("respondentName", "/");
        litigantMap.put("applyName", litigant.substring(4, litigant.length()));
      }
      if (litigant.length() > 3 && litigant.substring(0, 3).equals("原告:")) {
        litigantMap.put("respondentName", "/");
        litigantMap.put("applyName", litigant.substring(3, litigant.length()));
      }
      if (litigant.length() > 4 && litigant.substring(0, 4).equals("起诉人:")) {
        litigantMap.put("respondentName", "/");
        litigantMap.put("applyName", litigant.substring(4, litigant.length()));
      }
      if (litigant.length() > 5 && litigant.substring(0, 5).equals("被申请人:")) {
        litigantMap.put("respondentName", litigant.substring(5, litigant.length()));
        litigantMap.put("applyName", "/");
      }
      return litigantMap;
    }
    
    // Labels are found with contains but cut by fixed length, so each is expected at the start of
    // its part. The "被申请人:" exclusion is needed because that label contains "申请人:". For
    // "原告:A;被告:B" the result is applyName "A" and respondentName "B"; if both parts name the same
    // side, part 1 wins.
    if (litigantArray[0].contains("起诉人:")
        || (!litigantArray[0].contains("被申请人:") && litigantArray[0].contains("申请人:"))) {
      litigantMap.put("applyName", litigantArray[0].substring(4, litigantArray[0].length()));
    }
    if (litigantArray[1].contains("起诉人:")
        || (!litigantArray[1].contains("被申请人:") && litigantArray[1].contains("申请人:"))) {
      litigantMap.put("applyName", litigantArray[1].substring(4, litigantArray[1].length()));
    }
    if (litigantArray[0].contains("原告:")) {
      litigantMap.put("applyName", litigantArray[0].substring(3, litigantArray[0].length()));
    }
    if (litigantArray[1].contains("原告:")) {
      litigantMap.put("applyName", litigantArray[1].substring(3, litigantArray[1].length()));
    }
    if (litigantArray[0].contains("被告:")) {
      litigantMap.put("respondentName", litigantArray[0].substring(3, litigantArray[0].length()));
    }
    if (litigantArray[1].contains("被告:")) {
      litigantMap.put("respondentName", litigantArray[1].substring(3, litigantArray[1].length()));
    }
    if (litigantArray[0].contains("被申请人:")) {
      litigantMap.put("respondentName", litigantArray[0].substring(5, litigantArray[0].length()));
    }
    if (litigantArray[1].contains("被申请人:")) {
      litigantMap.put("respondentName", litigantArray[1].substring(5, litigantArray[1].length()));
    }
    
    return litigantMap;
  }
  
  public static String truncateFileName(String fileName, int length) {
    if (StringUtils.isNotEmpty(fileName)) {
      fileName = fileName.replace("/", "");
      if (fileName.length() > length) {
        // Keeps the extension: "report_final.pdf" with length 10 becomes "report" + ".pdf". A name
        // without "." makes lastIndexOf return -1 and substring throw
        // StringIndexOutOfBoundsException.
        String fileSuffix = fileName.substring(fileName.lastIndexOf("."));
        int fileSuffixLength = fileSuffix.length();
        
        length -= fileSuffixLength;
        
        fileName = fileName.substring(0, length) + fileSuffix;
      }
    }
    
    return fileName;
  }
  
}
