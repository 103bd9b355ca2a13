/*
 * Builds SQL fragments for statistics queries from a StatisticsRequestDTO: WHERE conditions on
 * org, court or area columns bound to :orgId or :areaCode, GROUP BY columns one level below the
 * requested level, and a join plus filter for the case origin. The join from caseOiginJoin and the
 * filter from getOtherSearch depend on each other through the aliases t and o. getAreasCode may
 * write a derived level back into the DTO, which the group-by builders then read. Date helpers
 * clamp a range to seven days and list each day in a range.
 */
package com.webapp.domain.util;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticsUtil {

	public static String MTZX = "MTZX";
	
	public static String TRANSFER = "TRANSFER";
	
	/**
	 * An orgId takes precedence and the level is ignored; otherwise level 1 to 4 picks province,
	 * city, area or street, and any other level yields "". A null level without an orgId throws
	 * NullPointerException when the switch unboxes it.
	 */
	public static String getOrgCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		if(statisticsRequestDTO.getOrgId() != null){
			return " ORG_ID = :orgId";
		}
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " ORG_PROVINCE_CODE = :areaCode";
				break;
			case 2:
				key = " ORG_CITY_CODE = :areaCode";
				break;
			case 3:
				key = " ORG_AREA_CODE = :areaCode";
				break;
			case 4:
				key = " ORG_STREET_CODE = :areaCode";
				break;
			default:
						break;
		}
		return key;
	}

	/**
	 * Groups one level below the filter: level 1 groups by city, 2 by area, 3 by street; level 4
	 * has no lower column and yields "", as does any other level.
	 */
	public static String groupByOrgAreasCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " ORG_CITY_CODE";
				break;
			case 2:
				key = " ORG_AREA_CODE";
				break;
			case 3:
				key = " ORG_STREET_CODE";
				break;
			default:
						break;
		}
		return key;
	}

	public static String groupByCourtAreasCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " COURT_CITY_CODE";
				break;
			case 2:
				key = " COURT_AREA_CODE";
				break;
			case 3:
				key = " COURT_STREET_CODE";
				break;
			default:
						break;
		}
		return key;
	}
	
	public static String groupByAreasCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " CITY_CODE";
				break;
			case 2:
				key = " DISTRICT_CODE";
				break;
			case 3:
				key = " STREET_CODE";
				break;
			default:
						break;
		}
		return key;
	}
	
	/**
	 * Unlike the other builders, fills a missing level from areaCode and stores it in the DTO, so
	 * groupByAreasCode called afterwards sees the derived level.
	 */
	public static String getAreasCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		if(statisticsRequestDTO.getOrgId() != null){
			return " ORG_ID = :orgId";
		}
		if(statisticsRequestDTO.getLevel() == null && StringUtils.isNotBlank(statisticsRequestDTO.getAreaCode())){
		    // The leftmost match wins, so the longest run of paired zeros is cut: "3301100000"
		    // becomes "330110", level 6/2 = 3, giving DISTRICT_CODE; "330000" becomes "33", level
		    // 1.
		    String areasCode = statisticsRequestDTO.getAreaCode().replaceAll("00$|0000$|000000$|00000000$", "");
		    statisticsRequestDTO.setLevel(areasCode.length()/2);
		}
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " PROVINCE_CODE= :areaCode ";
				break;
			case 2:
				key = " CITY_CODE = :areaCode";
				break;
			case 3:
				key = " DISTRICT_CODE = :areaCode";
				break;
			case 4:
				key = " STREET_CODE = :areaCode";
				break;
			default:
						break;
		}
		return key;
	}
	
	/**
	 * Prints the worked case above: "330110" and then 3.
	 */
	public static void main(String[] args) {
	    
	    String areasCode = "3301100000".replaceAll("00$|0000$|000000$|00000000$", "");
	    
	    System.out.println(areasCode);
	    
	    System.out.println(areasCode.length()/2);
	}

	public static String getCourtCode(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		if(statisticsRequestDTO.getOrgId() != null){
			return " COURT_ID = :orgId";
		}
		switch (statisticsRequestDTO.getLevel()) {
			case 1:
				key = " COURT_PROVINCE_CODE = :areaCode";
				break;
			case 2:
				key = " COURT_CITY_CODE = :areaCode";
				break;
			case 3:
				key = " COURT_AREA_CODE = :areaCode";
				break;
			case 4:
				key = " COURT_STREET_CODE = :areaCode";
				break;
			default:
							break;
		}
		return key;
	}

	/**
	 * Supplies the aliases t and o that getOtherSearch uses for TRANSFER and MTZX, so both
	 * fragments must go into the same query; the main table is expected to be aliased c.
	 */
	public static String caseOiginJoin(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		if(StringUtils.isNotEmpty(statisticsRequestDTO.getCaseOrigin())){
			if(statisticsRequestDTO.getCaseOrigin().equals(TRANSFER)){
				return " LEFT JOIN LAW_CASE_TRANSFER_HISTORY t ON c.CASE_ID=t.LAW_CASE_ID";
			}else if(statisticsRequestDTO.getCaseOrigin().equals(MTZX)){
				return " LEFT JOIN LAW_CASE_TRANSFER_HISTORY t ON c.CASE_ID=t.LAW_CASE_ID LEFT JOIN ORGANIZATION o ON t.FROM_ORD_ID = o.ID";
			}
		}
		return key;
	}

	public static String getOtherSearch(StatisticsRequestDTO statisticsRequestDTO) {
		String key = "";
		if(StringUtils.isNotEmpty(statisticsRequestDTO.getCaseTypeName())){
			key += " AND c.CASE_TYPE_NAME =:typeName";
		}
		if(StringUtils.isNotEmpty(statisticsRequestDTO.getCaseOrigin())){
			if(statisticsRequestDTO.getCaseOrigin().equals(MTZX)){
				key += " AND o.SHUNT_MIDDLE=:caseOrigin";
			}else if(statisticsRequestDTO.getCaseOrigin().equals(TRANSFER)){
				key += " AND t.LAW_CASE_ID IS NOT NULL";
			}else if(statisticsRequestDTO.getCaseOrigin().equals("BEFORE_ENTER")){
				key += " AND (c.CASE_ORIGIN =:caseOrigin OR c.CASE_ORIGIN IS NULL)";
			}else{
				key += " AND c.CASE_ORIGIN =:caseOrigin ";
			}
		}
		return key;
	}

	/**
	 * 时间跨度超过7天时，把开始时间改为结束时间前7天
	 * 
	 * @param statisticsRequestDTO
	 * @return
	 */
	public static StatisticsRequestDTO getBeforeDay(StatisticsRequestDTO statisticsRequestDTO) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date startTime = sdf.parse(statisticsRequestDTO.getStartTime());
			Date endTime = sdf.parse(statisticsRequestDTO.getEndTime());
			// Seven days is 604,800,000 ms, which still fits in an int; a span of exactly seven
			// days is kept.
			if(endTime.getTime()-startTime.getTime()<=1000*60*60*24*7){
				return statisticsRequestDTO;
			}
			// Example: start on day 1 and end on day 20 gives a new start of day 13; the end is
			// never changed. A parse failure leaves the DTO as it was.
			Calendar calendar  = CalendarCalculation(endTime, Calendar.DATE, -7);
			statisticsRequestDTO.setStartTime(sdf.format(calendar.getTime()));
			return statisticsRequestDTO;
		}catch(ParseException e){
			e.printStackTrace();
		}
		return statisticsRequestDTO;
	}

	/**
	 * Works in the default time zone and returns a new Calendar, leaving the given Date untouched.
	 */
	public static Calendar CalendarCalculation(Date time,Integer field,Integer amount){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		calendar.add(field, amount);
		return calendar;
	}

	public static List<String> getDays(String startTime,String endTime){
		List<String> days = new ArrayList<>();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date start = dateFormat.parse(startTime);
			Date end = dateFormat.parse(endTime);
			Calendar tempStart = Calendar.getInstance();
			tempStart.setTime(start);
			Calendar tempEnd = Calendar.getInstance();
			tempEnd.setTime(end);
			// Moving the end one day later makes the loop include the end date: day 1 to day 3
			// gives three strings, and an end before the start gives an empty list.
			tempEnd.add(Calendar.DATE, 1);// 日期加1(包含结束)
			while (tempStart.before(tempEnd)) {
				days.add(dateFormat.format(tempStart.getTime()));
				tempStart.add(Calendar.DAY_OF_YEAR, 1);
			}
		}catch (ParseException e){
			e.printStackTrace();
		}
		return days;
	}
}
