package app.config2;

import app.config.NamedValue;
import app.config.ValueStore;
import app.profile.ConfigBundle;
import app.profile.ConfigItem;
import app.ui.BooleanState;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the local config bundle and publishes it as a ValueStore holding one NamedValue per
 * ConfigItem, in list order, duplicates included.
 */
public final class ConfigLoader extends u9.h_2 implements aa.p_2 {
   public final AppConfigViewModel viewModel;
   public final androidx.lifecycle.e0_2 liveData;

   public ConfigLoader(AppConfigViewModel viewModel, androidx.lifecycle.e0_2 liveData, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.liveData = liveData;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new ConfigLoader(this.viewModel, this.liveData, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((ConfigLoader) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      androidx.lifecycle.e0_2 liveData = this.liveData;
      AppConfigViewModel viewModel = this.viewModel;
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);

      try {
         ConfigBundle bundle = viewModel.localAppConfigRepository.getBundle();
         Intrinsics.checkNotNullParameter(bundle, "list");
         ValueStore store = new ValueStore();
         Iterator iterator = bundle.getConfigList().iterator();

         // Name, type and value are copied as they are, with no checks.
         while (iterator.hasNext()) {
            ConfigItem item = (ConfigItem) iterator.next();
            NamedValue namedValue = new NamedValue(item.getName(), item.getType(), item.getValue());
            store.values.add(namedValue);
         }

         liveData.i(store);
      } catch (Exception exception) {
         liveData.i(new ValueStore());
         String message = exception.getMessage();
         viewModel.errorLiveData.i(new BooleanState(message == null ? "" : message));
      }

      return o9.k_2.a;
   }
}
