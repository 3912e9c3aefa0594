package app.viewmodel;

import app.proto.RetryExecutor;
import store.AppTextRequest;
import store.AppTextSource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches a list for the given code from the remote text repository. It uses AppTextRequest mode 1
 * through RetryExecutor.
 */
public final class AppTextsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppTextViewModel viewModel;
   public final String code;

   public AppTextsFetcher(AppTextViewModel viewModel, String code, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.code = code;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AppTextsFetcher(this.viewModel, this.code, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AppTextsFetcher) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AppTextSource session = this.viewModel.remoteTextRepository;
      session.getClass();
      String id = this.code;
      Intrinsics.checkNotNullParameter(id, "id");
      // The cast checks only that the result is a List. Element types are not checked here.
      return (List) RetryExecutor.run(new AppTextRequest(id, session, 1));
   }
}
