package app.ui;

/**
 * An event that is read once: the first getContentIfNotHandled returns the content, later calls
 * return null.
 */
public class Event {
   public boolean handled;
   public final Object content;

   public Event(Object content) {
      this.content = content;
   }

   public final Object getContentIfNotHandled() {
      if (this.handled) {
         return null;
      }
      this.handled = true;
      return this.content;
   }

   public final Object consume() {
      return this.getContentIfNotHandled();
   }

   public final void markHandled() {
      this.handled = true;
   }
}
