/*
 * Reads the stored app config back into a ConfigBundle. getBundle parses the stored JSON afresh on
 * every call, and the name lookups go through it, so each lookup costs a full parse.
 */
package appconfig;

import android.content.Context;

import app.data.Storage;
import app.profile.ConfigBundle;
import app.profile.ConfigItem;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app config kept on the device: "app_config" holds the JSON list of settings, each with its
 * "name", "type" and "value", and "app_config_version" its version.
 */
public final class LocalAppConfigRepository {
   public final Context context;
   public final Storage storage;

   public LocalAppConfigRepository(Context context, MMKV mmkv) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.context = context;
      this.storage = new Storage(mmkv);
   }

   public final ConfigBundle getBundle() {
      String version = this.storage.get("app_config_version");
      String json = this.storage.get("app_config");
      ArrayList items = new ArrayList();
      // A missing or empty JSON string gives a bundle with an empty list, not an error.
      if (json != null && json.length() != 0) {
         for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonElement value = item.get("value");
            Object typed = null;
            if (value != null && value.isJsonPrimitive()) {
               JsonPrimitive primitive = value.getAsJsonPrimitive();
               // Booleans stay Boolean and numbers become int, so 2.5 becomes 2; other primitives
               // become strings.
               typed = primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.isNumber() ? (Object) primitive.getAsInt() : primitive.getAsString();
            } else if (value != null && !value.isJsonNull()) {
               // Objects and arrays are kept as their JSON text; a JSON null or absent value
               // leaves null.
               typed = value.toString();
            }
            // A missing "type" becomes the empty string, while a missing "name" throws
            // NullPointerException.
            items.add(new ConfigItem(item.get("name").getAsString(), item.has("type") ? item.get("type").getAsString() : "", typed));
         }
      }
      // No stored version means 0; a stored version that is not an integer throws
      // NumberFormatException.
      return new ConfigBundle(version == null ? 0 : Integer.parseInt(version), items);
   }

   public final ConfigItem getBool(String name) {
      for (Object item : this.getBundle().getConfigList()) {
         // The first item with this name wins; getInt returns the same item, whatever its value
         // type.
         if (((ConfigItem) item).getName().equals(name)) {
            return (ConfigItem) item;
         }
      }
      return null;
   }

   public final ConfigItem getInt(String name) {
      return this.getBool(name);
   }
}
