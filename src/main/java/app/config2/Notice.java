package app.config2;

/**
 * Immutable title and content pair. Both values go through a0_2.h when the notice is constructed.
 */
public final class Notice {
   public final String title;
   public final String content;

   public Notice(String title, String content) {
      d9.a0_2.h("title", title);
      d9.a0_2.h("content", content);
      this.title = title;
      this.content = content;
   }
}
