package app.config2;

import app.proto.RetryExecutor;
import repository.RemoteConfigQuery;
import config.RemoteConfigRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a string from the remote config repository using RemoteConfigQuery mode 1. The domain
 * field is passed as the userId argument.
 */
public final class ServerUserIdFetcher extends u9.h_2 implements aa.p_2 {
   public final ConfigViewModel viewModel;
   public final String domain;

   public ServerUserIdFetcher(ConfigViewModel viewModel, String domain, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.domain = domain;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new ServerUserIdFetcher(this.viewModel, this.domain, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((ServerUserIdFetcher) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      RemoteConfigRepository repository = this.viewModel.remoteRepository;
      repository.getClass();
      String userId = this.domain;
      Intrinsics.checkNotNullParameter(userId, "userId");
      Object fetched = RetryExecutor.run(new RemoteConfigQuery(userId, repository, 1));
      Intrinsics.checkNotNullExpressionValue(fetched, "runRetryWithBackoff(...)");
      // The cast fails with ClassCastException if the fetched value is not a String.
      return (String) fetched;
   }
}
