/*
 * Coroutine body for AppTextViewModel that turns a name into an int count. invoke makes a fresh
 * instance through create, carrying the same view model and name, then runs invokeSuspend with
 * Unit. That step builds an AppTextRequest over the view model's remoteTextRepository, runs it
 * through RetryExecutor.run and reads the result as a Number.
 */
package app.viewmodel;

import app.proto.RetryExecutor;
import kotlin.jvm.internal.Intrinsics;
import store.AppTextRequest;
import store.AppTextSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the remote text repository for a count tied to the given name. It uses AppTextRequest mode 0
 * through RetryExecutor and returns the count boxed.
 */
public final class UserIdCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppTextViewModel viewModel;
   public final String name;

   public UserIdCountLoader(AppTextViewModel viewModel, String name, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.name = name;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UserIdCountLoader(this.viewModel, this.name, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UserIdCountLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AppTextSource session = this.viewModel.remoteTextRepository;
      // getClass dereferences the repository, so a missing remoteTextRepository throws
      // NullPointerException before any request is made.
      session.getClass();
      String userId = this.name;
      Intrinsics.checkNotNullParameter(userId, "userId");
      // Any Number result is narrowed by intValue, and a result that is not a Number throws
      // ClassCastException.
      int count = ((Number) RetryExecutor.run(new AppTextRequest(userId, session, 0))).intValue();
      return Integer.valueOf(count);
   }
}
