/*
 * Looks up an IP address's location over HTTP: getLocation builds a client with 10-second
 * timeouts, sends one GET, checks the status and then the JSON code, and copies country and city
 * id into a Location. Each failure logs and returns null instead of throwing.
 */
package com.priravo.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.util.Settings;
import com.webapp.location.util.Location;

import java.net.URLEncoder;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调用在线服务的http工具
 */
public class HttpClientUtils {

	private static Logger logger = LoggerFactory.getLogger(HttpClientUtils.class);

	/**
	 * Shared by every client built in getLocation; 10000 ms applies to connecting, to waiting for
	 * a pooled connection and to each socket read.
	 */
	private static RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(10000).setConnectTimeout(10000)
			.setConnectionRequestTimeout(10000).build();

	/**
	 * 在线查询IP所在位置：GET 配置项ip.location.url?ip=地址，应答为
	 * {"code":0,"data":{"country":国家,"city_id":城市编码,...}}，code不为0表示未查到。
	 *
	 * @return 查到的位置；未查到或请求失败时返回null
	 */
	public static Location getLocation(String ip) {
		String url = Settings.get("ip.location.url");
		// A new client for each call, closed by try-with-resources together with the response.
		try (CloseableHttpClient httpClient = HttpClients.custom().setDefaultRequestConfig(requestConfig).build()) {
			// Encoding keeps characters such as ':' in IPv6 addresses from breaking the query
			// string; a null ip throws here and ends in the catch.
			HttpGet httpGet = new HttpGet(url + "?ip=" + URLEncoder.encode(ip, "UTF-8"));
			try (CloseableHttpResponse response = httpClient.execute(httpGet)) {
				// The body is read before the status check so that a failed status can log what
				// the server sent back.
				String content = EntityUtils.toString(response.getEntity(), "UTF-8");
				if (response.getStatusLine().getStatusCode() != 200) {
					logger.error("HttpClientUtils getLocation {} 返回状态 {}：{}", ip, response.getStatusLine().getStatusCode(), content);
					return null;
				}
				JSONObject result = JSON.parseObject(content);
				JSONObject data = result.getJSONObject("data");
				if (result.getIntValue("code") != 0 || data == null) {
					logger.info("HttpClientUtils getLocation {} 未查到：{}", ip, content);
					return null;
				}
				Location location = new Location();
				location.setCountry(data.getString("country"));
				location.setCityId(data.getString("city_id"));
				return location;
			}
		} catch (Exception e) {
			logger.error("HttpClientUtils getLocation {} error", ip, e);
			return null;
		}
	}
}
