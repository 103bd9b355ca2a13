package com.webapp.location.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * I4: IP location from the offline database (IPSeeker over classpath:/ip/ip-database.txt, through IPLocationUtils).
 * The online look-up, which AnalyseDao.analysisVisit joins with it, runs in ReportJobsTest. Addresses are from reserved
 * ranges only.
 */
public class IpLocationTest {

    @Test
    public void anAddressInsideAndOneOutsideTheDatabase() {
        IPLocation inside = IPLocationUtils.getLocation("192.0.2.5");
        assertEquals(Arrays.asList("中国", "示例数据"), Arrays.asList(inside.getCountry(), inside.getArea()));
        IPLocation outside = IPLocationUtils.getLocation("198.18.0.1");
        assertEquals(Arrays.asList(Message.unknown_country, Message.unknown_area), Arrays.asList(outside.getCountry(), outside.getArea()));
    }
}
