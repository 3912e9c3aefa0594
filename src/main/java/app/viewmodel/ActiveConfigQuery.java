/*
 * Coroutine body that reads every entry from the view model's localTextRepository, passes the list
 * through SessionStore.wrap, and returns a new AnyThreadLiveData already holding that wrapped
 * value. create copies the captured view model into a fresh instance, and invoke builds one and
 * runs invokeSuspend with Unit. The body has no suspension point, so a single invokeSuspend call
 * finishes the work.
 */
package app.viewmodel;

import status.SessionStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActiveConfigQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppTextViewModel viewModel;

   public ActiveConfigQuery(AppTextViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ActiveConfigQuery(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ActiveConfigQuery) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The LiveData is created per run, so each call returns its own holder and not one shared
      // with earlier callers.
      androidx.lifecycle.AnyThreadLiveData liveData = new androidx.lifecycle.AnyThreadLiveData();
      liveData.setValue(SessionStore.wrap(this.viewModel.localTextRepository.getAll()));
      return liveData;
   }
}
