// R8-merged static holder: bind = the web layout's page binding
package app.concurrent.base;

public abstract class CasAccessor {
    public static void bind(android.webkit.WebView webView, String page, app.config2.ConnectionViewModel vpnModel, app.config2.ConfigViewModel statusModel, app.config2.AppConfigViewModel configModel, app.config2.AppTextViewModel logModel, app.config2.UserViewModel reportModel) {
        ui.webview.binding.WebPage.bind(webView, page, vpnModel, statusModel, configModel);
    }
}
