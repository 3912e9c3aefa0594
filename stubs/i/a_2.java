// Stands for androidx.webkit.internal.AssetHelper (t = its context, d = guessMimeType).
package i;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

public final class a_2 {
    public final Context t;

    public a_2(Context context) {
        this.t = context;
    }

    public static String d(String path) {
        return AssetHelper.guessMimeType(path);
    }
}
