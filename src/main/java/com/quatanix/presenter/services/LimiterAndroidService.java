/*
 * Enforces a per-account connection limit in two steps. The static start reads the selected
 * profile and, when it has a check-user URL, starts the service with the URL and user name as
 * extras. onStartCommand then queries the limits on a worker thread. When the reported count is
 * above the limit, it tells the VPN service to stop, notifies the screen and posts a notification
 * whose texts come from the app text labels. Each start stops itself when its check ends, whether
 * the check passed, failed or threw.
 */
package com.quatanix.presenter.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.android.br.tconnect.R;

import org.koin.java.KoinJavaComponent;

import app.config.LabelValueList;
import app.profile.ServerProfile;
import app.tiles.LimiterLabelsLoader;
import app.vpn.CheckUserJobKt;
import app.vpn.CheckUserRequest;
import config.ConfigRepository;
import connection.Auth;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import messages.MessageType;
import store.AppTextStore;
import user.UserLimits;
import net.NetworkUtils;

/**
 * Started on connect: asks the selected config's check-user URL for the account's connections and,
 * when they pass the limit, stops the tunnel and shows the limiter notice.
 */
public final class LimiterAndroidService extends Service {
    public final Lazy appTextStore = KoinJavaComponent.inject(AppTextStore.class);

    public static void start(Context context, ConfigRepository configRepository) {
        ServerProfile profile = configRepository.getSelected();
        String url = profile != null ? profile.getUrlCheckUser() : null;
        // Configs without a check-user URL have no limiter.
        if (url == null || url.length() == 0) {
            return;
        }
        Auth auth = profile.getAuth();
        // The username wins; the V2Ray UUID is used only when the username is null, and an empty
        // username is kept as is.
        String username = auth.getUsername() != null ? auth.getUsername() : auth.getV2rayUUID();
        Intent intent = new Intent(context, LimiterAndroidService.class);
        intent.putExtra("URL", url);
        // When both are null, the extra is an empty string rather than null.
        intent.putExtra("USERNAME", username != null ? username : "");
        context.startService(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent carries no URL, so there is nothing to check and this start ends at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final CheckUserRequest request = new CheckUserRequest(intent.getStringExtra("URL"), intent.getStringExtra("USERNAME"), NetworkUtils.getAppId(this));
        // The request is blocking network work, so it runs on its own thread and onStartCommand
        // returns right away on the main thread.
        new Thread(() -> {
            try {
                UserLimits limits = CheckUserJobKt.requestUserLimits(request);
                // The test is strictly greater: with a limit of 2, a count of 2 passes and a count
                // of 3 stops the tunnel.
                if (limits.countConnections > limits.limitConnections) {
                    MessageType.MSG_STATE_STOP.send(this);
                    MessageType.broadcast(MessageType.MSG_LIMITER, this);
                    // runBlocking waits on this worker thread until the labels are loaded, and
                    // only then is the notice built.
                    showNotice((LabelValueList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LimiterLabelsLoader(this, null)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // stopSelf with the start id ends the service only when no newer start has arrived, so
            // overlapping checks do not cut each other short.
            stopSelf(startId);
        }).start();
        // Not sticky, so if the process is killed, the check is not redone.
        return START_NOT_STICKY;
    }

    public final void showNotice(LabelValueList labels) {
        String title = labels.findOrDefault("LBL_LIMITER_TITLE", "LIMITER").value;
        // Missing labels fall back to fixed text: the title to LIMITER and the body to the app's
        // limiter_text string.
        String text = labels.findOrDefault("LBL_LIMITER_TEXT", getString(R.string.limiter_text)).value;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8. Creating one again with the same id does not
            // add a second channel.
            manager.createNotificationChannel(new NotificationChannel("QUATANIX LIMITER CHANNEL", "LIMITER", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(this, "QUATANIX LIMITER CHANNEL");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.drawable.ic_rocket_off).setContentTitle(title).setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text));
        // The notification id is fixed, so a later limiter notice replaces the earlier one instead
        // of stacking.
        manager.notify(1665, builder.build());
    }
}
