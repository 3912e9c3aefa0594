package config;

import app.koin.MultiLambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter that the config list runs last: it drops a profile that is inactive or whose
 * category is.
 */
public final class ConfigFilterProvider {
   public final ConfigDataSource dataSource;
   public final MultiLambda filter;

   public ConfigFilterProvider(ConfigDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
      this.filter = MultiLambda.INACTIVE_PROFILE;
   }
}
