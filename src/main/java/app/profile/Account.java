package app.profile;

/**
 * The user's own credentials, typed into the user form and kept by UserRepository.
 */
public final class Account {
   public final String username;
   public final String password;
   public final String uuid;

   public Account(String username, String password, String uuid) {
      this.username = username;
      this.password = password;
      this.uuid = uuid;
   }

   public final String getUsername() {
      return this.username;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getUuid() {
      return this.uuid;
   }
}
