package app.config2;

import app.profile2.ServerProfile;

/**
 * Stores the given profile locally and then republishes the selected config.
 */
public final class SelectedConfigSaver extends u9.h_2 implements aa.p_2 {
   public final ConfigViewModel viewModel;
   public final ServerProfile config;

   public SelectedConfigSaver(ConfigViewModel viewModel, ServerProfile config, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.config = config;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new SelectedConfigSaver(this.viewModel, this.config, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((SelectedConfigSaver) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      ConfigViewModel viewModel = this.viewModel;
      // The save comes first, so that the status update reads the stored state rather than the
      // previous one.
      viewModel.localRepository.save(this.config);
      viewModel.publishSelectedConfig();
      return o9.k_2.a;
   }
}
