/*
 * Builds MainActivity with Robolectric before each test, with WebScreenPrinter.Recorder as a
 * shadow, so the javascript: calls sent to the page collect in WebScreenPrinter.Recorder.calls.
 * Tests set LiveData values on the activity's view models or call the bridge objects the WebView
 * exposes, then idle the main looper. After that they check the recorded calls, the latest
 * bridgeEvent command and the broadcasts sent. The two seed calls run before the build. Teardown
 * resets the shared VpnServiceManager state and stops Koin so nothing carries into the next test.
 */
package ui.webview.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.bridge.ConnectBridge;
import app.bridge.DisconnectBridge;
import app.bridge.PreferenceBridge;
import app.bridge.ReloadBridge;
import app.bridge.ResetBridge;
import app.bridge.StartBridge;
import app.bridge.StopBridge;
import app.bridge.ToggleBridge;
import app.ui.AssetWebViewClient;
import app.ui.Event;

import com.quatanix.AppStart;
import com.quatanix.WebScreenPrinter;
import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.WebViewActivity;
import com.quatanix.presenter.services.QSTileServiceTest;
import com.velrifen.service.VpnServiceManager;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import messages.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The web layout of MainActivity (APP_LAYOUT_WEBVIEW_ENABLED), its page, the bridges and
 * WebViewActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = WebScreenPrinter.Recorder.class)
