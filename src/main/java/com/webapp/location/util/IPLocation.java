/*
 * Immutable holder for the country string that an IP lookup returns.
 */
package com.webapp.location.util;

/**
 * 离线IP地址库查到的位置：国家
 */
public class IPLocation {

	/** 国家（国内地址为省市名称） */
	private String country;

	public IPLocation(String country) {
		this.country = country;
	}

	public String getCountry() {
		return country;
	}
}
