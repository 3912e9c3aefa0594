package store;

import app.grpc.TransportModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote source of the app texts.
 */
public final class TunnelSession {
   public final TransportModule connection;

   public TunnelSession(remote.SessionDataSource connection) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      this.connection = connection;
   }
}
