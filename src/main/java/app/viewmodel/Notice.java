package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable title and content pair. Both values go through Intrinsics.checkNotNullParameter when the notice is constructed.
 */
public final class Notice {
   public final String title;
   public final String content;

   public Notice(String title, String content) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      this.title = title;
      this.content = content;
   }
}
