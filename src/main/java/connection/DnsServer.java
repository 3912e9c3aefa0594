package connection;

/**
 * The "dns1" and "dns2" of a profile's "dns_server" object.
 */
public final class DnsServer {
   public final String dns1;
   public final String dns2;

   public DnsServer(String dns1, String dns2) {
      this.dns1 = dns1;
      this.dns2 = dns2;
   }

   public final String getDns1() {
      return this.dns1;
   }

   public final String getDns2() {
      return this.dns2;
   }
}
