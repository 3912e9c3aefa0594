package common;

import java.util.List;

/**
 * The server configs of a user.
 */
public final class RemoteConfigBundle {
   public final List configs;

   public RemoteConfigBundle(List configs) {
      this.configs = configs;
   }
}
