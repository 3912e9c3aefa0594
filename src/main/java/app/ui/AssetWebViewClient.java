/*
 * A WebView client that serves bundled assets for requests to appassets.androidplatform.net under
 * /assets/, writes cookies to storage after each page load, and hands non-http(s) links to other
 * apps. The constructor needs a live Context from the soft reference to build its single path
 * matcher. shouldInterceptRequest walks that matcher list, and shouldOverrideUrlLoading later uses
 * the same reference to start activities.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.util.Pair;
import androidx.webkit.WebViewClientCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import webkit.AssetHelper;
import webkit.WebViewAssetLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class AssetWebViewClient extends WebViewClientCompat {
    public final WebViewAssetLoader loader;
    /**
     * Held softly, so both the constructor and shouldOverrideUrlLoading throw if the Context has
     * been cleared.
     */
    public final SoftReference contextRef;

    // Serves the app's assets under /assets/ on appassets.androidplatform.net
    public AssetWebViewClient(SoftReference softReference) {
        this.contextRef = softReference;
        List list = new ArrayList();
        Object referent = softReference.get();
        Intrinsics.checkNotNull(referent);
        Context context = (Context) referent;
        WebViewAssetLoader.AssetsPathHandler assetsHandler = new WebViewAssetLoader.AssetsPathHandler(context);
        list.add(new Pair("/assets/", assetsHandler));
        ArrayList matchers = new ArrayList();
        for (Pair pair : (List<Pair>) list) {
            String prefix = (String) pair.first;
            WebViewAssetLoader.AssetsPathHandler handler = (WebViewAssetLoader.AssetsPathHandler) pair.second;
            // false disables http, so only https URLs on this host can match the scheme test in
            // shouldInterceptRequest.
            matchers.add(new WebViewAssetLoader.PathMatcher("appassets.androidplatform.net", prefix, false, handler));
        }
        this.loader = new WebViewAssetLoader(matchers);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Enables cookies, then flushes them from memory to persistent storage once each page
        // finishes.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.getInstance().acceptCookie();
        CookieManager.getInstance().flush();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        // Tries each matcher in order, and returning null lets the WebView load the URL itself.
        Iterator it = this.loader.mMatchers.iterator();
        String prefix;
        WebViewAssetLoader.AssetsPathHandler pathHandler;
        do {
            if (!it.hasNext()) {
                return null;
            }
            WebViewAssetLoader.PathMatcher pathMatcher = (WebViewAssetLoader.PathMatcher) it.next();
            pathMatcher.getClass();
            boolean isHttp = url.getScheme().equals("http");
            prefix = pathMatcher.mPath;
            // A matcher applies when the scheme is https (or http if enabled), the authority
            // equals its host, and the path starts with its prefix.
            pathHandler = (!isHttp || pathMatcher.mHttpEnabled) && (url.getScheme().equals("http") || url.getScheme().equals("https")) && url.getAuthority().equals(pathMatcher.mAuthority) && url.getPath().startsWith(prefix) ? pathMatcher.mHandler : null;
        } while (pathHandler == null);
        // Strips the prefix to get the asset path, e.g. "/assets/www/index.html" becomes
        // "www/index.html".
        String path = url.getPath().replaceFirst(prefix, "");
        try {
            AssetHelper assetHelper = pathHandler.mAssetHelper;
            assetHelper.getClass();
            String assetPath;
            // Drops one leading slash so AssetManager gets a relative name, while a lone "/" is
            // kept as it is.
            if (path.length() > 1 && path.charAt(0) == '/') {
                assetPath = path.substring(1);
            } else {
                assetPath = path;
            }
            // Streaming access; .svgz assets are gzip-compressed
            InputStream stream = assetHelper.mContext.getAssets().open(assetPath, 2);
            InputStream input = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
            String mimeType = AssetHelper.guessMimeType(path);
            webResourceResponse = new WebResourceResponse(mimeType, null, input);
        } catch (IOException e) {
            Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
            // A missing asset gets an empty response rather than null, so the request never goes
            // on to the network.
            webResourceResponse = new WebResourceResponse(null, null, null);
        }
        return webResourceResponse;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Web links stay in the WebView, and other schemes such as mailto: or tel: go to an
        // ACTION_VIEW intent.
        if (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false)) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            Object referent = this.contextRef.get();
            Intrinsics.checkNotNull(referent);
            ((Context) referent).startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return true;
        }
    }
}
