package app.config2;

import app.proto.RetryExecutor;
import appconfig.AppConfigRetry;
import appconfig.ProviderStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a string for the given code from the remote user source. It uses AppConfigRetry mode 1,
 * run through RetryExecutor.
 */
public final class IdFetcher extends u9.h_2 implements aa.p_2 {
   public final AppConfigViewModel viewModel;
   public final String code;

   public IdFetcher(AppConfigViewModel viewModel, String code, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.code = code;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new IdFetcher(this.viewModel, this.code, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((IdFetcher) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      ProviderStore source = this.viewModel.remoteAppConfigRepository;
      source.getClass();
      String id = this.code;
      Intrinsics.checkNotNullParameter(id, "id");
      Object fetched = RetryExecutor.run(new AppConfigRetry(id, source, 1));
      Intrinsics.checkNotNullExpressionValue(fetched, "runRetryWithBackoff(...)");
      // The cast fails with ClassCastException if the fetched value is not a String.
      return (String) fetched;
   }
}
