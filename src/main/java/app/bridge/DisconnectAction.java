/*
 * Posts the "disconnect" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class DisconnectAction extends BridgeAction {
   public DisconnectAction(DisconnectBridge bridge, Continuation continuation) {
      super(bridge.app, "disconnect");
   }
}
