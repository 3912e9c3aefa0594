/*
 * Posts the "toggle" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class ToggleAction extends BridgeAction {
   public ToggleAction(ToggleBridge bridge, Continuation continuation) {
      super(bridge.app, "toggle");
   }
}
