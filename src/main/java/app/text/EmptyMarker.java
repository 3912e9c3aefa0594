package app.text;

/**
 * Stands where the code's own strings are hidden; it returns the fallback it is given.
 */
public final class EmptyMarker {
   public static String resolve(int index, String fallback) {
      return fallback;
   }
}
