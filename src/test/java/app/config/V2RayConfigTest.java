/*
 * Checks that outboundTags joins each outbound's protocol, not its tag, with " - " in array order,
 * and that it throws on text that is not a JSON object.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class V2RayConfigTest {
    @Test
    public void outboundTagsJoinsEachOutboundsProtocol() {
        assertEquals("vmess - freedom", V2RayConfig.outboundTags(
                "{\"log\":{},\"outbounds\":[{\"protocol\":\"vmess\",\"tag\":\"proxy\"},{\"protocol\":\"freedom\"}]}"));
        try {
            V2RayConfig.outboundTags("vmess://abc");
            fail();
        } catch (RuntimeException notAnObject) {
        }
    }
}
