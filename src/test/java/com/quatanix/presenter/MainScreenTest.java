/*
 * These Robolectric tests cover MainActivity's native screen. Each test gets a fresh activity over
 * AppStart's two seeded configs, plus a few label texts so message keys resolve. Tests either
 * click views found by their shown text, or set values on the activity's view models and on
 * DialogState to raise events. They then check the showing StatusDialog, toasts, started intents,
 * MMKV values and the service manager's state. Connecting tests reuse AppStart.connect and
 * awaitState against LocalServers, and they end the tunnel before the servers close. Process-wide
 * state, such as toasts, queued activity starts and the session log, is reset where a test depends
 * on it.
 */
package com.quatanix.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfigState;
import app.config.LabelValue;
import app.config.LabelValueList;
import app.config.NamedValue;
import app.config.ValueStore;
import app.log.MessageLog;
import app.ui.Event;
import app.vpn.StatusDialog;

import com.android.br.tconnect.R;
import com.mirarex.service.HotSpotService;
import com.mirarex.service.HotSpotServiceTest;
import com.quatanix.AppStart;
import com.quatanix.presenter.services.QSTileServiceTest;
import com.tencent.mmkv.MMKV;
import com.velrifen.service.DtVpnService;
import com.velrifen.service.ShadowTunBuilder;
import com.velrifen.service.VpnServiceManager;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import messages.MessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import tunnel.LocalServers;
import tunnel.TunnelStatus;
import viewmodels.DialogState;

