/*
 * Posts the "start" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class StartAction extends BridgeAction {
   public StartAction(StartBridge bridge, Continuation continuation) {
      super(bridge.app, "start");
   }
}
