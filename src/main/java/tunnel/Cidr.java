package tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class Cidr {
   public final String address;
   public final int prefixLength;

   public Cidr(String address, int prefixLength) {
      this.address = address;
      this.prefixLength = prefixLength;
   }

   public String toString() {
      // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale, so address "10.0.0.0"
      // with prefix length 8 gives "10.0.0.0/8".
      String text = String.format(Locale.ENGLISH, "%s/%d", Arrays.copyOf(new Object[]{this.address, this.prefixLength}, 2));
      Intrinsics.checkNotNullExpressionValue(text, "format(locale, format, *args)");
      return text;
   }
}
