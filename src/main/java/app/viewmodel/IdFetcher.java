/*
 * Coroutine body for AppConfigViewModel that looks up one string by code. invoke makes a fresh
 * instance through create, carrying the same view model and code, then runs invokeSuspend with
 * Unit. That step builds a RemoteAppConfigQuery over the view model's remoteAppConfigRepository
 * and hands it to RetryExecutor.run, whose result is returned.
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

/**
 * Fetches a string for the given code from the remote user source. It uses RemoteAppConfigQuery mode 1,
 * run through RetryExecutor.
 */
public final class IdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppConfigViewModel viewModel;
   public final String code;

   public IdFetcher(AppConfigViewModel viewModel, String code, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.code = code;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new IdFetcher(this.viewModel, this.code, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((IdFetcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RemoteAppConfigRepository source = this.viewModel.remoteAppConfigRepository;
      // getClass dereferences the repository, so a missing one throws NullPointerException before
      // any query is built.
      source.getClass();
      String id = this.code;
      // A null code fails here, before any query is built or retried.
      Intrinsics.checkNotNullParameter(id, "id");
      Object fetched = RetryExecutor.run(new RemoteAppConfigQuery(id, source, 1));
      // A null result from RetryExecutor.run throws here, so the cast below never sees null.
      Intrinsics.checkNotNullExpressionValue(fetched, "runRetryWithBackoff(...)");
      // The cast fails with ClassCastException if the fetched value is not a String.
      return (String) fetched;
   }
}
