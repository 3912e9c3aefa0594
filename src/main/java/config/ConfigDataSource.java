package config;

import android.content.Context;

/**
 * The context the config filter is read in.
 */
public final class ConfigDataSource {
   public final Context context;

   public ConfigDataSource(Context context) {
      d9.a0_2.h("context", context);
      this.context = context;
   }
}
