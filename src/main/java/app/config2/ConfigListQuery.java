package app.config2;

import app.proto.RetryExecutor;
import store.TunnelEntry;
import store.TunnelSession;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a list for the given code from the remote text repository. It uses TunnelEntry mode 1
 * through RetryExecutor.
 */
public final class ConfigListQuery extends u9.h_2 implements aa.p_2 {
   public final AppTextViewModel viewModel;
   public final String code;

   public ConfigListQuery(AppTextViewModel viewModel, String code, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.code = code;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new ConfigListQuery(this.viewModel, this.code, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((ConfigListQuery) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      TunnelSession session = this.viewModel.remoteTextRepository;
      session.getClass();
      String id = this.code;
      Intrinsics.checkNotNullParameter(id, "id");
      // The cast checks only that the result is a List. Element types are not checked here.
      return (List) RetryExecutor.run(new TunnelEntry(id, session, 1));
   }
}
