/*
 * Hosts a single WebView under a toolbar, with JavaScript and DOM storage enabled. The toolbar's
 * up arrow and the back key both step back through page history before leaving the activity. The
 * page stack is written to the saved-state bundle and restored on recreation, so onCreate loads a
 * URL only on a fresh start. Every callback after onCreate checks binding for null.
 */
package com.quatanix.presenter;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.config.NamedValue;
import app.config.ValueStore;
import app.viewmodel.AppConfigViewModel;
import app.presenter.callbacks.VideoChromeClient;
import app.ui.AssetWebViewClient;

import callbacks.ViewModelInitializer;

import java.lang.ref.SoftReference;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import protect0.Protect;
import protect0.hidden.Hidden0;

import ui.webview.binding.WebActivityBinding;

/**
 * Activity showing web pages under a toolbar. The URL extra or APP_WEB_VIEW is loaded in onCreate,
 * via ViewModelInitializer index 5, which no MainActivity holder uses.
 */
public final class WebViewActivity extends AppCompatActivity {

    public final Lazy appConfigViewModel;
    public ActionBar actionBar;
    /**
     * Null until onCreate inflates the layout, which is why the later callbacks guard against
     * null.
     */
    public WebActivityBinding binding;

    static {
        // Binds the native method bodies and runs the native static initializer
        Protect.registerNativesForClass(33, WebViewActivity.class);
        Hidden0.special_clinit_33_60(WebViewActivity.class);
    }

    public WebViewActivity() {
        this.appConfigViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = WebActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        setSupportActionBar(this.binding.toolbar);
        this.actionBar = getSupportActionBar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Routing the up arrow through onBackPressed makes it go back a page first, rather than
        // close the activity.
        this.binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        // Passed a SoftReference, the client does not keep the activity strongly reachable.
        this.binding.webView.setWebViewClient(new AssetWebViewClient(new SoftReference<>(this)));
        this.binding.webView.setWebChromeClient(new VideoChromeClient(this));
        // A recreated activity gets its pages back in onRestoreInstanceState
        if (bundle != null) {
            return;
        }
        // The URL extra wins, and the config is consulted only when it is absent. A null config or
        // a missing APP_WEB_VIEW leaves url null, and nothing loads.
        String url = getIntent().getStringExtra("URL");
        if (url == null) {
            ValueStore values = ((AppConfigViewModel) this.appConfigViewModel.getValue()).getConfigValues().getValue();
            NamedValue namedValue = values == null ? null : values.findOrNull("APP_WEB_VIEW");
            url = namedValue == null ? null : (String) namedValue.value;
        }
        if (url != null) {
            this.binding.webView.loadUrl(url);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores only when the WebView has no history yet, so pages it already holds are not
        // overwritten.
        if (this.binding != null && this.binding.webView.copyBackForwardList().getSize() == 0) {
            this.binding.webView.restoreState(bundle);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.binding != null) {
            // Writes the WebView's back-forward list into the bundle, which onRestoreInstanceState
            // reads back.
            this.binding.webView.saveState(bundle);
        }
    }

    @Override
    public final void onDestroy() {
        if (this.binding != null) {
            // The WebView is destroyed before super.onDestroy, while the activity is still in
            // place.
            this.binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (this.binding != null && this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

}
