/*
 * Drives the connection-limit check. An HTTP server on a free loopback port plays the check
 * endpoint: it records each request body and answers with a connection count and a limit.
 * runLimiter saves a profile whose check URL points at that server, starts the limiter service
 * from the intent LimiterAndroidService.start issued, and waits for both the check and a
 * notification. Over the limit, the test expects a notice titled from the stored label, plus
 * broadcasts that stop the tunnel and tell the screen. At the limit, no notice is expected.
 */
package com.quatanix.presenter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LabelValue;
import app.profile.ProfileFactory;
import config.ConfigRepository;
import messages.MessageType;
import store.AppTextStore;

@RunWith(RobolectricTestRunner.class)
public class LimiterAndroidServiceTest {
    private HttpServer server;
    private final StringBuilder asked = new StringBuilder();

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Public so other tests can reuse it. It builds a saved-profile JSON named Local in SSH_DIRECT
     * mode whose url_check_user is the given URL; callers may rename it by replacing "\"Local\"".
     */
    public static String config(String url) {
        return "{\"id\":7,\"user_id\":\"u1\",\"category_id\":1,\"name\":\"Local\",\"cdns\":[],\"status\":\"ACTIVE\",\"sorter\":1,"
                + "\"auth\":{\"username\":\"alice\",\"password\":\"pw\"},\"mode\":\"SSH_DIRECT\",\"url_check_user\":\"" + url + "\","
                + "\"category\":{\"id\":1,\"user_id\":\"u1\",\"name\":\"Cat\",\"status\":\"ACTIVE\",\"sorter\":1,\"color\":\"#ffffff\"},"
                + "\"payload\":\"\",\"server\":{\"host\":\"127.0.0.1\",\"port\":22},\"dns_server\":{\"dns1\":\"127.0.0.1\",\"dns2\":\"127.0.0.1\"},\"udp_ports\":[7300]}";
    }

    private String serve(int count, int limit) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the returned
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            // Keeps the raw request body so the tests can check which username was sent.
            asked.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"username\":\"alice\",\"count_connections\":" + count + ",\"limit_connections\":" + limit
                    + ",\"expiration_date\":\"2027-01-31\",\"expiration_days\":46}").getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length, and closing the response stream
            // ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
    }

    private Notification runLimiter(String url) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigRepository configs = KoinJavaComponent.get(ConfigRepository.class);
        configs.save(ProfileFactory.INSTANCE.create(config(url)));
        // start is expected to ask for the service through startService. Robolectric records that
        // intent instead of running it, so the test builds the service from it and calls
        // onStartCommand itself.
        LimiterAndroidService.start(app, configs);
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LimiterAndroidService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s until the server was asked and a notification exists. When no
        // notification is ever posted, the loop runs the full 5 s.
        while (System.currentTimeMillis() < end && (asked.length() == 0 || shadowOf(manager).getAllNotifications().isEmpty())) {
            Thread.sleep(50);
        }
        // The extra 200 ms lets broadcasts and a late notification land before reading.
        Thread.sleep(200);
        return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void overTheLimitStopsTheTunnelAndShowsTheLimiterNotice() throws Exception {
        ((AppTextStore) KoinJavaComponent.get(AppTextStore.class)).saveTexts(new ArrayList<>(Arrays.asList(new LabelValue("LBL_LIMITER_TITLE", "Limit reached"))));
        // serve(3, 2) reports 3 connections against a limit of 2, which is one over.
        Notification notice = runLimiter(serve(3, 2));

        assertTrue(asked.toString(), asked.toString().contains("\"username\":\"alice\""));
        assertEquals("Limit reached", notice.extras.getString(Notification.EXTRA_TITLE));
        // Without its label the text falls back to the built-in one.
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Desculpe"));
        // reduce((a, b) -> b) keeps the last matching broadcast, that is, the most recent service
        // message.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "DT_ACTION_SERVICE".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(MessageType.MSG_STATE_STOP.ordinal(), stop.getIntExtra("key", -1));
        // The screen is told too, for its own notice
        Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "DT_ACTION_ACTIVITY".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(MessageType.MSG_LIMITER.ordinal(), told.getIntExtra("key", -1));
    }

    @Test
    public void withinTheLimitNothingIsShown() throws Exception {
        // serve(2, 2) makes the count equal to the limit, which must count as within it. A
        // non-empty asked shows the check still ran.
        assertEquals(null, runLimiter(serve(2, 2)));
        assertTrue(asked.length() > 0);
    }
}
