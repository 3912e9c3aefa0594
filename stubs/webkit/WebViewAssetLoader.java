// Stands for androidx.webkit.WebViewAssetLoader (final there, its constructor package-private), its PathMatcher
// (package-private) and AssetsPathHandler (its helper private), whose fields the app's merged WebView client reads.
package webkit;

import android.content.Context;

import java.util.List;

public final class WebViewAssetLoader {
    public final List mMatchers;

    public WebViewAssetLoader(List matchers) {
        this.mMatchers = matchers;
    }

    public static final class PathMatcher {
        public final boolean mHttpEnabled;
        public final String mAuthority;
        public final String mPath;
        public final AssetsPathHandler mHandler;

        public PathMatcher(String authority, String path, boolean httpEnabled, AssetsPathHandler handler) {
            this.mAuthority = authority;
            this.mPath = path;
            this.mHttpEnabled = httpEnabled;
            this.mHandler = handler;
        }
    }

    public static final class AssetsPathHandler {
        public final AssetHelper mAssetHelper;

        public AssetsPathHandler(Context context) {
            this.mAssetHelper = new AssetHelper(context);
        }
    }
}
