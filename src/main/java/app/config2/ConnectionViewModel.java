package app.config2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.e0_2;

import app.log.MessageLog;
import app.session.ConnectionSession;
import app.tiles.AppServiceHolder;
import app.tiles.TileActionReceiver;
import app.ui.BooleanState;

import appconfig.LocalAppConfigRepository;

import com.tencent.mmkv.MMKV;

import config.ConfigRepository;
import kotlin.jvm.internal.Intrinsics;

import store.HostStore;

import user.UserRepository;

/**
 * The state of the VPN connection as the screen, the web page and the log show it. The service's
 * broadcasts reach it through TileActionReceiver.
 */
public final class ConnectionViewModel extends AndroidViewModel {
   public final MMKV mmkv;
   public final HostStore localTextRepository;
   public final LocalAppConfigRepository localAppConfigRepository;
   public final ConfigRepository configRepository;
   public final UserRepository userRepository;
   public final ConnectionSession notificationGrpc;
   public final AppServiceHolder updateLastSeenService;
   public final MessageLog reporter = new MessageLog();
   public final MessageLog toaster = this.reporter;
   public TileActionReceiver appState;
   public final e0_2<String> connectionStatus = new e0_2<>();
   public final e0_2<Boolean> isConnected = new e0_2<>();
   public final e0_2<Boolean> isChecked = new e0_2<>();
   public final e0_2<Boolean> isEnabled = new e0_2<>();
   public final e0_2<String> pinCode = new e0_2<>();
   // Connected, disconnected and authentication-failed events
   public final e0_2<BooleanState> connectedEvent = new e0_2<>();
   public final e0_2<BooleanState> showServerError = this.connectedEvent;
   public final e0_2<BooleanState> warning = new e0_2<>();
   public final e0_2<BooleanState> notificationShown = this.warning;
   public final e0_2<BooleanState> lastError = new e0_2<>();
   public final e0_2<BooleanState> connectionState = this.lastError;
   // Error and success texts shown when their toasts are off, and the message dialog
   public final e0_2<BooleanState> statusNote = new e0_2<>();
   public final e0_2<BooleanState> connectionStatusNote = this.statusNote;
   public final e0_2<BooleanState> signal = new e0_2<>();
   public final e0_2<BooleanState> serviceReminderShown = this.signal;
   public final e0_2<BooleanState> dialogMessage = new e0_2<>();
   public final e0_2<BooleanState> responseError = this.dialogMessage;
   // A new log line
   public final e0_2<BooleanState> batteryLevel = new e0_2<>();
   public final e0_2<BooleanState> hideUserStarted = this.batteryLevel;
   // The settings assistant, with the airplane-mode state
   public final e0_2<BooleanState> progressEvent = new e0_2<>();
   public final e0_2<BooleanState> openDialog = this.progressEvent;
   public final e0_2<BooleanState> routeInfo = new e0_2<>();
   public final e0_2<BooleanState> statusText = new e0_2<>();
   public final e0_2<BooleanState> logMessages = new e0_2<>();
   public final e0_2<BooleanState> downloadStats = new e0_2<>();
   public final e0_2<BooleanState> uploadStats = new e0_2<>();
   public final e0_2<BooleanState> localIp = new e0_2<>();
   public final e0_2<BooleanState> checkUserResult = new e0_2<>();
   public final e0_2<BooleanState> firmwareDownloaded = new e0_2<>();
   public final e0_2<BooleanState> sessionStartEvent = new e0_2<>();
   // Connected: the web layout's check-user start
   public final e0_2<BooleanState> refreshEvent = new e0_2<>();
   public final e0_2<BooleanState> vpnStartedSuccess = this.refreshEvent;
   // What the receiver posts under these names, the screen reads under those above
   public final e0_2<BooleanState> tripCount = this.statusText;
   public final e0_2<BooleanState> mileage = this.logMessages;
   public final e0_2<BooleanState> speed = this.downloadStats;
   public final e0_2<BooleanState> fuelLevel = this.uploadStats;
   public final e0_2<BooleanState> temperature = this.checkUserResult;

   public ConnectionViewModel(Application application, MMKV mmkv, HostStore localTextRepository, LocalAppConfigRepository localAppConfigRepository, ConfigRepository configRepository, UserRepository userRepository, ConnectionSession notificationGrpc, AppServiceHolder updateLastSeenService) {
      super(application);
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.mmkv = mmkv;
      this.localTextRepository = localTextRepository;
      this.localAppConfigRepository = localAppConfigRepository;
      this.configRepository = configRepository;
      this.userRepository = userRepository;
      this.notificationGrpc = notificationGrpc;
      this.updateLastSeenService = updateLastSeenService;
   }

   // Hands each new log line on to the log screen
   public final void initService() {
      synchronized (MessageLog.sinks) {
      MessageLog.sinks.add(new ServiceHolder(this));
      }
   }

   // Reads the state of the VPN service again
   public final void refreshConnections() {
      this.setConnectionState(com.velrifen.service.VpnServiceManager.INSTANCE.getState());
   }

   public final void setConnectionState(String state) {
      this.connectionStatus.i(state);
      this.isConnected.i("CONNECTED".equals(state));
   }

   public final void resetState() {
      this.setConnectionState("DISCONNECTED");
   }

   // Connects again through the screen's VPN consent and start
   public final void reconnect() {
      this.localIp.i(new BooleanState(Boolean.FALSE));
   }

   public final Context appContext() {
      return this.getApplication();
   }

   public final LocalAppConfigRepository appSettings() {
      return this.localAppConfigRepository;
   }
}
