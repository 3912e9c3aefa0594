/*
 * These helpers drive and print the web layout. seed clears the recorded scripts, turns on
 * APP_LAYOUT_WEBVIEW_ENABLED in MMKV and reports the WebView feature as present. Recorder collects
 * every script that any WebView evaluates. print reads the URL the activity's WebView loaded last;
 * for a page under WebPage.ASSETS it also reads the HTML from the app's assets and reduces it to
 * plain text. It then appends each recorded script without its try/catch wrapper.
 */
package com.quatanix;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quatanix.presenter.MainActivity;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import ui.webview.binding.WebPage;

/**
 * The web layout's start: stores APP_LAYOUT_WEBVIEW_ENABLED, and prints the page MainActivity
 * loaded and the JavaScript calls it received. Needs Recorder among the test's shadows.
 */
public final class WebScreenPrinter {

    /** A WebView shadow that keeps every evaluateJavascript call, not only the last one. */
    @Implements(WebView.class)
    public static class Recorder extends ShadowWebView {
        /**
         * This list is static and shared by every WebView; only seed clears it, so scripts would
         * otherwise carry over from one test to the next.
         */
        public static final List<String> calls = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            calls.add(script);
            // Calling the superclass keeps ShadowWebView's own bookkeeping for the call.
            super.evaluateJavascript(script, callback);
        }
    }

    // Before the activity starts
    public static void seed() {
        Recorder.calls.clear();
        MMKV.defaultMMKV().encode("app_config", "[{\"name\":\"APP_LAYOUT_WEBVIEW_ENABLED\",\"type\":\"BOOLEAN\",\"value\":true}]");
        // Makes a check for the android.software.webview feature report that it is present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.webview", true);
    }

    public static String print(MainActivity activity) throws Exception {
        WebView webView = activity.webViewBinding.webView;
        String url = shadowOf(webView).getLastLoadedUrl();
        StringBuilder out = new StringBuilder("== page: ").append(url).append('\n');
        if (url != null && url.startsWith(WebPage.ASSETS)) {
            // The asset name is whatever follows the ASSETS prefix in the URL.
            try (InputStream in = activity.getAssets().open(url.substring(WebPage.ASSETS.length()))) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // Drops whole script and title elements, turns every other tag into a space and
                // collapses whitespace, so "<p>Hi</p>\n<b>x</b>" becomes "Hi x".
                String text = html.replaceAll("(?s)<script.*?</script>|<title>.*?</title>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim();
                out.append(text).append('\n');
            }
        }
        out.append("== JavaScript calls:\n");
        for (String call : Recorder.calls) {
            // Only the exact wrapper text is removed; a script written any other way is printed
            // unchanged.
            out.append(call.replace("javascript:try { ", "").replace(" } catch(e) { console.log(e) }", "")).append('\n');
        }
        return out.toString();
    }
}
