package app.data;

import com.tencent.mmkv.MMKV;

/**
 * The string values of a repository, kept in MMKV.
 */
public final class Storage {
   public final MMKV mmkv;

   public Storage(MMKV mmkv) {
      this.mmkv = mmkv;
   }

   public final void put(String key, String value) {
      this.mmkv.encode(key, value);
   }

   public final String get(String key) {
      return this.mmkv.decodeString(key);
   }
}
