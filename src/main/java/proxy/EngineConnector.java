package proxy;

import android.content.Context;

/**
 * The connector of one engine family: 0 the SSH and SSL tunnels, 1 OpenVPN, 2 V2Ray.
 */
public final class EngineConnector implements info.Connector {
   public final int kind;

   public EngineConnector(int kind) {
      this.kind = kind;
   }

   @Override
   public final int code() {
      return this.kind;
   }

   @Override
   public final void connect(Context context, String json, boolean ping) {
      tunnel.EngineLauncher.start(context, this.kind, json, ping);
   }
}
