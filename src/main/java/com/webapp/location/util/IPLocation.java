package com.webapp.location.util;

/**
 * 离线IP地址库查到的位置：国家和地区
 */
public class IPLocation {

	/** 国家（国内地址为省市名称） */
	private String country;

	/** 地区 */
	private String area;

	public IPLocation(String country, String area) {
		this.country = country;
		this.area = area;
	}

	public String getCountry() {
		return country;
	}

	public String getArea() {
		return area;
	}
}
