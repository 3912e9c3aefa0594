package common;

import java.util.ArrayList;

/**
 * One step of the config list chain. The steps after this one run first, so the first step's
 * order ranks highest.
 */
public abstract class ConfigListStep {
   public ConfigListStep next;

   public final ArrayList run(ArrayList list) {
      if (this.next != null) {
         this.next.run(list);
      }
      this.apply(list);
      return list;
   }

   public abstract void apply(ArrayList list);
}
