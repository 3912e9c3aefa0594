/*
 * Runs one call on the app-text service as a Function0. It gets a stub from DispatchLambda(7,
 * session); mode 0 turns the "Version" reply into an Integer, and any other mode parses the
 * "Texts" reply with AppTextStore.parse.
 */
package store;

import app.entry.DispatchLambda;
import app.proto.RemoteCall;

import io.grpc.stub.AbstractStub;

import kotlin.jvm.functions.Function0;

/**
 * Asks the app-text service for a user's texts: mode 0 their version, mode 1 the texts.
 */
public final class AppTextRequest implements Function0 {
   public final String id;
   public final AppTextSource session;
   public final int mode;

   public AppTextRequest(String id, AppTextSource session, int mode) {
      this.id = id;
      this.session = session;
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      AbstractStub stub = (AbstractStub) new DispatchLambda(7, this.session).invoke();
      if (this.mode == 0) {
         return Integer.valueOf(RemoteCall.call(stub, "app.factory.ItemFactory", "Version", this.id));
      }
      return AppTextStore.parse(RemoteCall.call(stub, "app.factory.ItemFactory", "Texts", this.id));
   }
}
