package app.config2;

import app.proto.RetryExecutor;
import app.session.ConnectionSession;
import app.session.ResultPage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the username for the given id through the connection session, then records it in mmkv.
 */
public final class UsernameSaver extends u9.h_2 implements aa.p_2 {
   public final ConnectionViewModel viewModel;
   public final String code;
   public final String username;

   public UsernameSaver(ConnectionViewModel viewModel, String code, String username, s9.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.code = code;
      this.username = username;
   }

   @Override
   public final s9.d_2 e(Object value, s9.d_2 continuation) {
      String code = this.code;
      String username = this.username;
      return new UsernameSaver(this.viewModel, code, username, continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UsernameSaver) this.e((ja.v_2) scope, (s9.d_2) continuation)).p(o9.k_2.a);
   }

   @Override
   public final Object p(Object result) {
      String username = this.username;
      ConnectionViewModel viewModel = this.viewModel;
      t9.a_2 suspended = t9.a_2.COROUTINE_SUSPENDED;
      c5.f_2.x(result);

      try {
         ConnectionSession session = viewModel.notificationGrpc;
         String id = this.code;
         session.getClass();
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(username, "username");
         // The mmkv entry is written only after this call returns without throwing. A failure
         // leaves the previously saved username in place.
         RetryExecutor.run(new ResultPage(0, id, username, session));
         viewModel.mmkv.putString("CURRENT_USERNAME_SAVE_IN_SERVER", username);
      } catch (Exception exception) {
         // Failures are printed and swallowed, and the method returns o9.k_2.a either way.
         exception.printStackTrace();
      }

      return o9.k_2.a;
   }
}
