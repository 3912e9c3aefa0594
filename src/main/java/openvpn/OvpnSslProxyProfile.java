/*
 * OpenVPN profile that fills every field of the base: CDN list, payload, SNI and TLS version; the
 * constructor takes payload last.
 */
package openvpn;

import java.util.List;

public final class OvpnSslProxyProfile extends OpenVpnProfile {
   public OvpnSslProxyProfile(String name, String host, int port, String username, String password, String config, String dns1, String dns2, boolean pingEnabled, List cdns, String sni, String tlsVersion, String payload) {
      super(name, host, port, username, password, config, dns1, dns2, pingEnabled, cdns, payload, sni, tlsVersion);
   }
}
