/*
 * Coroutine body that CredentialLiveDataProvider runs with kind 0 through
 * BlockingBuilders.runBlocking to seed its live data. invoke makes a fresh instance through create
 * and runs invokeSuspend with Unit, which reads the account from the UserViewModel's repository.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the stored account password. A null password comes back as an empty string, so callers
 * never receive null.
 */
public final class PasswordQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserViewModel viewModel;

   public PasswordQuery(UserViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PasswordQuery(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PasswordQuery) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before the account is read.
      ResultKt.throwOnFailure(result);
      String password = this.viewModel.repository.getAccount().getPassword();
      String value = password;
      // For example, a null password becomes "", while "abc" is returned unchanged.
      if (password == null) {
         value = "";
      }

      return value;
   }
}
