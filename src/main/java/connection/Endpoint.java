package connection;

/**
 * A "host" and "port" pair: the server or the proxy of a profile.
 */
public final class Endpoint {
   public final String host;
   public final int port;

   public Endpoint(String host, int port) {
      this.host = host;
      this.port = port;
   }

   public final String getHost() {
      return this.host;
   }

   public final int getPort() {
      return this.port;
   }
}
