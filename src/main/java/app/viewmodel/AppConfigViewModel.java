package app.viewmodel;

import androidx.lifecycle.AnyThreadLiveData;
import androidx.lifecycle.ViewModel;

import app.config.ValueStore;
import app.entry.DispatchLambda;
import app.ui.Event;

import appconfig.LocalAppConfigRepository;
import appconfig.RemoteAppConfigRepository;
import coroutines.BlockingBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app config (the APP_* settings) and the screen events it drives.
 */
public final class AppConfigViewModel extends ViewModel {
   public final LocalAppConfigRepository localAppConfigRepository;
   public final RemoteAppConfigRepository remoteAppConfigRepository;
   public final AnyThreadLiveData<Event> errorLiveData = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> messageLiveData = new AnyThreadLiveData<>();
   // The menu's system screens: battery optimisation, settings, data roaming, radio info, a web page
   public final AnyThreadLiveData<Event> batteryOptimizationEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> systemSettingsEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> roamingSettingsEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> radioInfoEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> webViewEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> appConfigDialogAnswer = new AnyThreadLiveData<>();
   // The VPN consent was refused: the permission dialog, then the VPN settings
   public final AnyThreadLiveData<Event> vpnPermissionEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> vpnSettingsEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> notConnectedEvent = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> bridgeEvent = new AnyThreadLiveData<>();
   public AnyThreadLiveData<ValueStore> appConfig;

   public AppConfigViewModel(LocalAppConfigRepository localAppConfigRepository, RemoteAppConfigRepository remoteAppConfigRepository) {
      Intrinsics.checkNotNullParameter(localAppConfigRepository, "localAppConfigRepository");
      Intrinsics.checkNotNullParameter(remoteAppConfigRepository, "remoteAppConfigRepository");
      this.localAppConfigRepository = localAppConfigRepository;
      this.remoteAppConfigRepository = remoteAppConfigRepository;
   }

   // Loaded from the store on first use
   public final synchronized AnyThreadLiveData<ValueStore> getAppConfig() {
      if (this.appConfig == null) {
         this.appConfig = (AnyThreadLiveData<ValueStore>) new DispatchLambda(3, this).invoke();
      }
      return this.appConfig;
   }

   public final AnyThreadLiveData<ValueStore> getConfigListLiveData() {
      return this.getAppConfig();
   }

   public final AnyThreadLiveData<ValueStore> getConfigValues() {
      return this.getAppConfig();
   }

   // Loads the stored app config again
   public final void reloadAppConfig() {
      BlockingBuilders.runBlocking(new AppConfigLoader(this, this.getAppConfig(), null));
   }

   /**
    * Stores the user's app config from the server and loads it again; a failure is posted to
    * errorLiveData, as AppConfigLoader does.
    */
   public final void loadAppConfig(String userId) {
      try {
         int version = (Integer) BlockingBuilders.runBlocking(new UserIdLookup(this, userId, null));
         String config = (String) BlockingBuilders.runBlocking(new IdFetcher(this, userId, null));
         this.localAppConfigRepository.storage.put("app_config", config);
         this.localAppConfigRepository.storage.put("app_config_version", String.valueOf(version));
         this.reloadAppConfig();
      } catch (Exception exception) {
         String message = exception.getMessage();
         this.errorLiveData.setValue(new Event(message == null ? "" : message));
      }
   }
}
