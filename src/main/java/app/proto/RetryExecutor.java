package app.proto;

import kotlin.jvm.functions.Function0;

/**
 * runRetryWithBackoff: runs the call up to three times, waiting 100 ms and then 200 ms between
 * tries, and throws the last failure.
 */
public final class RetryExecutor {
   public static Object run(Function0 call) {
      long delay = 100L;
      for (int attempt = 1; ; attempt++) {
         try {
            return call.invoke();
         } catch (RuntimeException exception) {
            if (attempt == 3) {
               throw exception;
            }
         }
         try {
            Thread.sleep(delay);
         } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
         }
         delay *= 2;
      }
   }
}
