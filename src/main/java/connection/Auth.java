/*
 * Mutable holder of a profile's credentials, with no null checks, so any field may be null.
 * LimiterAndroidService uses the V2Ray UUID only when the username is null.
 */
package connection;

/**
 * The credentials of a profile: "username", "password" and "v2ray_uuid" of its "auth" object.
 */
public final class Auth {
   public String username;
   public String password;
   public String v2rayUUID;

   public Auth(String username, String password, String v2rayUUID) {
      this.username = username;
      this.password = password;
      this.v2rayUUID = v2rayUUID;
   }

   public final String getUsername() {
      return this.username;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getV2rayUUID() {
      return this.v2rayUUID;
   }

   public final void setUsername(String username) {
      this.username = username;
   }

   public final void setPassword(String password) {
      this.password = password;
   }

   public final void setV2rayUUID(String v2rayUUID) {
      this.v2rayUUID = v2rayUUID;
   }
}
