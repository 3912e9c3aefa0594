/*
 * Drives EngineConnector.connect with JSON profiles, then reads what the engines hold in static
 * fields (OpenVpnEngine.profile and V2rayEngine.config), along with the shared
 * VpnServiceManager.INSTANCE state and the SessionStore messages. The engine classes keep these
 * between tests, so each test clears up after itself. The OpenVPN test does this through the stop
 * message; the V2Ray test calls V2rayEngine.stop() after every connect.
 */
package tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.velrifen.service.VpnServiceManager;

import openvpn.OpenVpnProfile;
import engines.OpenVpnEngine;
import engines.V2rayEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import proxy.EngineConnector;

/** The OpenVPN and V2Ray connectors hand their configs to their engines; the stop message stops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineConnectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openVpnConnectorHandsTheProfileToTheEngine() {
        // With mode OVPN_SSL_PROXY the engine receives an OvpnSslProxyProfile, as asserted below;
        // the openvpn text, auth, proxy port, sni and cdns are then checked as copied fields.
        String json = "{\"name\":\"Ovpn\",\"mode\":\"OVPN_SSL_PROXY\",\"openvpn\":\"client\\nremote 127.0.0.1 1194\\n\","
                + "\"proxy\":{\"host\":\"127.0.0.1\",\"port\":8080},\"auth\":{\"username\":\"user\",\"password\":\"secret\"},"
                + "\"dns_server\":{\"dns1\":\"1.1.1.1\",\"dns2\":\"1.0.0.1\"},\"cdns\":[\"cdn.local\"],\"sni\":\"tunnel.example\","
                + "\"tls_version\":\"TLSv1.3\",\"payload\":\"CONNECT [host_port] HTTP/1.1[crlf][crlf]\"}";
        new EngineConnector(1).connect(app, json, true);
        OpenVpnProfile profile = OpenVpnEngine.profile;
        assertTrue(profile instanceof openvpn.OvpnSslProxyProfile);
        assertEquals("client\nremote 127.0.0.1 1194\n", profile.config);
        assertEquals("user", profile.username);
        assertEquals(8080, profile.port);
        assertEquals("tunnel.example", profile.sni);
        // cdns is a list; the toString of its one entry reads [cdn.local].
        assertEquals("[cdn.local]", profile.cdns.toString());
        assertEquals("CONNECTED", VpnServiceManager.INSTANCE.getState());
        assertEquals("LBL_STATE_CONNECTED", ((app.log.LogMessage) status.SessionStore.getMessages().get(status.SessionStore.getMessages().size() - 1)).message);
        // PARAR's message stops the engine
        messages.MessageType.MSG_STATE_STOP.send(app);
        // Runs the work the stop message left queued on the main looper; the checks below read the
        // result of that work.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, OpenVpnEngine.profile);
        assertEquals("DISCONNECTED", VpnServiceManager.INSTANCE.getState());
    }

    @Test
    public void v2rayConnectorFillsTheUuidIntoTheEnginesConfig() {
        // Here the vless outbound comes second, after freedom, and its user id is empty.
        String outbound = "{\"outbounds\":[{\"protocol\":\"freedom\"},{\"protocol\":\"vless\",\"settings\":{\"vnext\":"
                + "[{\"address\":\"127.0.0.1\",\"port\":443,\"users\":[{\"id\":\"\"}]}]}}]}";
        JsonObject profile = new JsonObject();
        profile.addProperty("name", "V2");
        profile.addProperty("mode", "V2RAY");
        profile.addProperty("v2ray", outbound);
        JsonObject auth = new JsonObject();
        auth.addProperty("v2ray_uuid", "0b6a4a36-5c5e-4a3e-9d1a-2f1f0e2b7c11");
        profile.add("auth", auth);
        new EngineConnector(2).connect(app, profile.toString(), false);
        JsonObject config = com.google.gson.JsonParser.parseString(V2rayEngine.config).getAsJsonObject();
        // In the config the engine gets, outbounds[0] is the vless entry, so the connector's
        // output does not keep the freedom entry first.
        JsonObject proxy = config.getAsJsonArray("outbounds").get(0).getAsJsonObject();
        assertEquals("vless", proxy.get("protocol").getAsString());
        assertEquals("0b6a4a36-5c5e-4a3e-9d1a-2f1f0e2b7c11", proxy.getAsJsonObject("settings").getAsJsonArray("vnext").get(0)
                .getAsJsonObject().getAsJsonArray("users").get(0).getAsJsonObject().get("id").getAsString());
        // The connector also writes an inbound that listens on 127.0.0.1.
        assertTrue(config.getAsJsonArray("inbounds").get(0).toString().contains("\"listen\":\"127.0.0.1\""));
        assertEquals("CONNECTED", VpnServiceManager.INSTANCE.getState());
        // Stops the engine so the second connect below starts from a cleared config.
        V2rayEngine.stop();
        // An explicit null UUID keeps the config's own id
        auth.add("v2ray_uuid", com.google.gson.JsonNull.INSTANCE);
        new EngineConnector(2).connect(app, profile.toString(), false);
        assertTrue(V2rayEngine.config, V2rayEngine.config.contains("\"id\":\"\""));
        V2rayEngine.stop();
    }
}
