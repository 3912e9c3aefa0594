/*
 * Checks the quick settings tile against the connection messages broadcast between the service and
 * the screen. state sends such a message and runs the main looper so receivers see it, while
 * lastServiceMessage reads back what the tile sent toward the service. The test walks through
 * listening, connected, a click to stop, disconnected and a click that starts the VPN service. It
 * then checks that the tile no longer follows state messages once listening stops.
 */
package com.quatanix.presenter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.profile.ProfileFactory;
import config.ConfigRepository;
import messages.MessageType;

@RunWith(RobolectricTestRunner.class)
public class QSTileServiceTest {
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    // A service's message to the screen and the tile, as MessageType sends it
    public static void state(Application app, MessageType type) {
        // The broadcast is limited to the app's package and carries the message type's ordinal
        // under "key". Idling the main looper delivers it before the caller asserts.
        app.sendBroadcast(new Intent("DT_ACTION_ACTIVITY").setPackage(app.getPackageName()).putExtra("key", type.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int lastServiceMessage(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Scans from the newest broadcast backwards and returns the key of the latest service
        // message, or -1 when none was sent or it had no key.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("DT_ACTION_SERVICE".equals(sent.get(i).getAction())) return sent.get(i).getIntExtra("key", -1);
        }
        return -1;
    }

    @Test
    public void tileShowsTheStateAndItsClickConnectsOrStops() {
        Application app = RuntimeEnvironment.getApplication();
        ((ConfigRepository) KoinJavaComponent.get(ConfigRepository.class)).save(ProfileFactory.INSTANCE.create(LimiterAndroidServiceTest.config("http://127.0.0.1:9/check")));
        QSTileService service = Robolectric.buildService(QSTileService.class).create().get();

        service.onStartListening();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        // Starting to listen registers the tile as a client of the service.
        assertEquals(MessageType.MSG_REGISTER_CLIENT.ordinal(), lastServiceMessage(app));

        state(app, MessageType.MSG_STATE_CONNECTED);
        assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
        assertEquals("CONNECTED", service.connectionState);

        // A click on the active tile stops the tunnel.
        service.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MessageType.MSG_STATE_STOP.ordinal(), lastServiceMessage(app));

        state(app, MessageType.MSG_STATE_DISCONNECTED);
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        assertEquals("DISCONNECTED", service.connectionState);

        // A click on the inactive tile connects the selected config.
        service.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.velrifen.service.DtVpnService", started.getComponent().getClassName());

        service.onStopListening();
        state(app, MessageType.MSG_STATE_CONNECTED);
        // After onStopListening, a connected message leaves the tile inactive, so updates reach it
        // only while it listens.
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
    }
}
