/*
 * Sorts in place on the chosen key. Collections.sort is stable, so ties keep the order left by the
 * steps that ran before, which makes this step's key dominant.
 */
package filter;

import app.profile.ServerProfile;

import common.ConfigListStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sorts the profiles by one criterion, keeping the order of equal ones: 0 by name, 1 by category
 * id, 2 by category order, 3 by order.
 */
public final class SortStep extends ConfigListStep {
   public final int criterion;

   public SortStep(int criterion) {
      this.criterion = criterion;
   }

   @Override
   public final void apply(ArrayList list) {
      Collections.sort(list, new Comparator() {
         @Override
         public int compare(Object first, Object second) {
            ServerProfile a = (ServerProfile) first;
            ServerProfile b = (ServerProfile) second;
            switch (SortStep.this.criterion) {
               case 0:
                  // Case-sensitive lexicographic order, so "Zeta" sorts before "alpha".
                  return a.getName().compareTo(b.getName());
               case 1:
                  // Integer.compare avoids the overflow that subtracting ids could cause, for
                  // example with values near Integer.MIN_VALUE.
                  return Integer.compare(a.getCategory().getId(), b.getCategory().getId());
               case 2:
                  return Integer.compare(a.getCategory().getSorter(), b.getCategory().getSorter());
               default:
                  return Integer.compare(a.getSorter(), b.getSorter());
            }
         }
      });
   }
}
