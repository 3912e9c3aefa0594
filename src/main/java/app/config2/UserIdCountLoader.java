package app.config2;

import app.proto.RetryExecutor;
import kotlin.jvm.internal.Intrinsics;
import store.TunnelEntry;
import store.TunnelSession;

/**
 * Asks the remote text repository for a count tied to the given name. It uses TunnelEntry mode 0
 * through RetryExecutor and returns the count boxed.
 */
public final class UserIdCountLoader extends u9.h_2 implements aa.p_2 {
   public final AppTextViewModel viewModel;
   public final String name;

   public UserIdCountLoader(AppTextViewModel viewModel, String name, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.name = name;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new UserIdCountLoader(this.viewModel, this.name, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UserIdCountLoader) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      TunnelSession session = this.viewModel.remoteTextRepository;
      session.getClass();
      String userId = this.name;
      Intrinsics.checkNotNullParameter(userId, "userId");
      int count = ((Number) RetryExecutor.run(new TunnelEntry(userId, session, 0))).intValue();
      return Integer.valueOf(count);
   }
}
