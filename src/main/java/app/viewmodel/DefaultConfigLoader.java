/*
 * Coroutine body that reads the bundle from a ConnectionViewModel's localAppConfigRepository.
 * invoke makes a fresh instance through create with the same view model and runs invokeSuspend
 * with Unit, and the value returned is the bundle object itself.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Returns the local app config bundle as it is, with no conversion and no error handling.
 */
public final class DefaultConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectionViewModel viewModel;

   public DefaultConfigLoader(ConnectionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DefaultConfigLoader(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DefaultConfigLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before the repository is read.
      ResultKt.throwOnFailure(result);
      return this.viewModel.localAppConfigRepository.getBundle();
   }
}
