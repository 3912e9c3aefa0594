/*
 * Coroutine body that loads one user's config bundle from the remote config repository, with
 * RetryExecutor running the query. Each invoke builds a new instance through create, carrying the
 * same view model and user id, and runs it with Unit.
 */
package app.viewmodel;

import app.proto.RetryExecutor;
import common.RemoteConfigBundle;
import repository.RemoteConfigQuery;
import config.RemoteConfigRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches a RemoteConfigBundle for the given user id from the remote config repository. It uses
 * RemoteConfigQuery mode 0 through RetryExecutor.
 */
public final class UserConfigsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConfigViewModel viewModel;
   public final String userId;

   public UserConfigsFetcher(ConfigViewModel viewModel, String userId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UserConfigsFetcher(this.viewModel, this.userId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UserConfigsFetcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RemoteConfigRepository repository = this.viewModel.remoteRepository;
      // getClass turns a null repository into an immediate NullPointerException.
      repository.getClass();
      String userId = this.userId;
      // A null user id is rejected before the query is built.
      Intrinsics.checkNotNullParameter(userId, "userId");
      // No null check is made on the fetched value, so null passes the cast and is returned as is.
      return (RemoteConfigBundle) RetryExecutor.run(new RemoteConfigQuery(userId, repository, 0));
   }
}
