// Stands for androidx.webkit.WebViewAssetLoader.PathMatcher (a = httpEnabled, b = authority, c = path prefix, d = handler).
package l1;

public final class e_2 {
    public final boolean a;
    public final String b;
    public final String c;
    public final d_2 d;

    public e_2(String authority, String path, boolean httpEnabled, d_2 handler) {
        this.b = authority;
        this.c = path;
        this.a = httpEnabled;
        this.d = handler;
    }
}
