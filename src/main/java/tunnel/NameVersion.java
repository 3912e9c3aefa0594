package tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class NameVersion {
   public static final VersionSpec CONFIG = new VersionSpec(8, 0);
   public final String name;
   public final int version;

   public NameVersion(String name, int version) {
      this.name = name;
      this.version = version;
   }

   public String toString() {
      // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale, so name "tun"
      // with version 8 gives "tun/8".
      String text = String.format(Locale.ENGLISH, "%s/%d", Arrays.copyOf(new Object[]{this.name, this.version}, 2));
      Intrinsics.checkNotNullExpressionValue(text, "format(locale, format, *args)");
      return text;
   }
}
