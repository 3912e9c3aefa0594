package app.config2;

import status.SessionStore;

/**
 * Returns a new live data that already holds every locally stored text, converted by
 * SessionStore.toTextList. Each run creates its own instance; none is shared through the view
 * model.
 */
public final class ActiveConfigQuery extends u9.h_2 implements aa.p_2 {
   public final AppTextViewModel viewModel;

   public ActiveConfigQuery(AppTextViewModel viewModel, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new ActiveConfigQuery(this.viewModel, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((ActiveConfigQuery) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      androidx.lifecycle.e0_2 liveData = new androidx.lifecycle.e0_2();
      liveData.i(SessionStore.wrap(this.viewModel.localTextRepository.getAll()));
      return liveData;
   }
}
