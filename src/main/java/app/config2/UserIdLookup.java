package app.config2;

import app.proto.RetryExecutor;
import appconfig.AppConfigRetry;
import appconfig.ProviderStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the remote user source for a count tied to the given name. The call goes through
 * RetryExecutor, and the result is returned boxed as an Integer.
 */
public final class UserIdLookup extends u9.h_2 implements aa.p_2 {
   public final AppConfigViewModel viewModel;
   public final String name;

   public UserIdLookup(AppConfigViewModel viewModel, String name, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.name = name;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new UserIdLookup(this.viewModel, this.name, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UserIdLookup) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      ProviderStore source = this.viewModel.remoteAppConfigRepository;
      source.getClass();
      String userId = this.name;
      Intrinsics.checkNotNullParameter(userId, "userId");
      // AppConfigRetry mode 0 yields a Number here. IdFetcher uses mode 1 of the same query for a
      // String.
      int count = ((Number) RetryExecutor.run(new AppConfigRetry(userId, source, 0))).intValue();
      return Integer.valueOf(count);
   }
}
