package store;

import app.telemetry.TransportModule;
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
