package app.config2;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.v0_2;

import app.config.ValueStore;
import app.entry.DispatchLambda;
import app.ui.BooleanState;

import appconfig.LocalAppConfigRepository;
import appconfig.ProviderStore;
import coroutines.BlockingBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app config (the APP_* settings) and the screen events it drives.
 */
public final class AppConfigViewModel extends v0_2 {
   public final LocalAppConfigRepository localAppConfigRepository;
   public final ProviderStore remoteAppConfigRepository;
   public final e0_2<BooleanState> errorLiveData = new e0_2<>();
   public final e0_2<BooleanState> loadingState = this.errorLiveData;
   public final e0_2<BooleanState> headerConfig = new e0_2<>();
   public final e0_2<BooleanState> layoutConfig = new e0_2<>();
   public final e0_2<BooleanState> colorConfig = new e0_2<>();
   public final e0_2<BooleanState> iconConfig = new e0_2<>();
   public final e0_2<BooleanState> textConfig = new e0_2<>();
   public final e0_2<BooleanState> menuConfig = new e0_2<>();
   public final e0_2<BooleanState> mutableLive2 = new e0_2<>();
   public final e0_2<BooleanState> dialogEvent = new e0_2<>();
   public final e0_2<BooleanState> settingsEvent = new e0_2<>();
   public final e0_2<BooleanState> notConnectedEvent = new e0_2<>();
   public final e0_2<BooleanState> bridgeEvent = new e0_2<>();
   public e0_2<ValueStore> appConfig;

   public AppConfigViewModel(LocalAppConfigRepository localAppConfigRepository, ProviderStore remoteAppConfigRepository) {
      Intrinsics.checkNotNullParameter(localAppConfigRepository, "localAppConfigRepository");
      Intrinsics.checkNotNullParameter(remoteAppConfigRepository, "remoteAppConfigRepository");
      this.localAppConfigRepository = localAppConfigRepository;
      this.remoteAppConfigRepository = remoteAppConfigRepository;
   }

   // Loaded from the store on first use
   public final synchronized e0_2<ValueStore> getAppConfig() {
      if (this.appConfig == null) {
         this.appConfig = (e0_2<ValueStore>) new DispatchLambda(3, this).invoke();
      }
      return this.appConfig;
   }

   public final e0_2<ValueStore> getConfigListLiveData() {
      return this.getAppConfig();
   }

   public final e0_2<ValueStore> getConfigValues() {
      return this.getAppConfig();
   }

   // Loads the stored app config again
   public final void publishSelectedConfig() {
      BlockingBuilders.runBlocking(new ConfigLoader(this, this.getAppConfig(), null));
   }

   /**
    * Stores the user's app config from the server and loads it again; a failure is posted to
    * errorLiveData, as ConfigLoader does.
    */
   public final void loadAppConfig(String userId) {
      try {
         int version = (Integer) BlockingBuilders.runBlocking(new UserIdLookup(this, userId, null));
         String config = (String) BlockingBuilders.runBlocking(new IdFetcher(this, userId, null));
         this.localAppConfigRepository.storage.put("app_config", config);
         this.localAppConfigRepository.storage.put("app_config_version", String.valueOf(version));
         this.publishSelectedConfig();
      } catch (Exception exception) {
         String message = exception.getMessage();
         this.errorLiveData.i(new BooleanState(message == null ? "" : message));
      }
   }
}
