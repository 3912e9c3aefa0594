// Stand-in for emoji2's EmojiCompatInitializer (emoji2 is not among the dependencies): BackgroundDefaultLoader's context
package androidx.emoji2.text;

import android.content.Context;

public class EmojiCompatInitializer {
    public static class BackgroundDefaultLoader {
        public final Context mContext;

        public BackgroundDefaultLoader(Context context) {
            this.mContext = context.getApplicationContext();
        }
    }
}
