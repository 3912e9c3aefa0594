/*
 * Coroutine body that runs one remote config lookup under RetryExecutor and hands back its text.
 * create copies the view model and domain into a new instance for each run, and invoke starts that
 * copy with Unit, so the fields stay fixed for the whole request.
 */
package app.viewmodel;

import app.proto.RetryExecutor;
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
 * Fetches a string from the remote config repository using RemoteConfigQuery mode 1. The domain
 * field is passed as the userId argument.
 */
public final class DomainUserIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConfigViewModel viewModel;
   public final String domain;

   public DomainUserIdFetcher(ConfigViewModel viewModel, String domain, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.domain = domain;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DomainUserIdFetcher(this.viewModel, this.domain, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DomainUserIdFetcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RemoteConfigRepository repository = this.viewModel.remoteRepository;
      // Calling getClass makes a null remoteRepository fail here with NullPointerException, before
      // any query is built.
      repository.getClass();
      String userId = this.domain;
      // A null domain is rejected here, so RetryExecutor never sees a null id.
      Intrinsics.checkNotNullParameter(userId, "userId");
      Object fetched = RetryExecutor.run(new RemoteConfigQuery(userId, repository, 1));
      // A null fetched value fails here, before the cast below is tried.
      Intrinsics.checkNotNullExpressionValue(fetched, "runRetryWithBackoff(...)");
      // The cast fails with ClassCastException if the fetched value is not a String.
      return (String) fetched;
   }
}
