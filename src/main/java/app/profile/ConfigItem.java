/*
 * Immutable holder for one setting, which AppConfigLoader copies field by field into a NamedValue.
 */
package app.profile;

/**
 * One app-config setting: its "name", "type" and "value".
 */
public final class ConfigItem {
   public final String name;
   public final String type;
   /**
    * value is an untyped Object, and type is a separate string; nothing here checks that they
    * agree.
    */
   public final Object value;

   public ConfigItem(String name, String type, Object value) {
      this.name = name;
      this.type = type;
      this.value = value;
   }

   public final String getName() {
      return this.name;
   }

   public final String getType() {
      return this.type;
   }

   public final Object getValue() {
      return this.value;
   }
}
