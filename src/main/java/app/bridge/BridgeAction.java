package app.bridge;

import app.viewmodel.AppConfigViewModel;
import app.ui.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of a page command: posts the command to the view model's bridgeEvent, which the web
 * layout answers. Runs on the main dispatcher.
 */
public class BridgeAction implements Function2 {
   public final AppConfigViewModel app;
   public final String command;

   public BridgeAction(AppConfigViewModel app, String command) {
      this.app = app;
      this.command = command;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      this.app.bridgeEvent.setValue(new Event(this.command));
      return Unit.INSTANCE;
   }
}
