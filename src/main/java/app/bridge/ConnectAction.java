/*
 * Posts the "connect" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class ConnectAction extends BridgeAction {
   public ConnectAction(ConnectBridge bridge, Continuation continuation) {
      super(bridge.app, "connect");
   }
}
