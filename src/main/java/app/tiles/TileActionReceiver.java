/*
 * Turns connection status broadcasts into UI state. Each intent carries an int "key", which
 * SessionStore.stateFromCode maps to a state whose ordinal picks the branch, plus an optional
 * "content" string. The constructor used fixes the mode. A receiver built for a QSTileService sets
 * the tile's state text and its active or inactive look. One built for a ConnectionViewModel sets
 * its connection state, fires one-shot events, syncs the username, starts or stops the last-seen
 * job and may play an alert sound. Both targets are held through a SoftReference.
 */
package app.tiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.quicksettings.Tile;

import androidx.lifecycle.ViewModelKt;

import com.android.br.tconnect.R;
import com.quatanix.presenter.services.QSTileService;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.lang.ref.SoftReference;
import java.util.Timer;

import app.profile.Account;
import app.profile.ConfigItem;
import app.profile.ServerProfile;
import connection.Auth;
import app.ui.Event;
import status.SessionStore;
import app.viewmodel.UsernameSaver;
import app.viewmodel.ConnectionViewModel;
import net.NetworkUtils;
import timers.ViewModelTimerTask;

/**
 * Receives connection state broadcasts; mode 0 serves the quick settings tile,
 * mode 1 the connection view model.
 */
public final class TileActionReceiver extends BroadcastReceiver {
    /**
     * Fixed by the constructor: 0 for a tile service, 1 for a view model. onReceive casts
     * serviceRef according to this value.
     */
    public final int mode;
    /**
     * Soft, so the receiver does not keep its target alive. Once the target has been collected,
     * get() returns null and broadcasts are ignored.
     */
    public final SoftReference serviceRef;

