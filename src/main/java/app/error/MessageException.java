package app.error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked exception whose only state is the message; that message is also handed to Intrinsics.checkNotNullParameter.
 */
public final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "msg");
   }
}
