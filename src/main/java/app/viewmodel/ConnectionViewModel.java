package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.AnyThreadLiveData;

import app.log.MessageLog;
import app.session.ConnectionSession;
import app.tiles.AppServiceHolder;
import app.tiles.TileActionReceiver;
import app.ui.Event;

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
   public final AnyThreadLiveData<Event> connectedEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> showServerError = this.connectedEvent;
   public final AnyThreadLiveData<Event> warning = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> notificationShown = this.warning;
   public final AnyThreadLiveData<Event> lastError = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> connectionState = this.lastError;
   // Error and success texts shown when their toasts are off, and the message dialog
   public final AnyThreadLiveData<Event> statusNote = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> connectionStatusNote = this.statusNote;
   public final AnyThreadLiveData<Event> signal = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> serviceReminderShown = this.signal;
   public final AnyThreadLiveData<Event> dialogMessage = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> responseError = this.dialogMessage;
   // A new log line
   public final AnyThreadLiveData<Event> batteryLevel = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> hideUserStarted = this.batteryLevel;
   // The settings assistant, with the airplane-mode state
   public final AnyThreadLiveData<Event> progressEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> openDialog = this.progressEvent;
   public final AnyThreadLiveData<Event> routeInfo = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> statusText = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> logMessages = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> downloadStats = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> uploadStats = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> localIp = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> checkUserResult = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> firmwareDownloaded = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> sessionStartEvent = new AnyThreadLiveData<>();
   // Connected: the web layout's check-user start
   public final AnyThreadLiveData<Event> refreshEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> vpnStartedSuccess = this.refreshEvent;
   // What the receiver posts under these names, the screen reads under those above
   public final AnyThreadLiveData<Event> tripCount = this.statusText;
   public final AnyThreadLiveData<Event> mileage = this.logMessages;
   public final AnyThreadLiveData<Event> speed = this.downloadStats;
   public final AnyThreadLiveData<Event> fuelLevel = this.uploadStats;
   public final AnyThreadLiveData<Event> temperature = this.checkUserResult;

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
      this.localIp.setValue(new Event(Boolean.FALSE));
   }

   public final Context appContext() {
      return this.getApplication();
   }

   public final LocalAppConfigRepository appSettings() {
      return this.localAppConfigRepository;
   }
}
