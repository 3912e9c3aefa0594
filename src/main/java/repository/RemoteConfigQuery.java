/*
 * Runs one call on the server-config service as a Kotlin Function0, with the mode choosing the
 * call. Each run first gets a gRPC stub from DispatchLambda(8, repository). Mode 0 fetches
 * "Configs" for the id, turns each JSON array element into a profile through ProfileFactory and
 * wraps the list in a RemoteConfigBundle; other modes return the "UserId" reply as it comes.
 */
package repository;

import app.entry.DispatchLambda;
import app.profile.ProfileFactory;
import app.proto.RemoteCall;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import common.RemoteConfigBundle;

import config.RemoteConfigRepository;

import io.grpc.stub.AbstractStub;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Asks the server-config service: mode 0 a user's configs, mode 1 the user id of a domain.
 */
public final class RemoteConfigQuery implements Function0 {
   public final String id;
   public final RemoteConfigRepository repository;
   public final int mode;

   public RemoteConfigQuery(String id, RemoteConfigRepository repository, int mode) {
      this.id = id;
      this.repository = repository;
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      AbstractStub stub = (AbstractStub) new DispatchLambda(8, this.repository).invoke();
      // Any mode other than 0, not only 1, takes the user-id call.
      if (this.mode != 0) {
         return RemoteCall.call(stub, "app.concurrent.base.ForwardingFactory", "UserId", this.id);
      }
      ArrayList configs = new ArrayList();
      // Each element goes to the factory as its own JSON text; a reply that is not a JSON array
      // throws.
      for (JsonElement config : JsonParser.parseString(RemoteCall.call(stub, "app.concurrent.base.ForwardingFactory", "Configs", this.id)).getAsJsonArray()) {
         configs.add(ProfileFactory.INSTANCE.create(config.toString()));
      }
      return new RemoteConfigBundle(configs);
   }
}
