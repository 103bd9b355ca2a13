/*
 * Reads an IPv4 range table from the classpath once into three parallel arrays and answers lookups
 * by binary search. toLong both validates the file lines and converts the queried address.
 * getInstance builds the single instance lazily under a class lock, and after that the arrays are
 * only read. A missing file or any malformed line drops the whole table and sets bad, so every
 * later lookup returns the bad-file message.
 */
package com.webapp.location.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 离线IP地址库：读取classpath中的/ip/ip-database.txt，按IPv4地址段查国家。
 * 文件为UTF-8文本，每行一个地址段：起始IP,结束IP,国家,地区（地区可为空，不读）；以#开头的行和空行不读。
 * 地址段按起始IP升序排列、互不重叠。
 */
public class IPSeeker {

	private static Logger logger = LoggerFactory.getLogger(IPSeeker.class);

	private static final String DATABASE = "/ip/ip-database.txt";

	private static IPSeeker instance;

	/**
	 * Parallel arrays: index i describes one range, so all three keep the same length and order.
	 */
	private long[] starts;
	private long[] ends;
	private String[] countries;
	/** 地址库文件缺失或格式错误 */
	private boolean bad;

	/**
	 * 第一次调用时读入地址库，之后返回同一个实例
	 */
	public static synchronized IPSeeker getInstance() {
		if (instance == null) {
			instance = new IPSeeker();
		}
		return instance;
	}

	private IPSeeker() {
		List<String[]> ranges = new ArrayList<>();
		try (InputStream in = IPSeeker.class.getResourceAsStream(DATABASE)) {
			if (in == null) {
				throw new IllegalStateException("缺少文件" + DATABASE);
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line; (line = reader.readLine()) != null; ) {
				if (line.trim().isEmpty() || line.startsWith("#")) {
					continue;
				}
				// Limit -1 keeps trailing empty strings, so a line with an empty region still
				// yields four fields instead of three and is accepted.
				String[] fields = line.split(",", -1);
				if (fields.length != 4 || toLong(fields[0].trim()) < 0 || toLong(fields[1].trim()) < 0) {
					throw new IllegalStateException("格式错误的行：" + line);
				}
				ranges.add(fields);
			}
		} catch (Exception e) {
			logger.error("{}：{}", Message.bad_ip_file, e.getMessage());
			bad = true;
			// The arrays stay null on this path, which is why getIPLocation checks bad before it
			// touches them.
			return;
		}
		int size = ranges.size();
		starts = new long[size];
		ends = new long[size];
		countries = new String[size];
		for (int i = 0; i < size; i++) {
			String[] fields = ranges.get(i);
			starts[i] = toLong(fields[0].trim());
			ends[i] = toLong(fields[1].trim());
			countries[i] = fields[2].trim();
		}
	}

	/**
	 * 查IP所在的国家。不在地址库中的地址、不是IPv4点分格式的输入得到“未知国家”；
	 * 地址库文件缺失或格式错误时国家为“IP地址库文件错误”。
	 */
	public IPLocation getIPLocation(String ip) {
		if (bad) {
			return new IPLocation(Message.bad_ip_file);
		}
		long value = toLong(ip == null ? "" : ip.trim());
		int low = 0;
		int high = starts.length - 1;
		// An invalid address has value -1, skips the loop and ends at unknown country.
		while (value >= 0 && low <= high) {
			int middle = (low + high) >>> 1;
			if (value < starts[middle]) {
				high = middle - 1;
			} else if (value > ends[middle]) {
				low = middle + 1;
			} else {
				return new IPLocation(countries[middle]);
			}
		}
		return new IPLocation(Message.unknown_country);
	}

	/**
	 * 查IP所在的国家
	 */
	public String getCountry(String ip) {
		return getIPLocation(ip).getCountry();
	}

	/**
	 * IPv4点分地址转成数值，不是IPv4地址时返回-1
	 */
	private static long toLong(String ip) {
		String[] parts = ip.split("\\.", -1);
		if (parts.length != 4) {
			return -1;
		}
		long value = 0;
		for (String part : parts) {
			// Leading zeros pass, so 010 reads as decimal 10.
			if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit)) {
				return -1;
			}
			int octet = Integer.parseInt(part);
			if (octet > 255) {
				return -1;
			}
			value = (value << 8) | octet;
		}
		return value;
	}
}
