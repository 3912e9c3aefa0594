package app.config2;

import app.profile2.ServerProfile;
import status.SessionStore;

/**
 * Publishes the currently selected profile as a ConfigState. When nothing is selected it publishes
 * null, so observers can clear what they show.
 */
public final class ConfigStatusUpdater extends u9.h_2 implements aa.p_2 {
   public final ConfigViewModel viewModel;

   public ConfigStatusUpdater(ConfigViewModel viewModel, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new ConfigStatusUpdater(this.viewModel, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((ConfigStatusUpdater) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      ConfigViewModel viewModel = this.viewModel;
      androidx.lifecycle.e0_2 liveData = viewModel.selectedConfigLiveData;
      ServerProfile selected = viewModel.localRepository.getSelected();
      liveData.i(selected != null ? SessionStore.toConfigState(selected) : null);
      return o9.k_2.a;
   }
}
