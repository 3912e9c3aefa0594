package store;

import app.grpc.TransportModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote source of the app texts.
 */
public final class AppTextSource {
   public final TransportModule connection;

   public AppTextSource(remote.AppTextDataSource connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }
}
