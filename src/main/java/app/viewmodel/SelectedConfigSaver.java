/*
 * Coroutine body that saves the captured profile to the view model's local repository and then
 * calls publishSelectedConfig, returning Unit. create rebuilds the lambda with the same view model
 * and profile, and invoke runs the body with Unit.
 */
package app.viewmodel;

import app.profile.ServerProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedConfigSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConfigViewModel viewModel;
   public final ServerProfile config;

   public SelectedConfigSaver(ConfigViewModel viewModel, ServerProfile config, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.config = config;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SelectedConfigSaver(this.viewModel, this.config, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SelectedConfigSaver) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ConfigViewModel viewModel = this.viewModel;
      // Saving comes first so that publishing starts only after the repository holds this profile;
      // a failure here throws before anything is published.
      viewModel.localRepository.save(this.config);
      viewModel.publishSelectedConfig();
      return Unit.INSTANCE;
   }
}
