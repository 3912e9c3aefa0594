/*
 * One remote call to the app-config service, made when invoke runs; the stub comes from
 * DispatchLambda kind 6 over the source repository.
 */
package appconfig;

import app.entry.DispatchLambda;
import app.proto.RemoteCall;

import io.grpc.stub.AbstractStub;

import kotlin.jvm.functions.Function0;

/**
 * Asks the app-config service for a user's config: mode 0 its version, mode 1 its JSON.
 */
public final class RemoteAppConfigQuery implements Function0 {
   public final String id;
   public final RemoteAppConfigRepository source;
   public final int mode;

   public RemoteAppConfigQuery(String id, RemoteAppConfigRepository source, int mode) {
      this.id = id;
      this.source = source;
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      AbstractStub stub = (AbstractStub) new DispatchLambda(6, this.source).invoke();
      // Every mode other than 0 takes the Config call, not only mode 1; the Version answer is
      // turned into an Integer.
      if (this.mode == 0) {
         return Integer.valueOf(RemoteCall.call(stub, "handler.RequestHandler", "Version", this.id));
      }
      return RemoteCall.call(stub, "handler.RequestHandler", "Config", this.id);
   }
}
