package ui.webview.binding;

import android.view.View;
import android.webkit.WebView;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.layout_webview, whose root is the page's WebView. The screen sets the view
 * models under the names of its own layout; each is handed to the variable of the same type.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public AppConfigViewModel configModel;
    public ConfigViewModel statusModel;
    public AppTextViewModel logModel;
    public UserViewModel reportModel;
    public ConnectionViewModel vpnModel;

    public WebViewBinding(View root, WebView webView) {
        super(null, root, 11);
        this.webView = webView;
    }

    public abstract void setConfigModel(AppConfigViewModel appConfigViewModel);

    public abstract void setStatusModel(ConfigViewModel configViewModel);

    public abstract void setLogModel(AppTextViewModel appTextViewModel);

    public abstract void setReportModel(UserViewModel userViewModel);

    public abstract void setVpnModel(ConnectionViewModel connectionViewModel);

    public final void setMainViewModel(AppConfigViewModel appConfigViewModel) {
        setConfigModel(appConfigViewModel);
    }

    public final void setServiceViewModel(ConfigViewModel configViewModel) {
        setStatusModel(configViewModel);
    }

    public final AppTextViewModel getUserViewModel() {
        return this.logModel;
    }

    public final void setUserViewModel(AppTextViewModel appTextViewModel) {
        setLogModel(appTextViewModel);
    }

    public final ConnectionViewModel getConnectionViewModel() {
        return this.vpnModel;
    }

    public final void setConnectionViewModel(ConnectionViewModel connectionViewModel) {
        setVpnModel(connectionViewModel);
    }

    public final UserViewModel getUserState() {
        return this.reportModel;
    }

    public final void setUserState(UserViewModel userViewModel) {
        setReportModel(userViewModel);
    }
}
