/*
 * Coroutine body that ConfigViewModel.publishSelectedConfig runs through
 * BlockingBuilders.runBlocking, and that SelectedConfigSaver triggers after it saves. invoke
 * builds a fresh instance through create with the same view model and runs invokeSuspend with
 * Unit. That step reads the selection from the view model's local repository and posts it to
 * selectedConfigLiveData, so it reflects whatever was stored last.
 */
package app.viewmodel;

import app.profile.ServerProfile;
import status.SessionStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes the currently selected profile as a ConfigState. When nothing is selected it publishes
 * null, so observers can clear what they show.
 */
public final class ConfigStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConfigViewModel viewModel;

   public ConfigStatusUpdater(ConfigViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConfigStatusUpdater(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ConfigStatusUpdater) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ConfigViewModel viewModel = this.viewModel;
      androidx.lifecycle.AnyThreadLiveData liveData = viewModel.selectedConfigLiveData;
      ServerProfile selected = viewModel.localRepository.getSelected();
      // The conversion runs only for a non-null profile, so SessionStore.toConfigState is never
      // handed null.
      liveData.setValue(selected != null ? SessionStore.toConfigState(selected) : null);
      return Unit.INSTANCE;
   }
}
