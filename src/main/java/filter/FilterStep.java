/*
 * Drops, in place, each profile that the filter lambda marks. Removal goes through the iterator,
 * which avoids a ConcurrentModificationException during the loop.
 */
package filter;

import app.koin.MultiLambda;

import common.ConfigListStep;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Removes the profiles that the filter answers true for.
 */
public final class FilterStep extends ConfigListStep {
   public final MultiLambda filter;

   public FilterStep(MultiLambda filter) {
      this.filter = filter;
   }

   @Override
   public final void apply(ArrayList list) {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         // Only a Boolean true removes the profile; false, null or any other result keeps it.
         if (Boolean.TRUE.equals(this.filter.invoke(iterator.next()))) {
            iterator.remove();
         }
      }
   }
}
