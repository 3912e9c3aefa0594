/*
 * Posts the "stop" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class StopAction extends BridgeAction {
   public StopAction(StopBridge bridge, Continuation continuation) {
      super(bridge.app, "stop");
   }
}
