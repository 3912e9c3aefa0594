/*
 * Holds the transport connection given at construction; RemoteAppConfigQuery takes this repository
 * as its source.
 */
package appconfig;

import app.grpc.TransportModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote source of the app config.
 */
public final class RemoteAppConfigRepository {
   public final TransportModule connection;

   public RemoteAppConfigRepository(remote.AppConfigDataSource connection) {
      // A null connection fails at construction.
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }
}
