/*
 * Static helpers turn the system clock's current day, or a given yyyy-MM-dd string, into
 * yyyy-MM-dd bounds for statistics queries. Each call reads the clock on its own, so calls that
 * span midnight may disagree. getQueryStartDate and getQueryEndDate pair up to give the first and
 * last day of the period before startDate.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 统计
 */
@ApiModel(value = "ITEM-DTO-统计")
@Data
public class StatisticsItemDTO implements Serializable{

    /**
     * Immutable, so one static instance serves every helper; substring(0,5) and substring(0,8)
     * below cut its output to "yyyy-" and "yyyy-MM-".
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter FORMATTER_MONTH = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 获取当前时间
     * @return String
     */
    public static String getNowDate(){
        Date d = new Date();
        // 精确到秒
        SimpleDateFormat sbf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sbf.format(d);
    }

    /**
     * 获取最新一个数据日期
     *
     * @return
     */
    public static String getLatestDate(){
        // Yesterday by the system clock, so on March 1 it yields the last day of February.
        return LocalDate.now().plusDays(-1).format(FORMATTER);
    }

    /**
     * 获取本年度开始日期(每年 1月1号)
     * @return
     */
    public static String getYearStartDate(){
        return LocalDate.now().getYear() + "-01-01";
    }

    /**
     * 获取最近半年月份第一天日期
     * @return
     */
    public static String getRecentlyMonthStart() {
        // Going back 5 months and then forcing day 01 spans six calendar months including the
        // current one: any day in August gives March 1.
        return LocalDate.now().plusMonths(-5).format(FORMATTER).substring(0,8) + "01";
    }

    /**
     * 获取最近30天日期
     * @return
     */
    public static String getThirtyDayBeforeDate(){
        return LocalDate.now().plusDays(-30).format(FORMATTER);
    }

    /**
     * 获取数据中最小日期
     *
     * @return
     */
    public static String getMinDate(){
        return "2017-10-01";
    }

    /**
     * 获取去年最新一个数据日期
     * @return
     */
    public static String getLastYearDate(){
        // If yesterday is Feb 29, plusYears clamps the result to Feb 28.
        return LocalDate.now().plusDays(-1).plusYears(-1).format(FORMATTER);
    }

    /**
     * 获取半年开始日期(每个月 1号)
     * @return
     */
    public static String getHalfYearDate() {
        // Starts from yesterday, so on July 1 (yesterday is June 30) it gives January 1, where
        // getRecentlyMonthStart gives February 1.
        return LocalDate.now().plusDays(-1).plusMonths(-5).format(FORMATTER).substring(0,8) + "01";
    }

    /**
     * 根据查询类型获取查询开始日期
     * @param queryType :月度-month 季度-quarter 年度-year
     * @param startDate :查询的日期
     * @return
     */
    public static String getQueryStartDate(String queryType, String startDate) {
        // Throws DateTimeParseException unless startDate is yyyy-MM-dd; an unhandled queryType,
        // including null, returns null.
        LocalDate localDate = LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        if ("month".equals(queryType)) {
            // A March date yields February 1, and January yields December 1 of the prior year.
            return localDate.plusMonths(-1).format(FORMATTER).substring(0,8) + "01";
        }else if("year".equals(queryType)){
            return localDate.plusYears(-1).format(FORMATTER).substring(0,5) + "01-01";
        }else if("quarter".equals(queryType)){
            // The parse above guarantees this month is 1-12, so exactly one branch always matches.
            int month = Integer.valueOf(startDate.substring(5, 7));
            if(month > 0 && 4 > month){// 1,2,3
                // Each branch returns the start of the preceding quarter, so a February date gives
                // October 1 of the previous year.
                return localDate.plusYears(-1).format(FORMATTER).substring(0,5) + "10-01";
            }else if(month >= 4 && 7 > month){// 4,5,6
                return localDate.format(FORMATTER).substring(0,5) + "01-01";
            }else if(month >= 7 && 10 > month){// 7,8,9
                return localDate.format(FORMATTER).substring(0,5) + "04-01";
            }else if(month >= 10 && 13 > month){// 10,11,12
                return localDate.format(FORMATTER).substring(0,5) + "07-01";
            }
        }
        return null;
    }

    /**
     * 根据查询类型获取查询结束日期
     * @param queryType :月度-month 季度-quarter 年度-year
     * @param startDate :查询的日期
     * @return
     */
    public static String getQueryEndDate(String queryType, String startDate) {
        LocalDate localDate = LocalDate.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        if ("month".equals(queryType)) {
            // Stepping back a day from the 1st handles month lengths and leap years: a March date
            // yields February 28 or 29.
            return localDate.withDayOfMonth(1).plusDays(-1).format(FORMATTER);
        }else if("year".equals(queryType)){
            return localDate.plusYears(-1).format(FORMATTER).substring(0,5) + "12-31";
        }else if("quarter".equals(queryType)){
            int month = Integer.valueOf(startDate.substring(5, 7));
            if(month > 0 && 4 > month){// 1,2,3
                // Quarter ends mirror getQueryStartDate: a February date gives December 31 of the
                // prior year.
                return localDate.plusYears(-1).format(FORMATTER).substring(0,5) + "12-31";
            }else if(month >= 4 && 7 > month){// 4,5,6
                return localDate.format(FORMATTER).substring(0,5) + "03-31";
            }else if(month >= 7 && 10 > month){// 7,8,9
                return localDate.format(FORMATTER).substring(0,5) + "06-30";
            }else if(month >= 10 && 13 > month){// 10,11,12
                return localDate.format(FORMATTER).substring(0,5) + "09-30";
            }
        }
        return startDate.substring(5, 7);
    }

    public static void main(String[] args) {
        System.out.println(getRecentlyMonthStart());
        System.out.println(LocalDate.now());
        System.out.println(getQueryStartDate("quarter", "2023-07-02"));
        System.out.println(getQueryEndDate("quarter", "2023-07-02"));
    }

}
