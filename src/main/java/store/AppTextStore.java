/*
 * Keeps the app texts in MMKV through a Storage wrapper under the key "app_text". saveTexts writes
 * the list as Gson JSON, and getAll reads it back through parse, which AppTextRequest also applies
 * to the service's reply.
 */
package store;

import android.content.Context;

import app.config.LabelValue;
import app.data.Storage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app texts kept on the device: "app_text" holds the JSON list of texts, each with its
 * "label" and "value", and "app_text_version" its version.
 */
public final class AppTextStore {
   public final Context context;
   public final Storage storage;

   public AppTextStore(Context context, MMKV mmkv) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.context = context;
      this.storage = new Storage(mmkv);
   }

   public final void saveTexts(List texts) {
      Intrinsics.checkNotNullParameter(texts, "texts");
      this.storage.put("app_text", new Gson().toJson(texts));
   }

   public final List getAll() {
      return parse(this.storage.get("app_text"));
   }

   public static List parse(String json) {
      ArrayList texts = new ArrayList();
      // A null or empty string gives an empty list, so a device with nothing saved reads as having
      // no texts.
      if (json != null && json.length() != 0) {
         for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject text = element.getAsJsonObject();
            // Each element must be an object with "label" and "value"; a missing key makes get
            // return null and the getAsString call throws.
            texts.add(new LabelValue(text.get("label").getAsString(), text.get("value").getAsString()));
         }
      }
      return texts;
   }
}
