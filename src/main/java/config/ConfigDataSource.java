package config;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * The context the config filter is read in.
 */
public final class ConfigDataSource {
   public final Context context;

   public ConfigDataSource(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
