package appconfig;

import app.grpc.TransportModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote source of the app config.
 */
public final class ProviderStore {
   public final TransportModule connection;

   public ProviderStore(remote.ProviderDataSource connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }
}
