/*
 * Answers a synchronous JavaScript query for one named setting. It looks the name up in the store
 * held by the view model's config list LiveData and returns the result as JSON built by Gson.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.config.NamedValue;
import app.config.ValueStore;
import app.viewmodel.AppConfigViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceBridge {
   public final AppConfigViewModel app;

   public PreferenceBridge(AppConfigViewModel app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.app = app;
   }

   /** Returns {"value": ...} as JSON for the named entry, or null on failure. */
   @JavascriptInterface
   public final String execute(String name) {
      // This check sits outside the try, so a null name from JavaScript throws instead of giving a
      // null result.
      Intrinsics.checkNotNullParameter(name, "name");
      String json = null;
      try {
         Object store = app.getConfigListLiveData().getValue();
         // An empty LiveData fails here, before find is reached, and the catch below then leaves
         // json unset.
         Intrinsics.checkNotNull(store);
         NamedValue entry = ((ValueStore) store).find(name);
         Map map = new HashMap<>();
         map.put("value", entry != null ? entry.value : null);
         json = new Gson().toJson(map);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return json;
   }
}
