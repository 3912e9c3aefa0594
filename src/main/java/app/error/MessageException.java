package app.error;

import d9.a0_2;

/**
 * Checked exception whose only state is the message; that message is also handed to a0_2.h.
 */
public final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
      a0_2.h("msg", message);
   }
}
