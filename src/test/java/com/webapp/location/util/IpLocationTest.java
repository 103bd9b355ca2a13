package com.webapp.location.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import com.priravo.StandIn;
import com.priravo.util.HttpClientUtils;

/**
 * I4: IP location, offline (IPSeeker over classpath:/ip/ip-database.txt, through IPLocationUtils) and online
 * (HttpClientUtils.getLocation against the look-up stand-in, setting ip.location.url). AnalyseDao.analysisVisit, which
 * joins both, runs in ReportJobsTest. Addresses are from reserved ranges only.
 */
public class IpLocationTest {

    private static java.util.List<String> where(IPLocation location) {
        return Arrays.asList(location.getCountry(), location.getArea());
    }

    @Test
    public void offlineDatabaseFindsTheRangeOfAnAddress() {
        assertEquals(Arrays.asList("中国", "示例数据"), where(IPLocationUtils.getLocation("192.0.2.5")));
        IPSeeker seeker = IPSeeker.getInstance();
        // both ends of a range are inside it, the next address is not
        assertEquals("中国", seeker.getCountry("192.0.2.0"));
        assertEquals("中国", seeker.getCountry("192.0.2.255"));
        assertEquals(Message.unknown_country, seeker.getCountry("192.0.3.0"));
        assertEquals("浙江省", seeker.getCountry(" 198.51.100.9 "));
        assertEquals(Arrays.asList("局域网", ""), where(seeker.getIPLocation("10.1.2.3")));
        // outside the database, and what is no IPv4 address
        assertEquals(Arrays.asList(Message.unknown_country, Message.unknown_area), where(seeker.getIPLocation("198.18.0.1")));
        for (String bad : Arrays.asList("192.0.2", "192.0.2.256", "192.0.2.x", "0:0:0:0:0:0:0:1", "")) {
            assertEquals(bad, Message.unknown_country, seeker.getCountry(bad));
        }
    }

    @Test
    public void onlineLookupGivesTheCity() throws Exception {
        Process lookup = StandIn.start(18093, null, "stubs/IpLookupStub.java");
        try {
            Location hangzhou = HttpClientUtils.getLocation("192.0.2.5");
            assertEquals(Arrays.asList("中国", "330100"), Arrays.asList(hangzhou.getCountry(), hangzhou.getCityId()));
            assertEquals("330200", HttpClientUtils.getLocation("192.0.2.200").getCityId());
            // not known to the service
            assertNull(HttpClientUtils.getLocation("198.18.0.1"));
        } finally {
            StandIn.stop(lookup);
        }
    }
}
