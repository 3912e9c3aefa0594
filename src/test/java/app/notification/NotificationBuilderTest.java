/*
 * Builds notifications the way two services do, mixing builder calls with direct writes to public
 * fields, and checks that build carries every setting into the Android Notification. The first
 * test also posts through NotificationManager and reads the result back from the Robolectric
 * shadow. The second test checks the built object directly, including text truncation.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.android.br.tconnect.R;

import notification.BigTextStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationBuilderTest {

    // As HotSpotService posts it: big text, flags, public visibility, a stop action, small icon and content intent.
    @Test
    public void hotspotNotificationCarriesEverythingItsCallerSets() {
        Context context = RuntimeEnvironment.getApplication();
        // The second argument becomes the channel id of the built notification.
        NotificationBuilder builder = new NotificationBuilder(context, "QUATANIX HOTSPOT CHANNEL");
        builder.setContentTitle("HOTSPOT");
        BigTextStyle style = new BigTextStyle();
        // Short text passes through limitCharSequenceLength unchanged.
        style.bigText = NotificationBuilder.limitCharSequenceLength("192.168.0.2:8578");
        builder.setStyle(style);
        // Each setFlag call adds its own bit, so both flags end up set together.
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        // Visibility, when and content intent are plain fields written directly, and build copies
        // them across.
        builder.mVisibility = Notification.VISIBILITY_PUBLIC;
        builder.mShowWhen = true;
        PendingIntent stop = PendingIntent.getService(context, 1, new Intent("HOTSPOT_STOP_SERVICE"), PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_stop, "PARAR", stop);
        // The icon is written into the wrapped Notification itself and comes out as the small
        // icon.
        builder.mNotification.icon = R.drawable.ic_hotspot;
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        builder.mContentIntent = open;

        Notification n = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under id 7 lets the shadow manager return exactly this notification.
        manager.notify(7, n);

        Notification posted = shadowOf(manager).getNotification(7);
        assertEquals("QUATANIX HOTSPOT CHANNEL", posted.getChannelId());
        assertEquals("HOTSPOT", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("192.168.0.2:8578", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Only the two bits set here are compared, so any other bit does not affect the check.
        assertEquals(Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT, posted.flags & (Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_ONGOING_EVENT));
        assertEquals(Notification.VISIBILITY_PUBLIC, posted.visibility);
        assertTrue(posted.extras.getBoolean(Notification.EXTRA_SHOW_WHEN));
        assertEquals(R.drawable.ic_hotspot, posted.getSmallIcon().getResId());
        assertSame(open, posted.contentIntent);
        assertEquals(1, posted.actions.length);
        assertEquals("PARAR", posted.actions[0].title.toString());
        assertSame(stop, posted.actions[0].actionIntent);
        assertEquals(R.drawable.ic_stop, posted.actions[0].getIcon().getResId());
    }

    // As VpnServiceManager updates it: text, state icon, when shown only while connected, a flag cleared again.
    @Test
    public void vpnNotificationFollowsTheStateAndTruncatesLongText() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationBuilder builder = new NotificationBuilder(context, "QUATANIX_ID");
        // setFlag(8, false) below clears this bit again, so only the bit from setFlag(2, true)
        // survives.
        builder.setFlag(8, true);
        builder.mVisibility = 1;
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 6000; i++) {
            longText.append('x');
        }
        // The 6000 characters are cut to 5120, as the assertion after build checks; null input
        // comes back as null.
        builder.mContentText = NotificationBuilder.limitCharSequenceLength(longText);
        builder.mNotification.icon = R.drawable.ic_rocket_off;
        // With mShowWhen false, the built extras report no when-time.
        builder.mShowWhen = false;
        builder.setFlag(2, true);
        builder.setFlag(8, false);

        Notification n = builder.build();
        assertEquals(5120, builder.mContentText.length());
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("xxx"));
        assertFalse(n.extras.getBoolean(Notification.EXTRA_SHOW_WHEN));
        assertEquals(R.drawable.ic_rocket_off, n.getSmallIcon().getResId());
        // Compares both bits at once: one must be set and the cleared one must be absent.
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE));
        assertEquals(1, n.visibility);
        assertNull(NotificationBuilder.limitCharSequenceLength(null));
    }
}
