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
    public static final String ASSETS = "https://appassets.androidplatform.net/assets/";
    public final WebView webView;
    public final AppConfigViewModel configModel;
    public ConnectionViewModel vpnModel;
    public ConfigViewModel statusModel;
    public String url;

    public WebPage(WebView webView, AppConfigViewModel configModel) {
        this.webView = webView;
        this.configModel = configModel;
    }

    public static void bind(WebView webView, String page, ConnectionViewModel vpnModel, ConfigViewModel statusModel, AppConfigViewModel configModel) {
        if (configModel == null) {
            return;
        }
        WebPage webPage = (WebPage) webView.getTag(R.id.webPage);
        if (webPage == null || webPage.configModel != configModel) {
            webPage = new WebPage(webView, configModel);
            webView.setTag(R.id.webPage, webPage);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new AssetWebViewClient(new SoftReference<>(webView.getContext())));
            webView.setWebChromeClient(new VideoChromeClient(new SoftReference<>(webView.getContext())));
            webView.addJavascriptInterface(new ConnectBridge(configModel), "DtConnect");
            webView.addJavascriptInterface(new DisconnectBridge(configModel), "DtDisconnect");
            webView.addJavascriptInterface(new StartBridge(configModel), "DtStart");
            webView.addJavascriptInterface(new StopBridge(configModel), "DtStop");
            webView.addJavascriptInterface(new ToggleBridge(configModel), "DtToggle");
            webView.addJavascriptInterface(new ReloadBridge(configModel), "DtReload");
            webView.addJavascriptInterface(new ResetBridge(configModel), "DtReset");
            webView.addJavascriptInterface(new PreferenceBridge(configModel), "DtPreference");
            configModel.bridgeEvent.observeForever(webPage);
        }
        webPage.vpnModel = vpnModel;
        webPage.statusModel = statusModel;
        String url = page == null || page.isEmpty() ? ASSETS + "index.html" : page.startsWith("https://") ? page : ASSETS + page;
        if (!url.equals(webPage.url)) {
            webPage.url = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onChanged(Event event) {
        String command = event == null ? null : (String) event.getContentIfNotHandled();
        if (command == null) {
            return;
        }
        if (command.startsWith("toggle")) {
            boolean connected = this.vpnModel != null && Boolean.TRUE.equals(this.vpnModel.isConnected.getValue());
            command = connected ? "stop" : "start";
        }
        switch (command) {
            case "connect":
            case "start":
                if (this.vpnModel != null) {
                    this.vpnModel.connect();
                }
                return;
            case "disconnect":
            case "stop":
                MessageType.MSG_STATE_STOP.send(this.webView.getContext());
                return;
            case "reload":
                if (this.statusModel != null) {
                    this.statusModel.publishSelectedConfig();
                    this.statusModel.loadCategories();
                }
                return;
            case "reset":
                if (this.statusModel != null) {
                    this.statusModel.publishSelectedConfig();
                    this.statusModel.loadCategories();
                }
                if (this.vpnModel != null) {
                    this.vpnModel.refreshState();
                }
                return;
            default:
        }
    }
}
