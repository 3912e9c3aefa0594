/*
 * Holds the layout's WebView and five public view-model fields for data binding. The constructor
 * passes the root view to ViewDataBinding with no binding component and keeps the WebView.
 * Subclasses implement the five setters, and three final getters read back the matching fields.
 */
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
 * Binding of R.layout.layout_webview, whose root is the page's WebView, with the screen's view
 * models.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;
    /**
     * These fields are public, and this class never assigns them, so each is null until a setter
     * implementation or other code fills it in; the getters below return that null as it is.
     */
    public AppConfigViewModel mAppConfigViewModel;
    public ConfigViewModel mConfigViewModel;
    public AppTextViewModel mAppTextViewModel;
    public UserViewModel mUserViewModel;
    public ConnectionViewModel mConnectionViewModel;

    public WebViewBinding(View root, WebView webView) {
        super(null, root, 11);
        this.webView = webView;
    }

    public abstract void setAppConfigViewModel(AppConfigViewModel appConfigViewModel);

    public abstract void setConfigViewModel(ConfigViewModel configViewModel);

    public abstract void setAppTextViewModel(AppTextViewModel appTextViewModel);

    public abstract void setUserViewModel(UserViewModel userViewModel);

    public abstract void setConnectionViewModel(ConnectionViewModel connectionViewModel);

    public final AppTextViewModel getAppTextViewModel() {
        return this.mAppTextViewModel;
    }

    public final ConnectionViewModel getConnectionViewModel() {
        return this.mConnectionViewModel;
    }

    public final UserViewModel getUserViewModel() {
        return this.mUserViewModel;
    }
}
