package appconfig;

import app.telemetry.TransportModule;

/**
 * The remote source of the app config.
 */
public final class ProviderStore {
   public final TransportModule connection;

   public ProviderStore(remote.ProviderDataSource connection) {
      d9.a0_2.h("connection", connection);
      this.connection = connection;
   }
}
