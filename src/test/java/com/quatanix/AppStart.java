/*
 * These Robolectric tests start MainActivity over configs stored in MMKV and print or check what
 * the screen then shows, and they hold helpers that other tests reuse. seed must run before an
 * activity is built, because the stored "configs" value is what the activity lists as it starts.
 * connect drives the screen the way a user would: it picks a config by its shown name, types
 * credentials, grants consent and clicks the connect button. It then runs DtVpnService from the
 * intent that click queued, and awaitState waits until the service manager and the view model
 * agree on the wanted state. dump turns the visible view tree into indented text that can be
 * printed and searched.
 */
package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.content.Intent;

import com.android.br.tconnect.R;
import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.MainScreenTest;
import com.velrifen.service.DtVpnService;
import com.velrifen.service.ShadowTunBuilder;
import com.velrifen.service.VpnServiceManager;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import tunnel.LocalServers;

/**
 * The README's start: DtApplication and MainActivity through their lifecycle, with two stored
 * configs in two categories, then what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    /**
     * Builds one config as JSON text by concatenation, with no escaping, so name and category must
     * hold no quote or backslash. id also becomes the sorter, and categoryId becomes the
     * category's sorter. SSH_DIRECT gets an empty payload and every other mode gets an HTTP
     * request with [crlf] markers. Modes starting with SSL also get sni and tls_version, so
     * config(2, "SSL Local", "SSL_DIRECT", 2, "SSL") carries both the payload and the TLS fields.
     */
    public static String config(int id, String name, String mode, int categoryId, String category) {
        // Callers point a config at a live server by replacing the text 2222 with a real port, so
        // that number must not appear anywhere else in the result.
        return "{\"id\":" + id + ",\"user_id\":\"u1\",\"category_id\":" + categoryId + ",\"name\":\"" + name + "\",\"description\":null,"
                + "\"cdns\":[],\"status\":\"ACTIVE\",\"sorter\":" + id + ",\"auth\":{\"username\":\"\",\"password\":\"\",\"v2ray_uuid\":null},"
                + "\"url_check_user\":\"http://127.0.0.1:1/check\",\"icon\":null,"
                + "\"category\":{\"id\":" + categoryId + ",\"user_id\":\"u1\",\"name\":\"" + category + "\",\"status\":\"ACTIVE\",\"sorter\":" + categoryId + ",\"color\":\"#2E7D32\"},"
                + "\"mode\":\"" + mode + "\",\"server\":{\"host\":\"127.0.0.1\",\"port\":2222},\"dns_server\":{\"dns1\":\"192.168.0.53\",\"dns2\":\"192.168.0.54\"},"
                + "\"udp_ports\":[7300],\"payload\":\"" + (mode.equals("SSH_DIRECT") ? "" : "GET / HTTP/1.1[crlf][crlf]") + "\"" + (mode.startsWith("SSL") ? ",\"sni\":\"localhost\",\"tls_version\":\"TLSv1.2\"" : "") + "}";
    }

    // Stores the configs the way the app keeps them (MMKV "configs")
    public static void seed() {
        // The two configs have ids 1 and 2 and sit in different categories, so the screen shows
        // two groups.
        MMKV.defaultMMKV().encode("configs", "[" + config(1, "SSH Local", "SSH_DIRECT", 1, "SSH") + "," + config(2, "SSL Local", "SSL_DIRECT", 2, "SSL") + "]");
    }

    @Test
    public void start() {
        seed();
        // setup() takes the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work the start posted, such as LiveData observers filling the list,
        // before the tree is read.
        ShadowLooper.idleMainLooper();
        StringBuilder screen = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, screen);
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("== screen of " + activity.getClass().getName() + ":\n" + screen);
        // The dumped screen is the failure message, so a failing run shows what was actually on
        // screen.
        assertTrue(screen.toString(), screen.indexOf("SSH Local") >= 0 && screen.indexOf("SSL Local") >= 0);
    }

    // The web layout: the page it loads and the JavaScript calls it receives
    @Test
    @Config(shadows = WebScreenPrinter.Recorder.class)
    public void startWeb() throws Exception {
        seed();
        WebScreenPrinter.seed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(WebScreenPrinter.print(activity));
    }

    // Connecting from the screen: a stored SSH_DIRECT config pointing at the local SSH server
    @Test
    @Config(shadows = ShadowTunBuilder.class)
    public void connect() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            MMKV.defaultMMKV().encode("configs", "[" + config(1, "SSH Local", "SSH_DIRECT", 1, "SSH").replace("2222", String.valueOf(servers.sshPort())) + "]");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // This call returns only after both the view model and the service manager report
            // CONNECTED.
            ServiceController<DtVpnService> service = connect(activity, "SSH Local", "CONNECTED");
            StringBuilder screen = new StringBuilder();
            dump(activity.getWindow().getDecorView(), 0, screen);
            System.out.println("== after CONECTAR:\n" + screen);
            // PARAR is the connect button's label while a tunnel is up.
            assertTrue(screen.toString(), screen.indexOf("CONNECTED") >= 0 && screen.indexOf("PARAR") >= 0);
            // PARAR reaches the service, which stops the tunnel
            activity.findViewById(R.id.btn_connect).performClick();
            awaitState(activity, "DISCONNECTED");
            // The service is destroyed only after the tunnel has reported DISCONNECTED, and before
            // the servers close.
            service.destroy();
        }
    }

    // CONECTAR on the named config with user and password typed, the VPN consent given before; the started service
    public static ServiceController<DtVpnService> connect(MainActivity activity, String name, String state) throws InterruptedException {
        // Flushes pending posts so that the config rows exist before one is searched for by its
        // text.
        ShadowLooper.idleMainLooper();
        ((View) MainScreenTest.withText(activity.getWindow().getDecorView(), name).getParent()).performClick();
        ((EditText) activity.findViewById(R.id.username)).setText("user");
        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        ShadowLooper.idleMainLooper();
        // A null prepare result means consent was already given, so the click starts the service
        // instead of asking for consent.
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R.id.btn_connect).performClick();
        ShadowLooper.idleMainLooper();
        Intent started;
        // The empty loop skips any services started earlier until it reaches the DtVpnService
        // intent that the click queued.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !DtVpnService.class.getName().equals(started.getComponent().getClassName())) {
        }
        // Robolectric only records a started service, so the test builds the service from that
        // intent itself; startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
        ServiceController<DtVpnService> service = Robolectric.buildService(DtVpnService.class, started).create().startCommand(0, 1);
        awaitState(activity, state);
        return service;
    }

    // Until the service's state has reached the screen
    public static void awaitState(MainActivity activity, String state) throws InterruptedException {
        // The wait is bounded at 20 seconds. Each 50 ms pass idles the main looper, so values that
        // tunnel threads post reach the view model. If time runs out, the asserts below fail and
        // show the actual state.
        long end = System.currentTimeMillis() + 20000;
        while (!(state.equals(activity.getConnectionViewModel().connectionStatus.getValue()) && state.equals(VpnServiceManager.INSTANCE.getState()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(state, VpnServiceManager.INSTANCE.getState());
        assertEquals(state, activity.getConnectionViewModel().connectionStatus.getValue());
    }

    // Each test builds a new application, which starts Koin again
    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The view tree's texts, one view a line, indented by depth
    public static void dump(View view, int depth, StringBuilder out) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // An empty EditText that has a hint prints the hint in brackets, so a blank username
            // field shows as [hint text].
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() != 0) {
                // Each line is indented by two spaces per level, so a TextView at depth 3 prints
                // as six spaces followed by "TextView: SSH Local".
                out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
