// Stands for androidx.webkit.WebViewAssetLoader.AssetsPathHandler (a = its asset helper).
package l1;

import android.content.Context;

public final class d_2 {
    public final i.a_2 a;

    public d_2(Context context) {
        this.a = new i.a_2(context);
    }
}
