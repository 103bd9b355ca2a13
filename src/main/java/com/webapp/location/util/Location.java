/*
 * Mutable bean holding the country and city code of an online IP lookup, filled through its
 * setters.
 */
package com.webapp.location.util;

/**
 * 在线IP定位服务查到的位置：国家和城市编码
 */
public class Location {

	/** 国家 */
	private String country;

	/** 城市编码（行政区划代码） */
	private String cityId;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
