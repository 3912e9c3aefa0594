/*
 * Holds the connection that remote config calls go through. A null connection throws at
 * construction through Kotlin's parameter check.
 */
package config;

import app.grpc.TransportModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote source of the server configs.
 */
public final class RemoteConfigRepository {
   public final TransportModule connection;

   public RemoteConfigRepository(remote.RemoteConfigDataSource connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }
}
