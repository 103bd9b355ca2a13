/*
 * Shared message strings plus three distinct int flags, 0 to 2, as interface constants.
 */
package com.webapp.location.util;

public interface Message {
	public String bad_ip_file = "IP地址库文件错误";
	public String unknown_country = "未知国家";
	public String unknown_area = "未知地区";

	public int area_change = 0;
	public int place_change = 1;
	public int no_change = 2;
}
