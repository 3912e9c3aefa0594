// Stands for the V2Ray core (native, not here): keeps the config it is handed and reports its states.
package engines;

import android.content.Context;

public final class V2rayEngine {
   public static String config;
   public static EngineListener listener;

   public static void start(Context context, String config, EngineListener listener) {
      V2rayEngine.config = config;
      V2rayEngine.listener = listener;
      listener.onState("CONNECTING");
      listener.onState(config != null ? "CONNECTED" : "DISCONNECTED");
   }

   public static void stop() {
      if (listener != null) {
         listener.onState("DISCONNECTED");
      }
      config = null;
      listener = null;
   }
}
