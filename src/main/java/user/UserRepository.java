/*
 * Writes the username, password and uuid to the given MMKV store one key at a time, and getAccount
 * reads all three back into one Account.
 */
package user;

import app.profile.Account;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's own credentials, kept on the device under "username", "password" and "uuid".
 */
public final class UserRepository {
   public final MMKV mmkv;

   public UserRepository(MMKV mmkv) {
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.mmkv = mmkv;
   }

   public final Account getAccount() {
      // decodeString gives null for a key that was never written, so any part of the Account may
      // be null.
      return new Account(this.mmkv.decodeString("username"), this.mmkv.decodeString("password"), this.mmkv.decodeString("uuid"));
   }

   public final void setUsername(String username) {
      this.mmkv.encode("username", username);
   }

   public final void setPassword(String password) {
      this.mmkv.encode("password", password);
   }

   public final void setUuid(String uuid) {
      this.mmkv.encode("uuid", uuid);
   }
}
