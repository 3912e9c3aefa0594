/*
 * Runs the main activity under Robolectric against a local HTTP server that returns a fixed
 * account answer at /check. A profile pointing at that server is saved through the repository
 * obtained from Koin before the activity is set up. The test then sets labels and enables the
 * check dialog through the view models, and broadcasts the connection-started message to trigger
 * the check. It waits for the dialog text to change, expecting the account details first, then,
 * once the server is stopped, the failure label followed by an error text. Teardown stops the
 * server and Koin so the next test can start the activity afresh.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.services.LimiterAndroidServiceTest;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.config.LabelValue;
import app.config.LabelValueList;
import app.config.NamedValue;
import app.config.ValueStore;
import app.profile.ProfileFactory;
import app.ui.Event;
import config.ConfigRepository;
import messages.MessageType;
import user.UserLimits;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CheckUserFragmentTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // server is still null if the test failed before creating it.
        if (server != null) server.stop(0);
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /**
     * Idles the main looper so posted results reach the dialog, then polls every 20 ms for up to
     * 10 seconds until the content starts with prefix. On timeout the error shows the text last
     * seen.
     */
    private static String contentOnceItStarts(CheckUserFragment fragment, String prefix) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = fragment.dialog.binding.contentText.getText().toString();
            if (text.startsWith(prefix)) return text;
            if (System.currentTimeMillis() > end) throw new AssertionError("content: " + text);
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheServersAnswerOnConnectAndItsErrorWhenTheServerIsDown() throws Exception {
        // Port 0 lets the system pick a free port, read back when the check URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            // The connection counts 3 and 5 are what the dialog shows below, formatted as 03/05.
            byte[] body = "{\"username\":\"alice\",\"count_connections\":3,\"limit_connections\":5,\"expiration_date\":\"2027-01-31\",\"expiration_days\":46}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ((ConfigRepository) KoinJavaComponent.get(ConfigRepository.class)).save(ProfileFactory.INSTANCE.create(
                LimiterAndroidServiceTest.config("http://127.0.0.1:" + server.getAddress().getPort() + "/check")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the failure label is supplied; its text is the prefix the second check waits for.
        activity.getAppTextViewModel().textListLiveData.setValue(new LabelValueList(new ArrayList<>(Arrays.asList(new LabelValue("LBL_CHECKING_USER_FAILED", "Falhou")))));
        ValueStore store = new ValueStore();
        store.values.add(new NamedValue("APP_CHECKUSER_DIALOG_ENABLED", "", Boolean.TRUE));
        activity.getAppConfigViewModel().getAppConfig().setValue(store);
        // The fragment is looked up by the tag the activity registers it under.
        CheckUserFragment fragment = (CheckUserFragment) activity.getSupportFragmentManager().findFragmentByTag("DtDialogCheckUser");
        // The broadcast carries the start-success message as its ordinal under key, which is what
        // triggers the check.
        Intent started = new Intent("DT_ACTION_ACTIVITY").setPackage(activity.getPackageName()).putExtra("key", MessageType.MSG_STATE_START_SUCCESS.ordinal());

        // The connection has started: the check runs and its dialog shows the account's limits.
        activity.sendBroadcast(started);
        // Waiting on the start of the user line, not on just any content, keeps an earlier or
        // empty text from passing.
        String answer = contentOnceItStarts(fragment, "Usu");
        assertTrue(answer, answer.contains("alice") && answer.contains("03/05") && answer.contains("2027-01-31"));
        assertSame(fragment.dialog, ShadowDialog.getLatestDialog());
        assertTrue(fragment.dialog.isShowing());
        UserLimits limits = (UserLimits) ((Event) activity.getConnectionViewModel().checkUserResult.getValue()).content;
        assertEquals(5, limits.limitConnections);

        // With the server stopped, the same broadcast makes the request fail. The dialog must then
        // show the failure label, a separator and a non-empty error.
        server.stop(0);
        activity.sendBroadcast(started);
        assertTrue(contentOnceItStarts(fragment, "Falhou - ").length() > "Falhou - ".length());
    }
}
