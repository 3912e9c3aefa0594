package ui.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.android.br.tconnect.R;

/**
 * Binding of R.layout.activity_web_view, WebViewActivity's screen: a toolbar over a WebView.
 */
public final class WebActivityBinding {
    public final View root;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebActivityBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.web_view);
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        return new WebActivityBinding(inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
