/*
 * Checks parseOpenVpnProfile for each OVPN mode and for rejected input, and checks that createSink
 * and createSource move bytes over a real loopback socket pair. Each parser case casts the result
 * to the class its mode should yield, so a wrong class fails as a ClassCastException.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import openvpn.OpenVpnProfile;
import openvpn.OvpnProxyProfile;
import openvpn.OvpnSslProfile;
import openvpn.OvpnSslProxyProfile;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;

import okio.Buffer;

import org.junit.Test;

public class CompatUtilsTest {
    /**
     * Builds a profile with a fixed name, OpenVPN text, proxy, auth and DNS sections. extra is
     * pasted just before the closing brace, so it must start with a comma or be empty.
     */
    private static String profile(String mode, String extra) {
        return "{\"name\":\"Server 1\",\"mode\":\"" + mode + "\",\"openvpn\":\"client\\nremote vpn 1194\","
                + "\"proxy\":{\"host\":\"127.0.0.1\",\"port\":8080},"
                + "\"auth\":{\"username\":\"user\",\"password\":\"secret\"},"
                + "\"dns_server\":{\"dns1\":\"1.1.1.1\",\"dns2\":\"8.8.8.8\"}" + extra + "}";
    }

    @Test
    public void eachOpenVpnModeBuildsItsProfile() {
        // The second argument comes back as pingEnabled, as checked below.
        OvpnProxyProfile proxy = (OvpnProxyProfile) CompatUtils.parseOpenVpnProfile(
                profile("OVPN_PROXY", ",\"cdns\":[\"a.example\",\"b.example\"],\"payload\":\"GET / HTTP/1.1\""), true);
        assertEquals("Server 1", proxy.name);
        // Host and port come from the proxy section, not from the remote line inside the OpenVPN
        // text.
        assertEquals("127.0.0.1", proxy.host);
        assertEquals(8080, proxy.port);
        assertEquals("user", proxy.username);
        assertEquals("secret", proxy.password);
        assertEquals("client\nremote vpn 1194", proxy.config);
        assertEquals("1.1.1.1", proxy.dns1);
        assertEquals("8.8.8.8", proxy.dns2);
        assertTrue(proxy.pingEnabled);
        assertEquals(Arrays.asList("a.example", "b.example"), proxy.cdns);
        assertEquals("GET / HTTP/1.1", proxy.payload);

        OvpnSslProfile ssl = (OvpnSslProfile) CompatUtils.parseOpenVpnProfile(
                profile("OVPN_SSL", ",\"sni\":\"sni.example\",\"tls_version\":\"TLSv1.2\""), false);
        assertEquals("sni.example", ssl.sni);
        assertEquals("TLSv1.2", ssl.tlsVersion);
        assertEquals("secret", ssl.password);

        // Without "cdns" the SSL proxy profile gets an empty list.
        OvpnSslProxyProfile sslProxy = (OvpnSslProxyProfile) CompatUtils.parseOpenVpnProfile(
                profile("OVPN_SSL_PROXY", ",\"sni\":\"sni.example\",\"tls_version\":\"TLSv1.3\",\"payload\":\"CONNECT\""), false);
        assertEquals(Collections.emptyList(), sslProxy.cdns);
        assertEquals("TLSv1.3", sslProxy.tlsVersion);
        assertEquals("CONNECT", sslProxy.payload);
        assertEquals(8080, sslProxy.port);
    }

    @Test
    public void otherModesAndMissingSectionsAreRejected() {
        try {
            CompatUtils.parseOpenVpnProfile(profile("SSH_DIRECT", ""), false);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid mode: SSH_DIRECT", e.getMessage());
        }
        try {
            // This input has no proxy, auth or DNS sections, and parsing it fails with a
            // NullPointerException; if parsing ever succeeds, fail prints the profile.
            OpenVpnProfile p = CompatUtils.parseOpenVpnProfile("{\"mode\":\"OVPN_SSL\",\"openvpn\":\"x\"}", false);
            fail(String.valueOf(p));
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void socketSinkAndSourceCarryBytes() throws Exception {
        // Port 0 asks for any free port. The client's connection waits in the backlog of 1 until
        // accept takes it, so this order works on one thread.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket("127.0.0.1", server.getLocalPort());
             Socket accepted = server.accept()) {
            Buffer out = new Buffer().writeUtf8("ping");
            CompatUtils.createSink(client).write(out, 4);
            Buffer in = new Buffer();
            long read = 0;
            // A single read may return fewer than 4 bytes, so reads repeat until all four have
            // arrived.
            while (read < 4) {
                read += CompatUtils.createSource(accepted).read(in, 4 - read);
            }
            assertEquals("ping", in.readUtf8());
        }
    }
}
