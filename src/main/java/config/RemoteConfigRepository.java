package config;

import app.telemetry.TransportModule;

/**
 * The remote source of the server configs.
 */
public final class RemoteConfigRepository {
   public final TransportModule connection;

   public RemoteConfigRepository(remote.RemoteConfigDataSource connection) {
      d9.a0_2.h("connection", connection);
      this.connection = connection;
   }
}
