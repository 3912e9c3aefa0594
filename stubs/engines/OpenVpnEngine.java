// Stands for the OpenVPN engine (native, not here): keeps the profile it is handed and reports its states.
package engines;

import android.content.Context;

import openvpn.OpenVpnProfile;

public final class OpenVpnEngine {
   public static OpenVpnProfile profile;
   public static EngineListener listener;

   public static void start(Context context, OpenVpnProfile profile, EngineListener listener) {
      OpenVpnEngine.profile = profile;
      OpenVpnEngine.listener = listener;
      listener.onState("CONNECTING");
      listener.onState("CONNECTED");
   }

   public static void stop() {
      if (listener != null) {
         listener.onState("DISCONNECTED");
      }
      profile = null;
      listener = null;
   }
}