public class WebLayoutTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start() {
        AppStart.seed();
        WebScreenPrinter.seed();
        // setup() takes the activity through create, start and resume to visible; idling then runs
        // what those steps posted, before the WebView is taken from the binding.
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        idle();
        this.webView = this.activity.webViewBinding.webView;
    }

    @After
    public void stop() {
        this.controller.pause().stop().destroy();
        // The VPN state is a singleton shared across tests; resetting it keeps a CONNECTED state
        // from one test out of the next.
        VpnServiceManager.INSTANCE.setState("DISCONNECTED");
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    private static void idle() {
        // Robolectric keeps posted main-looper tasks until they are idled, so every check here
        // comes after an idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object bridge(String name) {
        // Returns the object the activity registered under that JavaScript name, so tests call
        // bridges the way the page would.
        return shadowOf(this.webView).getJavascriptInterface(name);
    }

    // The last connect was answered; the next one shows as a new event
    private void handled() {
        // A handled Event overwrites the previous request, so the next check can only see a value
        // that the next bridge call sets.
        Event answered = new Event(null);
        answered.markHandled();
        this.activity.getConnectionViewModel().connectRequest.setValue(answered);
    }

    private Object command() {
        // The content of the latest bridge event, such as connect or toggle:SSH Local.
        return this.activity.getAppConfigViewModel().bridgeEvent.getValue().content;
    }

    @Test
    public void pageLoadsAndReceivesTheState() throws Exception {
        assertEquals(WebPage.ASSETS + "index.html", shadowOf(this.webView).getLastLoadedUrl());
        assertTrue(this.webView.getSettings().getJavaScriptEnabled());
        // Connected, as the VPN service holds and tells it; a log line refreshes from the former
        VpnServiceManager.INSTANCE.setState("CONNECTED");
        QSTileServiceTest.state(RuntimeEnvironment.getApplication(), MessageType.MSG_STATE_START_SUCCESS);
        this.activity.getConnectionViewModel().successText.setValue(new Event("it's on"));
        this.activity.getConnectionViewModel().errorText.setValue(new Event("Falhou"));
        idle();
        List<String> calls = WebScreenPrinter.Recorder.calls;
        // Each listener call is wrapped in try/catch with console.log, so a page without that
        // function logs the error instead of failing.
        String configClick = "javascript:try { dtConfigClickListener() } catch(e) { console.log(e) }";
        // Nothing was clicked yet; a saved config is a click
        assertFalse(calls.toString(), calls.contains(configClick));
        this.activity.getConfigViewModel().configClicked.setValue(new Event(null));
        idle();
        assertTrue(calls.toString(), calls.contains(configClick));
        assertTrue(calls.toString(), calls.contains("javascript:try { dtVpnStateListener('CONNECTED') } catch(e) { console.log(e) }"));
        assertTrue(calls.toString(), calls.contains("javascript:try { dtVpnStartedSuccessListener() } catch(e) { console.log(e) }"));
        assertTrue(calls.toString(), calls.contains("javascript:try { dtCheckUserStartedListener() } catch(e) { console.log(e) }"));
        // The apostrophe in it's on is sent escaped with a backslash, so it cannot end the
        // single-quoted JavaScript argument.
        assertTrue(calls.toString(), calls.contains("javascript:try { dtShowSuccessToastListener('it\\'s on') } catch(e) { console.log(e) }"));
        assertTrue(calls.toString(), calls.contains("javascript:try { dtShowErrorToastListener('Falhou') } catch(e) { console.log(e) }"));
        // The printed screen holds both page text, here Connect, and the recorded calls.
        String screen = WebScreenPrinter.print(this.activity);
        assertTrue(screen, screen.contains("Connect") && screen.contains("dtVpnStateListener('CONNECTED')"));
    }

    @Test
    public void bridgesReachTheViewModels() {
        ((ConnectBridge) bridge("DtConnect")).execute();
        idle();
        assertEquals("connect", command());
        // Connect, start and toggle each leave a connect request whose content is false.
        assertEquals(Boolean.FALSE, this.activity.getConnectionViewModel().connectRequest.getValue().content);

        handled();
        ((StartBridge) bridge("DtStart")).execute();
        idle();
        assertEquals("start", command());
        assertEquals(Boolean.FALSE, this.activity.getConnectionViewModel().connectRequest.getValue().content);

        handled();
        ((ToggleBridge) bridge("DtToggle")).execute("SSH Local");
        idle();
        assertEquals("toggle:SSH Local", command());
        assertEquals(Boolean.FALSE, this.activity.getConnectionViewModel().connectRequest.getValue().content);

        // Disconnect and stop each send exactly one broadcast, with action DT_ACTION_SERVICE and
        // the MSG_STATE_STOP ordinal under key; the -1 default makes the check fail when the extra
        // is missing.
        for (Runnable stop : new Runnable[] {((DisconnectBridge) bridge("DtDisconnect"))::execute, ((StopBridge) bridge("DtStop"))::execute}) {
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
            stop.run();
            idle();
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            assertEquals(1, sent.size());
            assertEquals("DT_ACTION_SERVICE", sent.get(0).getAction());
            assertEquals(MessageType.MSG_STATE_STOP.ordinal(), sent.get(0).getIntExtra("key", -1));
        }
        // After both have run, the command reads stop.
        assertEquals("stop", command());

        // Connected, toggle stops
        this.activity.getConnectionViewModel().setConnectionState("CONNECTED");
        // While the view model is connected, a toggle with no argument is answered with one
        // broadcast besides the toggle command.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        ((ToggleBridge) bridge("DtToggle")).execute();
        idle();
        assertEquals("toggle", command());
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

        ((ReloadBridge) bridge("DtReload")).execute();
        idle();
        assertEquals("reload", command());
        ((ResetBridge) bridge("DtReset")).execute();
        idle();
        assertEquals("reset", command());

        PreferenceBridge preference = (PreferenceBridge) bridge("DtPreference");
        // A set preference comes back as JSON holding its value; an unknown key gives an empty
        // object.
        assertEquals("{\"value\":true}", preference.execute("APP_LAYOUT_WEBVIEW_ENABLED"));
        assertEquals("{}", preference.execute("APP_MISSING"));
    }

    @Test
    public void assetClientServesAssetsOverHttpsOnly() throws Exception {
        // The client holds the activity only through a SoftReference.
        AssetWebViewClient client = new AssetWebViewClient(new SoftReference<>(this.activity));
        WebResourceResponse page = client.shouldInterceptRequest(this.webView, request(WebPage.ASSETS + "index.html"));
        assertEquals("text/html", page.getMimeType());
        assertTrue(new String(page.getData().readAllBytes(), "UTF-8").contains("function dtVpnStateListener"));
        WebResourceResponse missing = client.shouldInterceptRequest(this.webView, request(WebPage.ASSETS + "none.html"));
        // A missing asset under the asset URL still gets a response, with null data, rather than
        // null.
        assertNull(missing.getData());
        // Plain http and any other host give null, which leaves the WebView to load them itself;
        // shouldOverrideUrlLoading returning false likewise lets the WebView go on.
        assertNull(client.shouldInterceptRequest(this.webView, request("http://appassets.androidplatform.net/assets/index.html")));
        assertNull(client.shouldInterceptRequest(this.webView, request("https://127.0.0.1/assets/index.html")));
        assertFalse(client.shouldOverrideUrlLoading(this.webView, "https://127.0.0.1/"));
    }

    /**
     * Wraps the given URL in a fixed GET main-frame request that is not a redirect and has no
     * gesture or headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void webViewActivityLoadsItsUrlAndGoesBack() {
        String url = WebPage.ASSETS + "index.html";
        // The page to show travels in the URL extra.
        Intent intent = new Intent(this.activity, WebViewActivity.class).putExtra("URL", url);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.binding.webView;
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient() instanceof AssetWebViewClient);
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Ajuda");
        assertEquals("Ajuda", web.binding.toolbar.getTitle().toString());
        // Full-screen video: a second request while one shows hides it, and the page's own exit then finds nothing to hide
        android.webkit.WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        android.view.View video = new android.view.View(web);
        int[] hidden = {0};
        // hidden counts calls on either callback; a count of 1 at the end means the hide ran once
        // in all.
        chrome.onShowCustomView(video, () -> hidden[0]++);
        // The custom view goes straight onto the window's decor view.
        assertEquals(web.getWindow().getDecorView(), video.getParent());
        chrome.onShowCustomView(new android.view.View(web), () -> hidden[0]++);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(1, hidden[0]);
        // The page navigated on to a second one
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(WebPage.ASSETS + "second.html");
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
