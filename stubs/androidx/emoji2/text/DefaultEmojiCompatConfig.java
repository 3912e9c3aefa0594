// Stand-in for emoji2's DefaultEmojiCompatConfig: create(Context) gives null where no emoji font provider is installed,
// as on this host
package androidx.emoji2.text;

import android.content.Context;

public final class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        return null;
    }
}
