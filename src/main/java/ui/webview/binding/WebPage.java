/*
 * Ties a WebView to the screen's view models. bind keeps one WebPage per WebView in a view tag,
 * and builds a new one, with its clients, JavaScript bridges and bridge-event observer, only when
 * there is none or the AppConfigViewModel differs. On every call it refreshes the connection and
 * config view models and loads the page URL if it differs from the last one. The bridges feed
 * AppConfigViewModel.bridgeEvent, and onChanged turns each event's command into a connect, stop,
 * reload or reset action.
 */
package ui.webview.binding;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.android.br.tconnect.R;

import app.bridge.ConnectBridge;
import app.bridge.DisconnectBridge;
import app.bridge.PreferenceBridge;
import app.bridge.ReloadBridge;
import app.bridge.ResetBridge;
import app.bridge.StartBridge;
import app.bridge.StopBridge;
import app.bridge.ToggleBridge;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.presenter.callbacks.VideoChromeClient;
import app.ui.AssetWebViewClient;
import app.ui.Event;

import messages.MessageType;

import java.lang.ref.SoftReference;

/**
 * The web layout's page: installs AssetWebViewClient and the page bridges on the WebView, loads
 * the page named by APP_LAYOUT_WEBVIEW (an asset path or an https URL; index.html when absent)
 * and answers the bridges' commands with the screen's view models.
 */
public final class WebPage implements Observer<Event> {
    /**
     * Prefix for asset pages: page "home.html" loads ASSETS + "home.html".
     */
    public static final String ASSETS = "https://appassets.androidplatform.net/assets/";
    public final WebView webView;
    public final AppConfigViewModel appConfigViewModel;
    public ConnectionViewModel connectionViewModel;
    public ConfigViewModel configViewModel;
    public String url;

    public WebPage(WebView webView, AppConfigViewModel appConfigViewModel) {
        this.webView = webView;
        this.appConfigViewModel = appConfigViewModel;
    }

    public static void bind(WebView webView, String page, ConnectionViewModel connectionViewModel, ConfigViewModel configViewModel, AppConfigViewModel appConfigViewModel) {
        if (appConfigViewModel == null) {
            // Without an AppConfigViewModel there is nothing for the bridges to talk to, so the
            // WebView is left as it is.
            return;
        }
        WebPage webPage = (WebPage) webView.getTag(R.id.webPage);
        if (webPage == null || webPage.appConfigViewModel != appConfigViewModel) {
            webPage = new WebPage(webView, appConfigViewModel);
            webView.setTag(R.id.webPage, webPage);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new AssetWebViewClient(new SoftReference<>(webView.getContext())));
            webView.setWebChromeClient(new VideoChromeClient(new SoftReference<>(webView.getContext())));
            webView.addJavascriptInterface(new ConnectBridge(appConfigViewModel), "DtConnect");
            webView.addJavascriptInterface(new DisconnectBridge(appConfigViewModel), "DtDisconnect");
            webView.addJavascriptInterface(new StartBridge(appConfigViewModel), "DtStart");
            webView.addJavascriptInterface(new StopBridge(appConfigViewModel), "DtStop");
            webView.addJavascriptInterface(new ToggleBridge(appConfigViewModel), "DtToggle");
            webView.addJavascriptInterface(new ReloadBridge(appConfigViewModel), "DtReload");
            webView.addJavascriptInterface(new ResetBridge(appConfigViewModel), "DtReset");
            webView.addJavascriptInterface(new PreferenceBridge(appConfigViewModel), "DtPreference");
            // observeForever needs no lifecycle owner, so this page keeps receiving bridge events
            // while it stays registered.
            appConfigViewModel.bridgeEvent.observeForever(webPage);
        }
        // Refreshed on every bind, so commands use the latest view models even when the page
        // object is reused.
        webPage.connectionViewModel = connectionViewModel;
        webPage.configViewModel = configViewModel;
        String url = page == null || page.isEmpty() ? ASSETS + "index.html" : page.startsWith("https://") ? page : ASSETS + page;
        // Loading only when the URL changed keeps a repeat bind from reloading the page.
        if (!url.equals(webPage.url)) {
            webPage.url = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onChanged(Event event) {
        // A null event or an event with no content left ends the call.
        String command = event == null ? null : (String) event.getContentIfNotHandled();
        if (command == null) {
            return;
        }
        // Any command starting with "toggle" becomes "stop" when isConnected is true and "start"
        // otherwise, including when no ConnectionViewModel is set.
        if (command.startsWith("toggle")) {
            boolean connected = this.connectionViewModel != null && Boolean.TRUE.equals(this.connectionViewModel.isConnected.getValue());
            command = connected ? "stop" : "start";
        }
        switch (command) {
            case "connect":
            case "start":
                if (this.connectionViewModel != null) {
                    this.connectionViewModel.connect();
                }
                return;
            case "disconnect":
            case "stop":
                // Stop does not go through a view model: it sends MSG_STATE_STOP with the
                // WebView's context.
                MessageType.MSG_STATE_STOP.send(this.webView.getContext());
                return;
            case "reload":
                if (this.configViewModel != null) {
                    this.configViewModel.publishSelectedConfig();
                    this.configViewModel.loadCategories();
                }
                return;
            // Reset does what reload does and then refreshes the connection state.
            case "reset":
                if (this.configViewModel != null) {
                    this.configViewModel.publishSelectedConfig();
                    this.configViewModel.loadCategories();
                }
                if (this.connectionViewModel != null) {
                    this.connectionViewModel.refreshState();
                }
                return;
            // Unknown commands are dropped.
            default:
        }
    }
}
