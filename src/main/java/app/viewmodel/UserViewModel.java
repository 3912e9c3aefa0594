package app.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

import user.UserRepository;

/**
 * The user form: the username, password and UUID typed are kept in the user repository.
 */
public final class UserViewModel extends ViewModel {
   public final UserRepository repository;

   public UserViewModel(UserRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final void setUsername(String username) {
      this.repository.setUsername(username);
   }

   public final void setPassword(String password) {
      this.repository.setPassword(password);
   }

   public final void setUuid(String uuid) {
      this.repository.setUuid(uuid);
   }
}
