package app.config2;

/**
 * Reads the stored account uuid. A null uuid comes back as an empty string, so callers never
 * receive null.
 */
public final class UuidQuery extends u9.h_2 implements aa.p_2 {
   public final UserViewModel viewModel;

   public UuidQuery(UserViewModel viewModel, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new UuidQuery(this.viewModel, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UuidQuery) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      String uuid = this.viewModel.repository.getAccount().getUuid();
      String value = uuid;
      if (uuid == null) {
         value = "";
      }

      return value;
   }
}
