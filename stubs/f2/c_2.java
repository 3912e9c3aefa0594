// Stands for androidx.webkit.WebViewAssetLoader (a = its path matchers; the constructor is package-private there).
package f2;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(List matchers) {
        this.a = matchers;
    }
}
