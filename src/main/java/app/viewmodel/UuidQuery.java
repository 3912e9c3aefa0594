/*
 * Coroutine body that CredentialLiveDataProvider runs for any kind other than 0 or 1, through
 * BlockingBuilders.runBlocking. invoke makes a fresh instance through create and runs
 * invokeSuspend with Unit, which reads the account from the UserViewModel's repository.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the stored account uuid. A null uuid comes back as an empty string, so callers never
 * receive null.
 */
public final class UuidQuery extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserViewModel viewModel;

   public UuidQuery(UserViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UuidQuery(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UuidQuery) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before the account is read.
      ResultKt.throwOnFailure(result);
      String uuid = this.viewModel.repository.getAccount().getUuid();
      String value = uuid;
      // For example, a null uuid becomes "", while any stored string is returned unchanged.
      if (uuid == null) {
         value = "";
      }

      return value;
   }
}
