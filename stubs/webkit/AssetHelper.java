// Stands for androidx.webkit.internal.AssetHelper (its context is private there: mContext).
package webkit;

import android.content.Context;

public final class AssetHelper extends androidx.webkit.internal.AssetHelper {
    public final Context mContext;

    public AssetHelper(Context context) {
        super(context);
        this.mContext = context;
    }
}
