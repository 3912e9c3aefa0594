// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (emoji2 is not among the dependencies): its context
package emoji;

import android.content.Context;

public final class EmojiProviderHolder {
    public final Context context;

    public EmojiProviderHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
