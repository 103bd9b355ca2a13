/*
 * Looks up a geographic location for an IP address through the shared IPSeeker instance, logging
 * any exception and returning null instead.
 */
package com.webapp.location.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据IP获取地理位置接口
 */
public class IPLocationUtils {

    private static Logger logger = LoggerFactory.getLogger(IPLocationUtils.class);

    public static IPLocation getLocation(String ip) {

        IPSeeker ipSeeker = IPSeeker.getInstance();
        try {
            IPLocation ipLocation = ipSeeker.getIPLocation(ip);
            return ipLocation;
        } catch (Exception e) {
            logger.error("IPLocationUtils getLocation error {}", e);
            return null;
        }
    }
}
