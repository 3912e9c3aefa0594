/*
 * Coroutine body that sends a username for an app id to the server through the view model's
 * connectionSession, wrapping a ResultPage in mode 0 and running it with RetryExecutor. On success
 * the username is written to the view model's mmkv store. create copies the view model, app id and
 * username into a fresh instance, and invoke runs the body with Unit.
 */
package app.viewmodel;

import app.proto.RetryExecutor;
import app.session.ConnectionSession;
import app.session.ResultPage;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UsernameSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectionViewModel viewModel;
   public final String appId;
   public final String username;

   public UsernameSaver(ConnectionViewModel viewModel, String appId, String username, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.appId = appId;
      this.username = username;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      String appId = this.appId;
      String username = this.username;
      return new UsernameSaver(this.viewModel, appId, username, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UsernameSaver) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String username = this.username;
      ConnectionViewModel viewModel = this.viewModel;
      // A failed resume result is rethrown here, outside the try, so it is not swallowed below.
      ResultKt.throwOnFailure(result);

      try {
         ConnectionSession session = viewModel.connectionSession;
         String id = this.appId;
         session.getClass();
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(username, "username");
         RetryExecutor.run(new ResultPage(0, id, username, session));
         // This write runs only after RetryExecutor.run returns without throwing, so a failed send
         // leaves the stored username unchanged.
         viewModel.mmkv.putString("CURRENT_USERNAME_SAVE_IN_SERVER", username);
      } catch (Exception exception) {
         // Failures are printed and swallowed, and the method returns Unit.INSTANCE either way.
         exception.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
