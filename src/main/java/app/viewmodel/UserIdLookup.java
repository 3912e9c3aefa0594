/*
 * Coroutine body that runs a RemoteAppConfigQuery in mode 0 through RetryExecutor for the captured
 * name, used as the user id, against the view model's remoteAppConfigRepository. It returns the
 * numeric result boxed as an Integer. create copies the view model and name into a fresh instance,
 * and invoke runs the body with Unit.
 */
package app.viewmodel;

import app.proto.RetryExecutor;
import appconfig.RemoteAppConfigQuery;
import appconfig.RemoteAppConfigRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserIdLookup extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppConfigViewModel viewModel;
   public final String name;

   public UserIdLookup(AppConfigViewModel viewModel, String name, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.name = name;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UserIdLookup(this.viewModel, this.name, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UserIdLookup) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RemoteAppConfigRepository source = this.viewModel.remoteAppConfigRepository;
      // getClass on a null repository throws NullPointerException here, before the query is built.
      source.getClass();
      String userId = this.name;
      Intrinsics.checkNotNullParameter(userId, "userId");
      // RemoteAppConfigQuery mode 0 yields a Number here. IdFetcher uses mode 1 of the same query for a
      // String.
      int count = ((Number) RetryExecutor.run(new RemoteAppConfigQuery(userId, source, 0))).intValue();
      // intValue narrows any wider Number, such as a Long, to int before boxing.
      return Integer.valueOf(count);
   }
}
