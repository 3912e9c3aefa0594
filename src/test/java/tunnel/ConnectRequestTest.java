/*
 * Checks that ConnectRequest.format fills [host_port] and [crlf], picks one [random=...] choice,
 * and steps [rotate=...] through its list on each call, wrapping at the end.
 */
package tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectRequestTest {
    @Test
    public void placeholdersAreFilledAndRotateTakesTheNextAlternative() {
        // Clearing the shared rotation state makes the first call give b.cdn, the next c.cdn, then
        // a.cdn after wrapping.
        ConnectRequest.rotationIndexes.clear();
        String payload = "CONNECT [host_port] HTTP/1.1[crlf]Host: [rotate=a.cdn;b.cdn;c.cdn][crlf]X: [random=x|y][crlf][crlf]";
        String first = ConnectRequest.format(payload, "10.0.0.1", 22);
        assertTrue(first, first.startsWith("CONNECT 10.0.0.1:22 HTTP/1.1\r\nHost: b.cdn\r\nX: "));
        assertTrue(first, first.endsWith("\r\n\r\n"));
        assertTrue(first.contains("X: x\r\n") || first.contains("X: y\r\n"));
        assertTrue(ConnectRequest.format(payload, "h", 1).contains("Host: c.cdn\r\n"));
        assertTrue(ConnectRequest.format(payload, "h", 1).contains("Host: a.cdn\r\n"));
    }
}
