/*
 * Formats and parses dates and shifts them by days, minutes or years, using a fresh
 * SimpleDateFormat or Calendar on each call in the JVM's default time zone. The shifting methods
 * all funnel into the private add. The week-range methods first find this week's Monday, shift it,
 * then clamp it to the start or end of day before formatting with partten. getDateByParam combines
 * the same steps to turn a range sign into start and end strings. Nothing is cached, so the class
 * holds no shared state.
 */
package com.webapp.domain.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.alibaba.fastjson.JSONObject;

/**
 * 日期工具：格式化、解析、按天/分钟/年加减以及一天、一周的起止时间。
 * 传入 null 日期的方法返回 null。
 */
public class DateUtil {

    /** 默认日期时间格式 */
    public static final String partten = "yyyy-MM-dd HH:mm:ss";

    /** 按 format 格式化日期，date 为 null 时返回 null */
    public static String dateformatToStr(Date date, String format) {
        if (date == null) {
            return null;
        }
        // A new formatter on each call means no SimpleDateFormat, whose instances hold mutable
        // state, is shared between threads. A bad pattern in format throws
        // IllegalArgumentException.
        return new SimpleDateFormat(format).format(date);
    }

    /** 同 dateformatToStr：把日期按 format 转成字符串 */
    public static String getNowDate(Date date, String format) {
        return dateformatToStr(date, format);
    }

    /** 按 format 严格解析字符串，空串或格式不符时返回 null */
    public static Date getDate(String date, String format) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // Strict mode turns impossible values such as month 13 or day 32 into a ParseException,
        // and so into null, instead of rolling them over into the next month or year.
        dateFormat.setLenient(false);
        try {
            return dateFormat.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** 当天 00:00:00.000 */
    public static Date getDayStartTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 当天 23:59:59.999 */
    public static Date getDayEndTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /** 本周一 00:00:00，格式 yyyy-MM-dd HH:mm:ss（可直接拼进 SQL） */
    public static String getBeginDayOfWeek() {
        return dateformatToStr(getDayStartTime(mondayOfThisWeek()), partten);
    }

    /** 本周日 23:59:59，格式 yyyy-MM-dd HH:mm:ss */
    public static String getEndDayOfWeek() {
        // Monday plus 6 days is Sunday. The time of day carried over from mondayOfThisWeek is then
        // replaced by 23:59:59.999, which partten prints as 23:59:59.
        Date sunday = add(mondayOfThisWeek(), Calendar.DAY_OF_MONTH, 6);
        return dateformatToStr(getDayEndTime(sunday), partten);
    }

    /** 加 days 天 */
    public static Date increaseDay(Date date, Long days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** 加 minutes 分钟 */
    public static Date increaseMinutes(Date date, Long minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    /** 减 years 年 */
    public static Date decreaseYear(Date date, Long years) {
        return add(date, Calendar.YEAR, years == null ? 0 : -years);
    }

    /**
     * 按时间范围标志（一周、一月、一年）算出登记起止时间：起于今天往前一周/一月/一年的 00:00:00，
     * 止于今天 23:59:59，格式 yyyy-MM-dd HH:mm:ss，放在 startTime、endTime 中。
     * sign 为其他值时原样返回传入的 startTime、endTime。
     */
    public static JSONObject getDateByParam(String sign, String startTime, String endTime) {
        JSONObject result = new JSONObject();
        // The given values go in first, so the null-sign and unknown-sign returns hand them back
        // unchanged.
        result.put("startTime", startTime);
        result.put("endTime", endTime);
        if (sign == null) {
            return result;
        }
        int field;
        // The null check above is needed because switching on a null String throws
        // NullPointerException.
        switch (sign.trim()) {
            case "一周":
                field = Calendar.WEEK_OF_YEAR;
                break;
            case "一月":
                field = Calendar.MONTH;
                break;
            case "一年":
                field = Calendar.YEAR;
                break;
            default:
                return result;
        }
        Date now = new Date();
        // Calendar.add clamps the day, so from the 31st one month back lands on the last day of a
        // shorter month. The result is then floored to 00:00:00.
        result.put("startTime", dateformatToStr(getDayStartTime(add(now, field, -1)), partten));
        result.put("endTime", dateformatToStr(getDayEndTime(now), partten));
        return result;
    }

    private static Date mondayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 周日算作本周最后一天
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Wednesday (4) gives 2 - 4 = -2 and
        // Saturday (7) gives -5, while Sunday (1) would give +1, the next Monday, without its own
        // case. The time of day is kept.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTime();
    }

    private static Date add(Date date, int field, Number amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A Long amount is narrowed with intValue, and a null amount adds 0.
        calendar.add(field, amount == null ? 0 : amount.intValue());
        return calendar.getTime();
    }
}
