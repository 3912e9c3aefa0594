package app.config2;

import app.proto.RetryExecutor;
import common.RemoteConfigBundle;
import repository.RemoteConfigQuery;
import config.RemoteConfigRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches a RemoteConfigBundle for the given user id from the remote config repository. It uses
 * RemoteConfigQuery mode 0 through RetryExecutor.
 */
public final class UserByIdQuery extends u9.h_2 implements aa.p_2 {
   public final ConfigViewModel viewModel;
   public final String userId;

   public UserByIdQuery(ConfigViewModel viewModel, String userId, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.userId = userId;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      return new UserByIdQuery(this.viewModel, this.userId, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UserByIdQuery) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);
      RemoteConfigRepository repository = this.viewModel.remoteRepository;
      repository.getClass();
      String userId = this.userId;
      Intrinsics.checkNotNullParameter(userId, "userId");
      return (RemoteConfigBundle) RetryExecutor.run(new RemoteConfigQuery(userId, repository, 0));
   }
}
