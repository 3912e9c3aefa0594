/*
 * Posts "toggle:" plus the name as the command; a null name gives "toggle:null".
 */
package app.bridge;

import kotlin.coroutines.Continuation;

public final class ToggleNamedAction extends BridgeAction {
   public ToggleNamedAction(ToggleBridge bridge, String name, Continuation continuation) {
      super(bridge.app, "toggle:" + name);
   }
}
