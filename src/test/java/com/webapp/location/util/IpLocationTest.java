package com.webapp.location.util;

import static org.junit.Assert.assertEquals;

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
        assertEquals("中国", inside.getCountry());
        IPLocation outside = IPLocationUtils.getLocation("198.18.0.1");
        assertEquals(Message.unknown_country, outside.getCountry());
    }
}
