/*
 * Checks ProfileFactory.create with one JSON input per mode. Each input must yield its expected
 * profile class and report its mode and username. toJson must write back every input key
 * unchanged. A second parse and serialize must give the same text. A second test checks isActive
 * on the profile and on its category.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ProfileFactoryTest {
    /**
     * Holds the fields every mode shares, including explicit nulls and a nested category. JsonNull
     * differs from a missing key, so toJson has to write those nulls for the key check below to
     * pass.
     */
    private static final String BASE = "\"id\":7,\"user_id\":\"u1\",\"category_id\":3,\"name\":\"Server\",\"description\":null,"
            + "\"cdns\":[\"cdn.local\"],\"status\":\"ACTIVE\",\"sorter\":2,\"auth\":{\"username\":\"alice\",\"password\":\"pw\",\"v2ray_uuid\":null},"
            + "\"url_check_user\":\"http://127.0.0.1:1/check\",\"icon\":null,"
            + "\"category\":{\"id\":3,\"user_id\":\"u1\",\"name\":\"Cat\",\"status\":\"ACTIVE\",\"sorter\":1,\"color\":\"#FF0000\"}";
    /**
     * Holds the endpoint, DNS and UDP port sections, which only the SSH and SSL modes use.
     */
    private static final String SERVER = ",\"server\":{\"host\":\"127.0.0.1\",\"port\":22},\"dns_server\":{\"dns1\":\"1.1.1.1\",\"dns2\":\"8.8.8.8\"},\"udp_ports\":[7300]";
    private static final String PROXY = ",\"proxy\":{\"host\":\"127.0.0.1\",\"port\":8080}";

    private static String json(String mode, String extra) {
        return "{" + BASE + ",\"mode\":\"" + mode + "\"" + extra + "}";
    }

    @Test
    public void eachModeBuildsItsProfileAndToJsonGivesItBack() {
        // Each row holds the mode, the extra JSON for that mode and the simple class name
        // expected.
        String[][] cases = {
                {"SSH_DIRECT", SERVER + ",\"payload\":\"GET / HTTP/1.1\"", "SshProfile"},
                {"SSH_PROXY", SERVER + PROXY + ",\"payload\":\"p\"", "SshProxyProfile"},
                {"SSL_DIRECT", SERVER + ",\"sni\":\"sni.local\",\"tls_version\":\"TLSv1.2\"", "SslProfile"},
                {"SSL_PROXY", SERVER + PROXY + ",\"sni\":\"s\",\"tls_version\":\"TLSv1.3\",\"payload\":\"p\"", "SslProxyProfile"},
                {"OVPN_PROXY", PROXY + ",\"dns_server\":{\"dns1\":\"a\",\"dns2\":\"b\"},\"openvpn\":\"client\",\"payload\":\"p\"", "OpenVpnProxyProfile"},
                {"OVPN_SSL", PROXY + ",\"dns_server\":{\"dns1\":\"a\",\"dns2\":\"b\"},\"openvpn\":\"client\",\"sni\":\"s\",\"tls_version\":\"TLSv1.2\"", "OpenVpnSslProfile"},
                {"OVPN_SSL_PROXY", PROXY + ",\"dns_server\":{\"dns1\":\"a\",\"dns2\":\"b\"},\"openvpn\":\"client\",\"sni\":\"s\",\"tls_version\":\"TLSv1.2\",\"payload\":\"p\"", "OpenVpnSslProxyProfile"},
                {"V2RAY", ",\"v2ray\":\"vmess://x\"", "V2rayProfile"},
        };
        for (String[] c : cases) {
            String input = json(c[0], c[1]);
            ServerProfile profile = ProfileFactory.INSTANCE.create(input);
            assertEquals(c[2], profile.getClass().getSimpleName());
            assertEquals(c[0], profile.getMode());
            assertEquals("alice", profile.getAuth().getUsername());
            JsonObject expected = JsonParser.parseString(input).getAsJsonObject();
            JsonObject actual = JsonParser.parseString(profile.toJson()).getAsJsonObject();
            // Only the input's keys are compared, so toJson may add keys. JsonElement equality
            // ignores key order and spacing.
            for (String key : expected.keySet()) {
                assertEquals(c[0] + " " + key, expected.get(key), actual.get(key));
            }
            // A second round trip must reproduce the first output text exactly.
            assertEquals(profile.toJson(), ProfileFactory.INSTANCE.create(profile.toJson()).toJson());
        }
    }

    @Test
    public void inactiveProfileOrCategoryIsReported() {
        ServerProfile active = ProfileFactory.INSTANCE.create(json("SSH_DIRECT", SERVER + ",\"payload\":\"\""));
        assertTrue(active.isActive());
        assertTrue(active.getCategory().isActive());

        // The match ends with sorter 2, so only the profile's status changes; the category, whose
        // sorter is 1, stays ACTIVE.
        ServerProfile inactive = ProfileFactory.INSTANCE.create(json("SSH_DIRECT", SERVER + ",\"payload\":\"\"").replace("\"status\":\"ACTIVE\",\"sorter\":2", "\"status\":\"INACTIVE\",\"sorter\":2"));
        assertFalse(inactive.isActive());
        // A category status of DISABLED also reads as inactive.
        inactive.getCategory().setStatus("DISABLED");
        assertFalse(inactive.getCategory().isActive());
    }
}
