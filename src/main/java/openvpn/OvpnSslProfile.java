/*
 * OpenVPN profile for the SSL mode: it passes SNI and TLS version up, with an empty CDN list and a
 * null payload.
 */
package openvpn;

import java.util.Collections;

public final class OvpnSslProfile extends OpenVpnProfile {
   public OvpnSslProfile(String name, String host, int port, String username, String password, String config, String dns1, String dns2, boolean pingEnabled, String sni, String tlsVersion) {
      super(name, host, port, username, password, config, dns1, dns2, pingEnabled, Collections.emptyList(), null, sni, tlsVersion);
   }
}
