package ui.webview.binding;

import android.view.View;
import android.webkit.WebView;

import j0.n_2;

/**
 * A binding that may hold a WebView of its own.
 */
public abstract class BindingBase extends n_2 {
    public WebView webView;

    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
