/*
 * Posts the "reset" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class ResetAction extends BridgeAction {
   public ResetAction(ResetBridge bridge, Continuation continuation) {
      super(bridge.app, "reset");
   }
}