    public TileActionReceiver(QSTileService service) {
        super();
        this.mode = 0;
        this.serviceRef = new SoftReference<>(service);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                if (this.serviceRef.get() != null) {
                    QSTileService tileService = (QSTileService) this.serviceRef.get();
                    // A missing "key" extra reads as 0.
                    int code = intent.getIntExtra("key", 0);
                    // Ordinals 2 and 5 show CONNECTED, 3, 6 and 12 show DISCONNECTED, and 4, 7, 9
                    // and 14 show CONNECTING. For example, ordinal 7, which the view model shows
                    // as AUTH, leaves the tile active with CONNECTING. Any other ordinal leaves
                    // the tile unchanged.
                    switch (SessionStore.stateFromCode(code).ordinal()) {
                        case 2:
                        case 5:
                            if (tileService != null) {
                                tileService.connectionState = "CONNECTED";
                            }
                            if (tileService != null) {
                                QSTileService.updateTile(tileService, Tile.STATE_ACTIVE);
                            }
                            return;
                        case 3:
                        case 6:
                        case 12:
                            if (tileService != null) {
                                tileService.connectionState = "DISCONNECTED";
                            }
                            if (tileService != null) {
                                QSTileService.updateTile(tileService, Tile.STATE_INACTIVE);
                            }
                            return;
                        case 4:
                        case 7:
                        case 9:
                        case 14:
                            if (tileService != null) {
                                tileService.connectionState = "CONNECTING";
                            }
                            if (tileService != null) {
                                // Connecting states also use STATE_ACTIVE, so the tile looks on
                                // while a connection is being set up.
                                QSTileService.updateTile(tileService, Tile.STATE_ACTIVE);
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                // In mode 1 the same reference holds the view model. A null target means the
                // broadcast is ignored.
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.serviceRef.get();
                if (connectionViewModel != null) {
                    int code = intent.getIntExtra("key", 0);
                    String content = intent.getStringExtra("content");
                    int ordinal = SessionStore.stateFromCode(code).ordinal();
                    LastSeenService lastSeenService = connectionViewModel.lastSeenService;
                    // Assigned only by the branches that break out of the switch, 5 and 9, which
                    // then go on to the MediaPlayer code below. Every other branch returns first.
                    int sound;
                    switch (ordinal) {
                        case 2:
                            connectionViewModel.setConnectionState("CONNECTED");
                            return;
                        case 3:
                        case 6:
                        case 12: {
                            // The disconnect-like ordinals fire the stopped event before the state
                            // changes.
                            Event event = new Event(null);
                            connectionViewModel.vpnStoppedEvent.setValue(event);
                            connectionViewModel.setConnectionState("DISCONNECTED");
                            // Cancelling and clearing the job lets the next connection start a
                            // fresh last-seen job.
                            Job lastSeenJob = lastSeenService.lastSeenJob;
                            if (lastSeenJob != null) {
                                lastSeenJob.cancel(null);
                            }
                            lastSeenService.lastSeenJob = null;
                            return;
                        }
                        case 4:
                            connectionViewModel.setConnectionState("CONNECTING");
                            return;
                        case 5: {
                            // Ordinal 5 is the full connect path: three events, CONNECTED, a
                            // username sync, an optional last-seen job and an optional sound.
                            // Ordinal 2 only sets the state.
                            Event vpnStartedEvent = new Event(null);
                            connectionViewModel.vpnStartedEvent.setValue(vpnStartedEvent);
                            Event checkUserStartEvent = new Event(null);
                            connectionViewModel.checkUserStartEvent.setValue(checkUserStartEvent);
                            Event webCheckUserStartEvent = new Event(null);
                            connectionViewModel.webCheckUserStartEvent.setValue(webCheckUserStartEvent);
                            connectionViewModel.setConnectionState("CONNECTED");
                            MMKV mmkv = connectionViewModel.mmkv;
                            String username = "";
                            // The username last saved to the server, compared below with the
                            // resolved one.
                            String savedUsername = mmkv.getString("CURRENT_USERNAME_SAVE_IN_SERVER", "");
                            Account user = connectionViewModel.userRepository.getAccount();
                            ServerProfile profile = connectionViewModel.configRepository.getSelected();
                            Auth auth = profile != null ? profile.getAuth() : null;
                            // Username falls back to the stored user, then to the V2Ray UUID.
                            String authUsername = auth != null ? auth.getUsername() : null;
                            if (authUsername != null) {
                                username = authUsername;
                            } else {
                                String storedUsername = user.getUsername();
                                if (storedUsername != null) {
                                    username = storedUsername;
                                } else {
                                    String v2rayUUID = auth != null ? auth.getV2rayUUID() : null;
                                    if (v2rayUUID != null) {
                                        username = v2rayUUID;
                                    } else {
                                        // The last fallback is the stored user's UUID. If that is
                                        // null too, username keeps its initial value.
                                        String uuid = user.getUuid();
                                        if (uuid != null) {
                                            username = uuid;
                                        }
                                    }
                                }
                            }
                            String appId = NetworkUtils.getAppId(connectionViewModel.appContext());
                            // The new username is sent only when the resolved username differs
                            // from the stored one. If both are "", nothing is launched.
                            if (!Intrinsics.areEqual(savedUsername, username)) {
                                // The save runs on the IO dispatcher in the view model's scope, so
                                // it is cancelled when the view model is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(connectionViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UsernameSaver(connectionViewModel, appId, username, null));
                            }
                            ConfigItem lastSeenEnabled = connectionViewModel.appSettings().getBool("APP_UPDATE_LAST_SEEN_ENABLED");
                            // Launched only when the setting exists and is true and no job is
                            // held, so repeated connect broadcasts do not start a second job.
                            if (lastSeenEnabled != null && ((Boolean) lastSeenEnabled.getValue()).booleanValue() && lastSeenService.lastSeenJob == null) {
                                LastSeenUpdater updater = new LastSeenUpdater(lastSeenService, null);
                                // The job runs in the service's own IO scope, not the view
                                // model's, and it is cancelled by the disconnect branch above.
                                lastSeenService.lastSeenJob = BuildersKt.launch(lastSeenService.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
                            }
                            ConfigItem soundEnabled = connectionViewModel.appSettings().getBool("APP_ALERT_SOUND_ENABLED");
                            // A missing sound setting counts as off.
                            if (soundEnabled != null && ((Boolean) soundEnabled.getValue()).booleanValue()) {
                                sound = R.raw.connected;
                                break;
                            }
                            return;
                        }
                        case 7:
                            connectionViewModel.setConnectionState("AUTH");
                            return;
                        case 9: {
                            connectionViewModel.setConnectionState("AUTH_FAILED");
                            Event event = new Event(null);
                            connectionViewModel.authFailedEvent.setValue(event);
                            ConfigItem soundEnabled = connectionViewModel.appSettings().getBool("APP_ALERT_SOUND_ENABLED");
                            if (soundEnabled != null && ((Boolean) soundEnabled.getValue()).booleanValue()) {
                                // The auth-failure sound plays through the same player code as the
                                // connect sound.
                                sound = R.raw.auth_error;
                                break;
                            }
                            return;
                        }
                        case 11:
                            connectionViewModel.setConnectionState("STOPPING");
                            return;
                        case 14:
                            connectionViewModel.setConnectionState("NO_NETWORK");
                            return;
                        case 15:
                            // A ping broadcast without content leaves pingResult unchanged.
                            if (content == null) {
                                return;
                            }
                            connectionViewModel.pingResult.setValue(content);
                            return;
                        case 16: {
                            ConfigItem airplaneMode = connectionViewModel.appSettings().getBool("APP_AIRPLANE_MODE");
                            // A missing or false setting ignores the broadcast entirely, without
                            // logging.
                            if (airplaneMode == null || !((Boolean) airplaneMode.getValue()).booleanValue()) {
                                return;
                            }
                            connectionViewModel.messageLog.log("LBL_FORCE_AIRPLANE_MODE_TOGGLE", new Object[0]);
                            // If airplane mode already reads true, the view model reconnects at
                            // once instead of prompting.
                            if (Intrinsics.areEqual(connectionViewModel.airplaneModeOn.getValue(), Boolean.TRUE)) {
                                connectionViewModel.connect();
                                return;
                            }
                            // Otherwise an assist event carrying TRUE is fired, and a task is
                            // scheduled to run after the timeout.
                            Event event = new Event(Boolean.TRUE);
                            connectionViewModel.assistEvent.setValue(event);
                            ConfigItem timeout = connectionViewModel.appSettings().getInt("APP_AIRPLANE_MODE_TIMEOUT");
                            // The setting is in seconds, so 5 gives 5000 ms. Without the setting
                            // the delay is 1 * 1000 = 1000 ms.
                            long delay = (timeout != null ? ((Number) timeout.getValue()).intValue() : 1) * 1000L;
                            // A new Timer is made per broadcast, and the task runs once after the
                            // delay.
                            Timer timer = new Timer();
                            timer.schedule(new ViewModelTimerTask(1, connectionViewModel), delay);
                            return;
                        }
                        case 17: {
                            // Only the exact content "1" sets the box checked. A null or any other
                            // string clears it.
                            boolean checked = Intrinsics.areEqual(content, "1");
                            connectionViewModel.isChecked.setValue(checked);
                            return;
                        }
                        // Ordinals 18 to 22 each fire a fresh one-shot event with no payload and
                        // change nothing else.
                        case 18: {
                            Event event = new Event(null);
                            connectionViewModel.limiterEvent.setValue(event);
                            return;
                        }
                        case 19: {
                            Event event = new Event(null);
                            connectionViewModel.configUpdateEvent.setValue(event);
                            return;
                        }
                        case 20: {
                            Event event = new Event(null);
                            connectionViewModel.appConfigUpdateEvent.setValue(event);
                            return;
                        }
                        case 21: {
                            Event event = new Event(null);
                            connectionViewModel.appTextUpdateEvent.setValue(event);
                            return;
                        }
                        case 22: {
                            Event event = new Event(null);
                            connectionViewModel.openWebViewEvent.setValue(event);
                            return;
                        }
                        default:
                            return;
                    }
                    // create returns null when the sound cannot be loaded, in which case nothing
                    // plays.
                    MediaPlayer player = MediaPlayer.create(context, sound);
                    if (player != null) {
                        // Releasing on completion frees the player without keeping a reference to
                        // it.
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.start();
                    }
                }
                return;
        }
    }

    /**
     * Builds a mode 1 receiver, which drives a view model instead of a tile.
     */
    public TileActionReceiver(ConnectionViewModel connectionViewModel) {
        super();
        this.mode = 1;
        this.serviceRef = new SoftReference<>(connectionViewModel);
    }
}
