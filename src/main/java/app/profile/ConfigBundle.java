package app.profile;

import java.util.List;

/**
 * The stored app config: its version and its settings.
 */
public final class ConfigBundle {
   public final int version;
   public final List configList;

   public ConfigBundle(int version, List configList) {
      this.version = version;
      this.configList = configList;
   }

   public final List getConfigList() {
      return this.configList;
   }
}
