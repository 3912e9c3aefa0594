/*
 * Provider for UserViewModel whose invoke builds a new AnyThreadLiveData. Its initial value is the
 * string from PasswordQuery, UsernameQuery or UuidQuery, run through BlockingBuilders.runBlocking.
 * Each call runs the query again and returns a new live data.
 */
package app.viewmodel;

import coroutines.BlockingBuilders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies live data for one account field, chosen by kind: 0 gives the password, 1 the username,
 * and any other value the uuid.
 */
public final class CredentialLiveDataProvider extends Lambda<Object> implements Function0<Object> {
   public final int kind;
   public final UserViewModel viewModel;

   public CredentialLiveDataProvider(UserViewModel viewModel, int kind) {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public final androidx.lifecycle.AnyThreadLiveData createLiveData() {
      int kind = this.kind;
      UserViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0:
            return new androidx.lifecycle.AnyThreadLiveData(BlockingBuilders.runBlocking(new PasswordQuery(viewModel, null)));
         case 1:
            return new androidx.lifecycle.AnyThreadLiveData(BlockingBuilders.runBlocking(new UsernameQuery(viewModel, null)));
         default:
            return new androidx.lifecycle.AnyThreadLiveData(BlockingBuilders.runBlocking(new UuidQuery(viewModel, null)));
      }
   }

   @Override
   public final Object invoke() {
      // All three cases call the same createLiveData, which switches on kind again, so this branch
      // does not change the result.
      switch (this.kind) {
         case 0:
            return this.createLiveData();
         case 1:
            return this.createLiveData();
         default:
            return this.createLiveData();
      }
   }
}
