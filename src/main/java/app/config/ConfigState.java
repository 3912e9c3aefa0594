package app.config;

/**
 * The list-row model of a server config, built from a ServerProfile by SessionStore.toConfigState.
 */
public abstract class ConfigState {
   public final long id;
   public final String name;
   public final String description;
   public final String mode;
   public final String icon;
   public final int order;
   public final String urlCheckUser;
   public final String status;

   public ConfigState(int id, String name, String description, String mode, String icon, int order, String urlCheckUser, String status) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.mode = mode;
      this.icon = icon;
      this.order = order;
      this.urlCheckUser = urlCheckUser;
      this.status = status;
   }

   public static String labelOf(String mode, String tlsVersion) {
      return mode + " - " + tlsVersion;
   }

   public String label() {
      return this.mode;
   }

   public abstract info.Connector details();

   public final info.Connector getConnector() {
      return this.details();
   }

   // true when the config carries no password of its own
   public abstract boolean requiresPassword();

   // true when the config carries no username of its own
   public abstract boolean requiresUsername();

   // true when the config carries no UUID of its own
   public abstract boolean requiresUuid();
}
