package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.AnyThreadLiveData;

import app.log.MessageLog;
import app.session.ConnectionSession;
import app.tiles.LastSeenService;
import app.tiles.TileActionReceiver;
import app.ui.Event;

import appconfig.LocalAppConfigRepository;

import com.tencent.mmkv.MMKV;

import config.ConfigRepository;
import kotlin.jvm.internal.Intrinsics;

import store.AppTextStore;

import user.UserRepository;

/**
 * The state of the VPN connection as the screen, the web page and the log show it. The service's
 * broadcasts reach it through TileActionReceiver.
 */
public final class ConnectionViewModel extends AndroidViewModel {
   public final MMKV mmkv;
   public final AppTextStore localTextRepository;
   public final LocalAppConfigRepository localAppConfigRepository;
   public final ConfigRepository configRepository;
   public final UserRepository userRepository;
   public final ConnectionSession connectionSession;
   public final LastSeenService lastSeenService;
   public final MessageLog messageLog = new MessageLog();
   public TileActionReceiver stateReceiver;
   public final AnyThreadLiveData<String> connectionStatus = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> isConnected = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> isChecked = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Boolean> airplaneModeOn = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<String> pingResult = new AnyThreadLiveData<>();
   // Connected, disconnected and authentication-failed events
   public final AnyThreadLiveData<Event> vpnStartedEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> vpnStoppedEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> authFailedEvent = new AnyThreadLiveData<>();
   // Error and success texts shown when their toasts are off, and the message dialog
   public final AnyThreadLiveData<Event> errorText = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> successText = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> dialogMessage = new AnyThreadLiveData<>();
   // A new log line
   public final AnyThreadLiveData<Event> newLogLine = new AnyThreadLiveData<>();
   // The settings assistant, with the airplane-mode state
   public final AnyThreadLiveData<Event> assistEvent = new AnyThreadLiveData<>();
   // The update button: texts, app config and configs are loaded again
   public final AnyThreadLiveData<Event> updateRequest = new AnyThreadLiveData<>();
   // What the service announces: the limiter notice, then the reloads after a pushed update
   public final AnyThreadLiveData<Event> limiterEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> configUpdateEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> appConfigUpdateEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> appTextUpdateEvent = new AnyThreadLiveData<>();
   // false: the VPN consent and start; true: the config click again
   public final AnyThreadLiveData<Event> connectRequest = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> openWebViewEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> checkUserResult = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> checkUserStartEvent = new AnyThreadLiveData<>();
   // Connected: the web layout's check-user start
   public final AnyThreadLiveData<Event> webCheckUserStartEvent = new AnyThreadLiveData<>();

   public ConnectionViewModel(Application application, MMKV mmkv, AppTextStore localTextRepository, LocalAppConfigRepository localAppConfigRepository, ConfigRepository configRepository, UserRepository userRepository, ConnectionSession connectionSession, LastSeenService lastSeenService) {
      super(application);
      Intrinsics.checkNotNullParameter(mmkv, "mmkv");
      this.mmkv = mmkv;
      this.localTextRepository = localTextRepository;
      this.localAppConfigRepository = localAppConfigRepository;
      this.configRepository = configRepository;
      this.userRepository = userRepository;
      this.connectionSession = connectionSession;
      this.lastSeenService = lastSeenService;
   }

   // Hands each new log line on to the log screen
   public final void addLogSink() {
      synchronized (MessageLog.sinks) {
      MessageLog.sinks.add(new LogSink(this));
      }
   }

   // Reads the state of the VPN service again
   public final void refreshState() {
      this.setConnectionState(com.velrifen.service.VpnServiceManager.INSTANCE.getState());
   }

   public final void setConnectionState(String state) {
      this.connectionStatus.setValue(state);
      this.isConnected.setValue("CONNECTED".equals(state));
   }

   public final void resetState() {
      this.setConnectionState("DISCONNECTED");
   }

   // Connects through the screen's VPN consent and start
   public final void connect() {
      this.connectRequest.setValue(new Event(Boolean.FALSE));
   }

   public final Context appContext() {
      return this.getApplication();
   }

   public final LocalAppConfigRepository appSettings() {
      return this.localAppConfigRepository;
   }
}
