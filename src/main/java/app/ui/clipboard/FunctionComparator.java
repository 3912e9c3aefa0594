/*
 * Adapts a two-argument function into a java.util.Comparator by calling the function with both
 * operands and turning its boxed Number result into the int that compare must return.
 */
package app.ui.clipboard;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
   public final Function2 function;
   public final int kind;

   public FunctionComparator(Function2 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   // Every kind delegates to the wrapped two-argument function.
   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            // checkNotNullParameter throws if the wrapped function is null, so this fails before
            // any call is made.
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            // The function's result must be a Number or the cast throws ClassCastException; a Long
            // of 5 becomes 5 through intValue.
            return ((Number)this.function.invoke(first, second)).intValue();
         default:
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return ((Number)this.function.invoke(first, second)).intValue();
      }
   }
}
