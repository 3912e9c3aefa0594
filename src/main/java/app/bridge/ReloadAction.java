/*
 * Posts the "reload" command through the bridge's view model when run.
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class ReloadAction extends BridgeAction {
   public ReloadAction(ReloadBridge bridge, Continuation continuation) {
      super(bridge.app, "reload");
   }
}