/**
 * The native main screen, its dialogs, the log, the import and the menu, through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    /**
     * Kept so that stop can end the lifecycle and a test can pause and resume the activity to run
     * onResume again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        AppStart.seed();
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        idle();
        // Each call replaces the whole label list. LBL_ERR carries markup so the tests can check
        // it shows as "Falhou X", and LBL_LOCAL_IP_INFO takes a string and an integer.
        labels("LBL_ERR", "Falhou <b>X</b>", "LBL_OK", "Tudo certo", "LBL_LOCAL_IP_INFO", "IP local %s/%d");
        // What the start itself opened (the notification permission request) is set aside
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Starts for a result are queued on the activity rather than the application, so that
        // queue is drained separately.
        while (shadowOf(this.activity).getNextStartedActivityForResult() != null) {
        }
        ShadowToast.reset();
    }

    @After
    public void stop() {
        // The activity is destroyed before Koin is stopped.
        this.controller.pause().stop().destroy();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as LiveData observers and posted
        // runnables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Arguments alternate key and text, and an odd count throws at pairs[i + 1]. The list replaces
     * all earlier labels.
     */
    private void labels(String... pairs) {
        ArrayList items = new ArrayList();
        for (int i = 0; i < pairs.length; i += 2) {
            items.add(new LabelValue(pairs[i], pairs[i + 1]));
        }
        this.activity.getAppTextViewModel().textListLiveData.setValue(new LabelValueList(items));
        idle();
    }

    /**
     * Arguments alternate a String name and a value, stored with an empty type. The store replaces
     * the whole app config, so any key not passed is absent.
     */
    private void appConfig(Object... pairs) {
        ValueStore store = new ValueStore();
        for (int i = 0; i < pairs.length; i += 2) {
            store.values.add(new NamedValue((String) pairs[i], "", pairs[i + 1]));
        }
        this.activity.getAppConfigViewModel().getAppConfig().setValue(store);
        idle();
    }

    private DialogState dialogs() {
        // Scoped to the activity, so it returns the same DialogState instance the screen observes.
        return new ViewModelProvider(this.activity).get(DialogState.class);
    }

    /**
     * Any Dialog that is not a StatusDialog fails the cast, so this helper only fits the app's own
     * dialogs.
     */
    private static StatusDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (StatusDialog) dialog;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Walks the tree depth-first and adds matching views in pre-order to the list it was given.
     */
    private static ArrayList<View> find(View view, Class type, ArrayList<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    public static View withText(View root, String text) {
        // A RecyclerView creates its rows only during layout, so the tree is measured at 1080 px
        // wide and up to 1920 px tall and laid out first; without that, rows are not found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Returns the first exact match in pre-order; partial text never matches.
        for (View view : find(root, TextView.class, new ArrayList<>())) {
            if (text(((TextView) view)).equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void pickedConfigAndTypedCredentialsReachConfigViewModel() {
        View screen = this.activity.findViewById(R.id.container);
        assertTrue(text((TextView) withText(screen, "SSL Local")).length() > 0);
        ((View) withText(screen, "SSH Local").getParent()).performClick();
        idle();
        // Id 1 is the SSH Local config from AppStart.seed.
        assertEquals(1L, ((ConfigState) this.activity.getConfigViewModel().selectedConfigLiveData.getValue()).id);
        ((EditText) screen.findViewById(R.id.username)).setText("alice");
        ((EditText) screen.findViewById(R.id.password)).setText("se cret");
        idle();
        // The typed "se cret" is shown as "secret", so the password field drops the space.
        assertEquals("secret", text(screen.findViewById(R.id.password)));
        this.activity.getConfigViewModel().buildConfigJson();
        idle();
        // The JSON arrives wrapped in an Event, whose content field holds the string.
        String json = (String) ((Event) this.activity.getConfigViewModel().configJsonLiveData.getValue()).content;
        assertTrue(json, json.contains("alice") && json.contains("secret") && json.contains("SSH_DIRECT"));
    }

    @Test
    public void connectAsksForConsentAndTheDeniedDialogOpensVpnSettings() {
        Intent consent = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result makes VpnService.prepare hand back this intent, so the click
        // asks for consent.
        ShadowVpnService.setPrepareResult(consent);
        this.activity.findViewById(R.id.btn_connect).performClick();
        idle();
        Intent asked = shadowOf(this.activity).getNextStartedActivityForResult().intent;
        assertEquals("android.net.vpn.PREPARE", asked.getAction());
        // A cancelled result stands for the user refusing consent.
        shadowOf(this.activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        idle();
        StatusDialog dialog = shownDialog();
        assertEquals("ERRO AO ESTABELECER CONEXÃO VPN", text(dialog.binding.titleText));
        assertEquals("ABRIR CONFIGURAÇÕES DE VPN", text(dialog.binding.btnSuccess));
        dialog.binding.btnSuccess.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(this.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pararStopsTheV2rayEngineConnectedFromTheScreen() {
        // Parses the built config with Gson so that a v2ray field, holding the outbound settings
        // as a JSON string with an empty user id, can be added.
        com.google.gson.JsonObject v2ray = com.google.gson.JsonParser.parseString(AppStart.config(3, "V2 Local", "V2RAY", 3, "Gratis")).getAsJsonObject();
        v2ray.addProperty("v2ray", "{\"outbounds\":[{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":443,\"users\":[{\"id\":\"\"}]}]}}]}");
        MMKV.defaultMMKV().encode("configs", "[" + v2ray + "]");
        // The activity loaded the seeded configs when it started, so the update message is sent to
        // make it read the ones just stored.
        QSTileServiceTest.state(RuntimeEnvironment.getApplication(), MessageType.MSG_CONFIG_UPDATE);
        ((View) withText(this.activity.findViewById(R.id.container), "V2 Local").getParent()).performClick();
        ((EditText) this.activity.findViewById(R.id.uuid)).setText("0b6a4a36-5c5e-4a3e-9d1a-2f1f0e2b7c11");
        idle();
        ShadowVpnService.setPrepareResult(null);
        this.activity.findViewById(R.id.btn_connect).performClick();
        idle();
        // The uuid typed on the screen must appear in the config the engine received.
        assertTrue(engines.V2rayEngine.config, engines.V2rayEngine.config.contains("0b6a4a36-5c5e-4a3e-9d1a-2f1f0e2b7c11"));
        // Checked right after a single idle, with no polling, so this mode reaches CONNECTED
        // within that main-looper pass.
        assertEquals("CONNECTED", this.activity.getConnectionViewModel().connectionStatus.getValue());
        assertEquals("PARAR", text(this.activity.findViewById(R.id.btn_connect)));
        this.activity.findViewById(R.id.btn_connect).performClick();
        idle();
        // Stopping clears the engine's config to null.
        assertNull(engines.V2rayEngine.config);
        assertEquals("DISCONNECTED", com.velrifen.service.VpnServiceManager.INSTANCE.getState());
        assertEquals("DISCONNECTED", this.activity.getConnectionViewModel().connectionStatus.getValue());
        assertEquals("CONECTAR", text(this.activity.findViewById(R.id.btn_connect)));
    }

    // A refused server port, then a refusing proxy: each connect ends as PARAR ends it; a good config connects after them
    @Test
    @Config(shadows = ShadowTunBuilder.class)
    public void aRefusedConnectEndsDisconnected() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            int refused;
            // Binds a free port and closes it at once, so connections to that port find no
            // listener and are refused.
            try (ServerSocket s = new ServerSocket(0)) {
                refused = s.getLocalPort();
            }
            String proxy = AppStart.config(2, "Proxy Local", "SSH_PROXY", 1, "SSH").replace("2222", String.valueOf(servers.sshPort()));
            // Stores three configs. Cutting the last brace off the proxy config lets a proxy
            // object pointing at the refused port be added. The config with id 3 points at the
            // live SSH server.
            MMKV.defaultMMKV().encode("configs", "[" + AppStart.config(1, "SSH Refused", "SSH_DIRECT", 1, "SSH").replace("2222", String.valueOf(refused)) + ","
                    + proxy.substring(0, proxy.length() - 1) + ",\"proxy\":{\"host\":\"127.0.0.1\",\"port\":" + refused + "}},"
                    + AppStart.config(3, "SSH Local", "SSH_DIRECT", 1, "SSH").replace("2222", String.valueOf(servers.sshPort())) + "]");
            QSTileServiceTest.state(RuntimeEnvironment.getApplication(), MessageType.MSG_CONFIG_UPDATE);
            for (String name : new String[]{"SSH Refused", "Proxy Local"}) {
                // The session log is cleared so that only this attempt's messages are searched
                // below.
                status.SessionStore.getMessages().clear();
                ServiceController<DtVpnService> service = AppStart.connect(this.activity, name, "DISCONNECTED");
                assertEquals(name, "CONECTAR", text(this.activity.findViewById(R.id.btn_connect)));
                // The failed service must have stopped itself, the same way PARAR ends it.
                assertTrue(name, shadowOf(service.get()).isStoppedBySelf());
                // Matches a log entry keyed LBL_ERROR whose first argument contains the refusal
                // text.
                assertTrue(name, status.SessionStore.getMessages().stream().anyMatch(m -> "LBL_ERROR".equals(((app.log.LogMessage) m).message)
                        && String.valueOf(((app.log.LogMessage) m).args[0]).contains("Connection refused")));
                service.destroy();
            }
            // stopVpn is called on the service directly, not through the button, before waiting
            // for DISCONNECTED.
            AppStart.connect(this.activity, "SSH Local", "CONNECTED").get().stopVpn();
            AppStart.awaitState(this.activity, "DISCONNECTED");
        }
    }

    // RECONECTAR while the first attempt hangs at the server's greeting, then while connected: each ends CONNECTED
    @Test
    @Config(shadows = ShadowTunBuilder.class)
    public void reconnectDuringAHangingConnectEndsConnected() throws Exception {
        try (LocalServers servers = new LocalServers(); ServerSocket front = servers.silentFirstFront()) {
            // The config points at front's port rather than straight at the SSH server.
            MMKV.defaultMMKV().encode("configs", "[" + AppStart.config(1, "SSH Slow", "SSH_DIRECT", 1, "SSH").replace("2222", String.valueOf(front.getLocalPort())) + "]");
            QSTileServiceTest.state(RuntimeEnvironment.getApplication(), MessageType.MSG_CONFIG_UPDATE);
            ServiceController<DtVpnService> service = AppStart.connect(this.activity, "SSH Slow", "CONNECTING");
            // Waits up to 10 seconds for AUTHENTICATING and continues even if that status never
            // comes.
            long end = System.currentTimeMillis() + 10000;
            while (VpnServiceManager.INSTANCE.getTunnel().getStatus() != TunnelStatus.AUTHENTICATING && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            NotificationManager notifications = (NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // The reconnect intent is the saved intent of the first action on the notification
            // with id 1663.
            Intent reconnect = shadowOf(shadowOf(notifications).getNotification(1663).actions[0].actionIntent).getSavedIntent();
            // Start ids 2 and 3: the first reconnect comes while the attempt hangs, and the second
            // while the tunnel is connected.
            for (int i = 2; i <= 3; i++) {
                service.withIntent(reconnect).startCommand(0, i);
                AppStart.awaitState(this.activity, "CONNECTED");
                assertEquals("PARAR", text(this.activity.findViewById(R.id.btn_connect)));
                assertFalse(shadowOf(service.get()).isStoppedBySelf());
                // Proves the tunnel carries traffic: 42 must come back through the current
                // config's SOCKS port.
                assertEquals(42, servers.echoThroughSocks(VpnServiceManager.INSTANCE.getCurrentConfig().getSocksPort()));
            }
            service.get().stopVpn();
            AppStart.awaitState(this.activity, "DISCONNECTED");
        }
    }

    @Test
    public void errorsAndSuccessesGoToToastOrStatusNote() {
        this.activity.onErrorEvent(new Event("LBL_ERR"));
        // The <b> markup in the label is removed, so the toast reads "Falhou X".
        assertEquals("Falhou X", ShadowToast.getTextOfLatestToast());
        this.activity.onSuccessEvent(new Event("LBL_OK"));
        assertEquals("Tudo certo", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With both toast flags off, messages must go to the status note instead.
        appConfig("APP_ERROR_TOAST_ENABLED", Boolean.FALSE, "APP_SUCCESS_TOAST_ENABLED", Boolean.FALSE);
        this.activity.onErrorEvent(new Event("LBL_ERR"));
        idle();
        TextView note = this.activity.findViewById(R.id.status_note);
        assertEquals("Falhou X", text(note));
        this.activity.onSuccessEvent(new Event("LBL_UNKNOWN"));
        idle();
        // An unknown label key shows the config_updated string resource.
        assertEquals(this.activity.getString(R.string.config_updated), text(note));
        // No toast has appeared since the reset while the toast flags were off.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void eachDialogOpensOnItsEventWithItsTexts() {
        // The services' messages, as MessageType sends them
        for (MessageType type : new MessageType[]{MessageType.MSG_STATE_AUTH_FAILED, MessageType.MSG_LIMITER}) {
            QSTileServiceTest.state(RuntimeEnvironment.getApplication(), type);
            // MSG_LIMITER shows the title LIMITER, and an auth failure shows the auth_error_title
            // resource.
            assertEquals(type == MessageType.MSG_LIMITER ? "LIMITER" : this.activity.getString(R.string.auth_error_title), text(shownDialog().binding.titleText));
        }

        // Turns the error dialog on and the error toast off, so the same error now opens a dialog.
        appConfig("APP_DIALOG_ERROR_ENABLED", Boolean.TRUE, "APP_ERROR_TOAST_ENABLED", Boolean.FALSE);
        this.activity.onErrorEvent(new Event("LBL_ERR"));
        idle();
        assertEquals("ERRO", text(shownDialog().binding.titleText));
        assertEquals("Falhou X", text(shownDialog().binding.contentText));

        // The Event carries null; only its arrival matters here.
        dialogs().cleanAppEvent.setValue(new Event(null));
        idle();
        assertEquals("LIMPAR DADOS", text(shownDialog().binding.titleText));
        dialogs().configDialogEvent.setValue(new Event(null));
        idle();
        // The config dialog must list the seeded configs; withText throws if SSL Local is missing.
        withText(shownDialog().binding.root, "SSL Local");

        // The {oldVersion} placeholder in the notes is filled from config_version "4" and
        // {newVersion} from 5, which gives "Da 4 para a 5".
        MMKV.defaultMMKV().putString("config_version", "4");
        dialogs().notes = "Da {oldVersion} para a {newVersion}";
        dialogs().newVersion = 5;
        dialogs().updateEvent.setValue(new Event(null));
        idle();
        StatusDialog update = shownDialog();
        assertEquals("NOTAS DE ATUALIZAÇÃO", text(update.binding.titleText));
        assertEquals("Da 4 para a 5", text(update.binding.contentText));
        assertEquals("ATUALIZAR", text(update.binding.btnSuccess));
        update.binding.btnSuccess.performClick();
        idle();
        // Accepting the update stores the new version in MMKV as the string "5".
        assertEquals("5", MMKV.defaultMMKV().getString("config_version", null));
    }

    @Test
    public void theLogShowsItsLinesAndALongPressCopiesOne() throws Exception {
        // The log is process-wide: earlier tests' lines would push this one out of the visible rows
        status.SessionStore.getMessages().clear();
        new MessageLog().log("LBL_LOCAL_IP_INFO", "10.0.0.2", 24);
        dialogs().loggerEvent.setValue(new Event(null));
        idle();
        StatusDialog log = shownDialog();
        assertEquals("LOG", text(log.binding.titleText));
        // Takes the first RecyclerView inside the dialog's content.
        RecyclerView list = (RecyclerView) find(log.binding.contentContainer, RecyclerView.class, new ArrayList<>()).get(0);
        View row = withText(list, "IP local 10.0.0.2/24");
        ((View) row.getParent()).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("IP local 10.0.0.2/24", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A line logged on the tunnel's threads reaches the open log too
        Thread worker = new Thread(() -> new MessageLog().log("LBL_LOCAL_IP_INFO", "10.0.0.3", 24));
        worker.start();
        worker.join();
        // The line from the worker thread shows in the list only after the main looper runs what
        // was posted.
        idle();
        withText(list, "IP local 10.0.0.3/24");
        // Several loggers at once lose no line
        Thread[] loggers = new Thread[4];
        for (int i = 0; i < loggers.length; i++) {
            loggers[i] = new Thread(() -> {
                MessageLog own = new MessageLog();
                for (int n = 0; n < 200; n++) own.log("LBL_LOCAL_IP_INFO", "10.0.0.4", n);
            });
            loggers[i].start();
        }
        for (Thread logger : loggers) logger.join();
        // The lines are counted while holding MessageLog.buffer's monitor.
        synchronized (MessageLog.buffer) {
            assertEquals(800, status.SessionStore.getMessages().stream().filter(m -> java.util.Arrays.asList(((app.log.LogMessage) m).args).contains("10.0.0.4")).count());
        }
    }

    @Test
    public void importingALinkEndsInTheCodesOwnErrorHandling() {
        // A launch link whose path is too short to hold a config, and nothing in the clipboard
        this.activity.setIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://host/a")));
        // Pausing and resuming runs onResume again, where the activity reads its intent and the
        // clipboard.
        this.controller.pause().resume();
        idle();
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A well-formed link: header length, the Base64 header, then the cipher text; its key digest
        // needs the hidden algorithm name
        byte[] header = java.util.Base64.getEncoder().encode("meta".getBytes());
        // The link is a 4-byte big-endian header length, then the header bytes, then 8 bytes; the
        // buffer is sized exactly, so array() holds the whole link.
        java.nio.ByteBuffer link = java.nio.ByteBuffer.allocate(4 + header.length + 8).putInt(header.length).put(header).put("QUJDREVG".getBytes());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "vpn://" + java.util.Base64.getEncoder().encodeToString(link.array())));
        this.controller.pause().resume();
        idle();
        StatusDialog dialog = shownDialog();
        assertEquals("IMPORTAR CONFIGURAÇÃO", text(dialog.binding.titleText));
        // Confirming the import runs the decoding, which fails in this case.
        dialog.binding.btnSuccess.performClick();
        idle();
        assertEquals("Não foi possível importar a configuração", ShadowToast.getTextOfLatestToast());
        // After the failed import, only a toast appears and the import dialog stays open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theMenusWebPageEntryOpensTheAppsWebPage() {
        // The page address comes from the APP_WEB_VIEW app config entry.
        MMKV.defaultMMKV().encode("app_config", "[{\"name\":\"APP_WEB_VIEW\",\"type\":\"STRING\",\"value\":\"https://web.local/\"}]");
        menu("PÁGINA WEB");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries no URL extra, so WebViewActivity must take the address from the app
        // config itself.
        assertNull(intent.getStringExtra("URL"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://web.local/", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /**
     * Opens the menu dialog and clicks the entry with exactly this text; it fails if the entry is
     * missing.
     */
    private void menu(String entry) {
        this.activity.findViewById(R.id.btn_menu).performClick();
        idle();
        withText(shownDialog().binding.contentContainer, entry).performClick();
        idle();
    }

    @Test
    public void theMenusHotspotEntryStartsAndStopsTheProxy() throws Exception {
        // Clears earlier service starts so the next one recorded belongs to the hotspot.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        menu("HOTSPOT");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("HOTSPOT_START_SERVICE", start.getAction());
        ServiceController<HotSpotService> hotspot = Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
        assertTrue(HotSpotService.isRunning());
        // The hotspot proxy listens on port 8578. The request names the upstream server by
        // absolute URL, and the answer must end with the path and query the upstream received.
        try (ServerSocket upstream = HotSpotServiceTest.startUpstream(); Socket s = HotSpotServiceTest.connectWithin(8578, 5000)) {
            s.getOutputStream().write(("GET http://127.0.0.1:" + upstream.getLocalPort() + "/page?x=1 HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            String answer = HotSpotServiceTest.readAll(s.getInputStream());
            assertTrue(answer, answer.startsWith("HTTP/1.1 200 OK") && answer.endsWith("hello /page?x=1"));
        }
        menu("HOTSPOT");
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("HOTSPOT_STOP_SERVICE", stop.getAction());
        // Start id 2 carries the stop intent, and the service must then stop itself.
        hotspot.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(hotspot.get()).isStoppedBySelf());
        hotspot.destroy();
        assertFalse(HotSpotService.isRunning());
        // Once the service is destroyed, port 8578 must refuse connections within 5 seconds.
        HotSpotServiceTest.refusedWithin(8578, 5000);
    }

    @Test
    public void theMenuStartsTheSystemScreens() {
        String[] entries = {"OTIMIZAÇÃO DE BATERIA", "ROAMING DE DADOS", "INFORMAÇÕES DO RÁDIO", "MODO AVIÃO"};
        String[] started = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // Each entry gets a new menu, because clicking an entry closes the dialog or leaves
            // another one on top.
            dialogs().menuEvent.setValue(new Event(null));
            idle();
            StatusDialog menu = shownDialog();
            assertEquals("MENU", text(menu.binding.titleText));
            withText(menu.binding.contentContainer, entries[i]).performClick();
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Records null when nothing started; otherwise it joins action, data and component,
            // with missing parts printed as null.
            started[i] = intent == null ? null : intent.getAction() + " " + intent.getDataString() + " " + intent.getComponent();
        }
        // The battery entry asks for the app's own package URI.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS package:com.android.br.tconnect null", started[0]);
        assertEquals("android.settings.DATA_ROAMING_SETTINGS null null", started[1]);
        assertEquals("android.intent.action.MAIN null ComponentInfo{com.android.phone/com.android.phone.settings.RadioInfo}", started[2]);
        // Without the app as the assistant, airplane mode leads to the assistant settings
        assertNull(started[3]);
        StatusDialog assistant = shownDialog();
        assertEquals("ASSISTENTE DIGITAL", text(assistant.binding.titleText));
        assistant.binding.btnSuccess.performClick();
        idle();
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
