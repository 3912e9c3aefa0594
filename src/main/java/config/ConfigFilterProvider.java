package config;

import app.koin.MultiLambda;

/**
 * The filter that the config list runs last: it drops a profile that is inactive or whose
 * category is.
 */
public final class ConfigFilterProvider {
   public final ConfigDataSource dataSource;
   public final MultiLambda filter;

   public ConfigFilterProvider(ConfigDataSource dataSource) {
      d9.a0_2.h("dataSource", dataSource);
      this.dataSource = dataSource;
      this.filter = MultiLambda.INACTIVE_PROFILE;
   }
}
