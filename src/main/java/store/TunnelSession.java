package store;

import app.telemetry.TransportModule;

/**
 * The remote source of the app texts.
 */
public final class TunnelSession {
   public final TransportModule connection;

   public TunnelSession(remote.SessionDataSource connection) {
      d9.a0_2.h("connection", connection);
      this.connection = connection;
   }
}
