package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.AnyThreadLiveData;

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
   public final AnyThreadLiveData<String> connectionStatus = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> isConnected = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> isChecked = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> isEnabled = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<String> pinCode = new AnyThreadLiveData<>();
   // Connected, disconnected and authentication-failed events
   public final AnyThreadLiveData<BooleanState> connectedEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> showServerError = this.connectedEvent;
   public final AnyThreadLiveData<BooleanState> warning = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> notificationShown = this.warning;
   public final AnyThreadLiveData<BooleanState> lastError = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> connectionState = this.lastError;
   // Error and success texts shown when their toasts are off, and the message dialog
   public final AnyThreadLiveData<BooleanState> statusNote = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> connectionStatusNote = this.statusNote;
   public final AnyThreadLiveData<BooleanState> signal = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> serviceReminderShown = this.signal;
   public final AnyThreadLiveData<BooleanState> dialogMessage = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> responseError = this.dialogMessage;
   // A new log line
   public final AnyThreadLiveData<BooleanState> batteryLevel = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> hideUserStarted = this.batteryLevel;
   // The settings assistant, with the airplane-mode state
   public final AnyThreadLiveData<BooleanState> progressEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> openDialog = this.progressEvent;
   public final AnyThreadLiveData<BooleanState> routeInfo = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> statusText = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> logMessages = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> downloadStats = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> uploadStats = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> localIp = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> checkUserResult = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> firmwareDownloaded = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> sessionStartEvent = new AnyThreadLiveData<>();
   // Connected: the web layout's check-user start
   public final AnyThreadLiveData<BooleanState> refreshEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<BooleanState> vpnStartedSuccess = this.refreshEvent;
   // What the receiver posts under these names, the screen reads under those above
   public final AnyThreadLiveData<BooleanState> tripCount = this.statusText;
   public final AnyThreadLiveData<BooleanState> mileage = this.logMessages;
   public final AnyThreadLiveData<BooleanState> speed = this.downloadStats;
   public final AnyThreadLiveData<BooleanState> fuelLevel = this.uploadStats;
   public final AnyThreadLiveData<BooleanState> temperature = this.checkUserResult;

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
      this.connectionStatus.setValue(state);
      this.isConnected.setValue("CONNECTED".equals(state));
   }

   public final void resetState() {
      this.setConnectionState("DISCONNECTED");
   }

   // Connects again through the screen's VPN consent and start
   public final void reconnect() {
      this.localIp.setValue(new BooleanState(Boolean.FALSE));
   }

   public final Context appContext() {
      return this.getApplication();
   }

   public final LocalAppConfigRepository appSettings() {
      return this.localAppConfigRepository;
   }
}
