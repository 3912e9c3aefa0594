package openvpn;

import java.util.List;

/**
 * An OpenVPN connection as the engine takes it: the .ovpn text, the credentials, the DNS servers and
 * the proxy the connection goes through (host and port), plus each mode's own settings.
 */
public abstract class OpenVpnProfile {
   public final String name;
   public final String host;
   public final int port;
   public final String username;
   public final String password;
   public final String config;
   public final String dns1;
   public final String dns2;
   public final boolean pingEnabled;
   public final List cdns;
   public final String payload;
   public final String sni;
   public final String tlsVersion;

   public OpenVpnProfile(String name, String host, int port, String username, String password, String config, String dns1, String dns2, boolean pingEnabled, List cdns, String payload, String sni, String tlsVersion) {
      this.name = name;
      this.host = host;
      this.port = port;
      this.username = username;
      this.password = password;
      this.config = config;
      this.dns1 = dns1;
      this.dns2 = dns2;
      this.pingEnabled = pingEnabled;
      this.cdns = cdns;
      this.payload = payload;
      this.sni = sni;
      this.tlsVersion = tlsVersion;
   }
}
