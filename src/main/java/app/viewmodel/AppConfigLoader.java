/*
 * Coroutine body that AppConfigViewModel.reloadAppConfig runs under runBlocking. It reads the
 * bundle from the view model's local repository and turns the bundle into a ValueStore. The result
 * is set on the live data the loader was given. On any failure it sets an empty ValueStore instead
 * and posts the exception message as a one-shot Event on errorLiveData. Either way the live data
 * always ends with a fresh value.
 */
package app.viewmodel;

import app.config.NamedValue;
import app.config.ValueStore;
import app.profile.ConfigBundle;
import app.profile.ConfigItem;
import app.ui.Event;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the local config bundle and publishes it as a ValueStore holding one NamedValue per
 * ConfigItem, in list order, duplicates included.
 */
public final class AppConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppConfigViewModel viewModel;
   public final androidx.lifecycle.AnyThreadLiveData liveData;

   public AppConfigLoader(AppConfigViewModel viewModel, androidx.lifecycle.AnyThreadLiveData liveData, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.liveData = liveData;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AppConfigLoader(this.viewModel, this.liveData, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AppConfigLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      androidx.lifecycle.AnyThreadLiveData liveData = this.liveData;
      AppConfigViewModel viewModel = this.viewModel;
      ResultKt.throwOnFailure(result);

      try {
         ConfigBundle bundle = viewModel.localAppConfigRepository.getBundle();
         // A null bundle throws here, and the catch below turns that into the empty-store path; a
         // null config list fails the same way one line later.
         Intrinsics.checkNotNullParameter(bundle, "list");
         ValueStore store = new ValueStore();
         Iterator iterator = bundle.getConfigList().iterator();

         // Name, type and value are copied as they are, with no checks.
         while (iterator.hasNext()) {
            ConfigItem item = (ConfigItem) iterator.next();
            NamedValue namedValue = new NamedValue(item.getName(), item.getType(), item.getValue());
            store.values.add(namedValue);
         }

         // The store is set only once, after the loop, so observers never see a half-filled store.
         liveData.setValue(store);
      } catch (Exception exception) {
         // The empty store is set before the error event, so the config list is cleared even when
         // loading fails.
         liveData.setValue(new ValueStore());
         String message = exception.getMessage();
         // A null message becomes "", so an Event is always posted; AppTextViewModel.loadLabels,
         // by contrast, posts nothing when the message is null.
         viewModel.errorLiveData.setValue(new Event(message == null ? "" : message));
      }

      return Unit.INSTANCE;
   }
}
