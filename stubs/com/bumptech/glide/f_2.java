// Stands for emoji2's DefaultEmojiCompatConfig (merged into a class in Glide's package): c = create(Context), which
// gives null where no emoji font provider is installed, as on this host
package com.bumptech.glide;

import android.content.Context;

public final class f_2 {
    public static app.dispatch.ProviderHolder c(Context context) {
        return null;
    }
}
