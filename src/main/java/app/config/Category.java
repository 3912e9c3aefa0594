package app.config;

import java.util.List;

/**
 * A category row with the configs under it. Categories are equal when their ids match, whatever
 * their items.
 */
public final class Category {
   public int id;
   public String name;
   public String description;
   public int sortOrder;
   public List items;

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof Category && ((Category) other).id == this.id;
   }

   @Override
   public final int hashCode() {
      return this.id;
   }
}
