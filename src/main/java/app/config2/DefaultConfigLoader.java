package app.config2;

/**
 * Returns the local app config bundle as it is, with no conversion and no error handling.
 */
public final class DefaultConfigLoader extends u9.h_2 implements aa.p_2 {
   public final ConnectionViewModel viewModel;

   public DefaultConfigLoader(ConnectionViewModel viewModel, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new DefaultConfigLoader(this.viewModel, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((DefaultConfigLoader) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      return this.viewModel.localAppConfigRepository.getBundle();
   }
}
