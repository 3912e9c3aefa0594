package common;

import java.util.ArrayList;

/**
 * One step of the config list chain. The steps after this one run first, so the first step's
 * order ranks highest.
 */
public abstract class SortBuilder {
   public SortBuilder next;

   public final ArrayList sort(ArrayList list) {
      if (this.next != null) {
         this.next.sort(list);
      }
      this.apply(list);
      return list;
   }

   public abstract void apply(ArrayList list);
}
