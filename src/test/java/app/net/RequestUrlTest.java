/*
 * Checks RequestUrl parsing. An explicit port is kept and path and query are split off. A missing
 * port defaults to 443 for CONNECT and to 80 for GET.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestUrlTest {
    @Test
    public void explicitPortIsKeptAndSchemeGivesTheDefault() {
        RequestUrl connect = new RequestUrl("example.com:8443", "CONNECT");
        assertEquals("example.com", connect.host);
        assertEquals(8443, connect.port);
        RequestUrl get = new RequestUrl("http://example.com:8080/x?q=1", "GET");
        assertEquals(8080, get.port);
        assertEquals("/x", get.path);
        assertEquals("q=1", get.query);
        assertEquals(443, new RequestUrl("example.com", "CONNECT").port);
        assertEquals(80, new RequestUrl("example.com/a", "GET").port);
    }
}
