package messages;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * The broadcast messages between the screen, the tile and the VPN service. The "key" extra holds
 * the ordinal, which TileActionReceiver switches on through SessionStore.stateFromCode; its cases
 * fix the order. The reserved ones have no sender here and keep the ordinals after them.
 */
public enum MessageType {
   MSG_REGISTER_CLIENT,
   MSG_STATE_STOP,
   MSG_STATE_CONNECTED,
   MSG_STATE_DISCONNECTED,
   MSG_STATE_CONNECTING,
   MSG_STATE_START_SUCCESS,
   MSG_STATE_STOP_SUCCESS,
   MSG_STATE_AUTH,
   MSG_RESERVED_8,
   MSG_STATE_AUTH_FAILED,
   MSG_RESERVED_10,
   MSG_STATE_STOPPING,
   MSG_STATE_START_FAILED,
   MSG_STATE_START,
   MSG_STATE_NO_NETWORK,
   MSG_PING_RESULT,
   MSG_FORCE_AIRPLANE_MODE,
   MSG_CHECKED,
   // To the screen: the limiter notice, then the reloads after a pushed update
   MSG_LIMITER,
   MSG_CONFIG_UPDATE,
   MSG_APP_CONFIG_UPDATE,
   MSG_APP_TEXT_UPDATE;

   // From the screen or the tile to the VPN service
   public final void send(Context context) {
      Intent intent = new Intent("DT_ACTION_SERVICE");
      intent.setPackage(context.getPackageName());
      intent.putExtra("key", this.ordinal());
      context.sendBroadcast(intent);
   }

   // From a service to the screen and the tile
   public final void send(Service service, String content) {
      Intent intent = new Intent("DT_ACTION_ACTIVITY");
      intent.setPackage(service.getPackageName());
      intent.putExtra("key", this.ordinal());
      intent.putExtra("content", content);
      service.sendBroadcast(intent);
   }

   public static void broadcast(MessageType type, Service service) {
      type.send(service, null);
   }
}
