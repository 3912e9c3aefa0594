/*
 * View model that keeps server profiles in a local repository, refreshes them from the remote
 * repository and turns them into grouped, sorted lists for display. Results, signals and errors go
 * out through AnyThreadLiveData fields, mostly wrapped in Event. fetchConfigs saves remote configs
 * and calls loadCategories. loadCategories may auto-select the only remaining profile through
 * selectConfig, which saves it and republishes it through publishSelectedConfig. buildConfigJson
 * validates the selection and credentials before posting JSON with merged auth. Remote work runs
 * through BlockingBuilders.runBlocking, so each caller waits until that coroutine ends.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.config.Category;
import app.config.ConfigState;
import app.entry.ModuleFactory;
import app.profile.Account;
import app.profile.ProfileCategory;
import app.profile.ProfileFactory;
import app.profile.ServerProfile;
import app.session.UserSession;
import app.ui.Event;
import app.ui.clipboard.FunctionComparator;
import connection.Auth;
import coroutines.BlockingBuilders;
import common.ConfigListStep;
import filter.FilterStep;
import filter.SortStep;
import status.SessionStore;
import config.ConfigFilterProvider;
import config.ConfigRepository;
import config.RemoteConfigRepository;
import user.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ConfigViewModel extends ViewModel {
   public int pendingId;
   public final ConfigFilterProvider configFilterProvider;
   public final androidx.lifecycle.AnyThreadLiveData configJsonLiveData;
   public final androidx.lifecycle.AnyThreadLiveData countLiveData;
   /**
    * stopRequest and configClicked are fired by selectConfig with Event(null); only the firing
    * carries meaning, not the payload.
    */
   public final androidx.lifecycle.AnyThreadLiveData stopRequest;
   public final androidx.lifecycle.AnyThreadLiveData messageLiveData;
   public final androidx.lifecycle.AnyThreadLiveData userLiveData;
   public final androidx.lifecycle.AnyThreadLiveData profileLiveData;
   public final androidx.lifecycle.AnyThreadLiveData categoriesLiveData;
   public final UserRepository userRepository;
   public final androidx.lifecycle.AnyThreadLiveData pendingLiveData;
   public String pendingTitle;
   public String pendingContent;
   public final androidx.lifecycle.AnyThreadLiveData<Event> configClicked;
   public final androidx.lifecycle.AnyThreadLiveData<ConfigState> selectedConfigLiveData;
   public final RemoteConfigRepository remoteRepository;
   public final ConfigRepository localRepository;
   /**
    * Receives exception messages from fetchConfigs and selectConfig and validation label keys from
    * buildConfigJson, each wrapped in Event.
    */
   public final androidx.lifecycle.AnyThreadLiveData errorLiveData;

   public ConfigViewModel(ConfigRepository localConfigRepository, RemoteConfigRepository remoteConfigRepository, UserRepository userRepository, ConfigFilterProvider configFilterProvider) {
      super();
      Intrinsics.checkNotNullParameter(localConfigRepository, "localConfigRepository");
      Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(configFilterProvider, "configFilterProvider");
      this.localRepository = localConfigRepository;
      this.remoteRepository = remoteConfigRepository;
      this.userRepository = userRepository;
      this.configFilterProvider = configFilterProvider;
      this.selectedConfigLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.categoriesLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.configClicked = new androidx.lifecycle.AnyThreadLiveData();
      this.countLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.stopRequest = new androidx.lifecycle.AnyThreadLiveData();
      this.profileLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.configJsonLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.userLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.pendingLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.errorLiveData = new androidx.lifecycle.AnyThreadLiveData();
      this.messageLiveData = new androidx.lifecycle.AnyThreadLiveData();
   }

   public final void syncConfigs() {
      // With no user id set, an empty id is passed rather than null.
      this.fetchConfigs(UserSession.userId == null ? "" : UserSession.userId);
   }

   /**
    * Replaces the stored configs with the user's configs from the server and shows them; a failure
    * with a message is posted to errorLiveData.
    */
   public final void fetchConfigs(String userId) {
      try {
         // runBlocking holds the calling thread until UserConfigsFetcher completes; a failed fetch
         // or a failed cast to RemoteConfigBundle lands in the catch below.
         common.RemoteConfigBundle bundle = (common.RemoteConfigBundle) BlockingBuilders.runBlocking(new UserConfigsFetcher(this, userId, null));
         // Saving comes before loadCategories so the rebuild reads the new configs; the success
         // message is posted only after both succeed.
         this.localRepository.saveAll(bundle.configs);
         this.loadCategories();
         this.messageLiveData.setValue(new Event("LBL_CONFIG_UPDATED"));
      } catch (Exception exception) {
         String message = exception.getMessage();
         // An exception whose getMessage is null posts no event at all.
         if (message != null) {
            this.errorLiveData.setValue(new Event(message));
         }
      }
   }

   public final void publishSelectedConfig() {
      // Blocks until ConfigStatusUpdater completes; an exception reaches the caller, where
      // selectConfig catches it and posts it.
      BlockingBuilders.runBlocking(new ConfigStatusUpdater(this, null));
   }

   public final void buildConfigJson() {
      ConfigRepository repository = this.localRepository;
      ServerProfile serverProfile = repository.getSelected();
      androidx.lifecycle.AnyThreadLiveData errors = this.errorLiveData;
      boolean isValid;
      // First gate: a missing selection and an inactive selection each post one error and end the
      // call before any credential check.
      if (serverProfile == null) {
         errors.setValue(new Event("LBL_CONFIG_NOT_SELECTED"));
         isValid = false;
      } else if (serverProfile.isActive()) {
         isValid = true;
      } else {
         errors.setValue(new Event("LBL_CONFIG_NOT_ACTIVE"));
         isValid = false;
      }

      if (!isValid) {
         return;
      }

      serverProfile = repository.getSelected();
      UserRepository users = this.userRepository;
      Account account = users.getAccount();
      boolean credentialsValid;
      if (serverProfile != null) {
         ConfigState configState = SessionStore.toConfigState(serverProfile);
         credentialsValid = true;
         // Username, password and uuid are checked in that order and checking stops at the first
         // missing one, so a call posts at most one credential error; null and empty both count as
         // missing.
         if (configState.requiresUsername()) {
            String accountUsername = account.getUsername();
            if (accountUsername == null || accountUsername.length() == 0) {
               errors.setValue(new Event("LBL_USERNAME_INVALID"));
               credentialsValid = false;
            }
         }

         if (credentialsValid && configState.requiresPassword()) {
            String accountPassword = account.getPassword();
            if (accountPassword == null || accountPassword.length() == 0) {
               errors.setValue(new Event("LBL_PASSWORD_INVALID"));
               credentialsValid = false;
            }
         }

         if (credentialsValid && configState.requiresUuid()) {
            String accountUuid = account.getUuid();
            if (accountUuid == null || accountUuid.length() == 0) {
               errors.setValue(new Event("LBL_UUID_INVALID"));
               credentialsValid = false;
            }
         }
      } else {
         credentialsValid = false;
      }

      if (!credentialsValid) {
         return;
      }

      ServerProfile selected = repository.getSelected();
      Account currentAccount = users.getAccount();
      Auth auth = selected != null ? selected.getAuth() : null;

      // Values from the config's own auth take precedence over the account's
      String authUsername = auth != null ? auth.getUsername() : null;
      // With auth username "" and account username "u1", the empty auth value loses and the result
      // is "u1"; a null auth object falls through to the account for all three values.
      String username = authUsername != null && authUsername.length() != 0 ? auth.getUsername() : currentAccount.getUsername();
      String authPassword = auth != null ? auth.getPassword() : null;
      String password = authPassword != null && authPassword.length() != 0 ? auth.getPassword() : currentAccount.getPassword();
      String authUuid = auth != null ? auth.getV2rayUUID() : null;
      String uuid = authUuid != null && authUuid.length() != 0 ? auth.getV2rayUUID() : currentAccount.getUuid();

      ProfileFactory factory = ProfileFactory.INSTANCE;
      if (selected != null) {
         String json = selected.toJson();
         // A null JSON from the selection ends the call without posting anything.
         if (json != null) {
            // The merged credentials are set on the profile built from the selection's JSON, and
            // that profile's JSON is what observers receive.
            ServerProfile copy = factory.create(json);
            copy.setAuth(new Auth(username, password, uuid));
            this.configJsonLiveData.setValue(new Event(copy.toJson()));
         }
      }
   }

   /**
    * Selects the profile with this id, republishes the selection, and signals the click and stop
    * requests.
    */
   public final void selectConfig(int id) {
      ConfigRepository repository = this.localRepository;
      try {
         // A failure in findById or save skips every signal below and goes to the catch.
         repository.save(repository.findById(id));
         this.publishSelectedConfig();
         this.configClicked.setValue(new Event(null));
         androidx.lifecycle.AnyThreadLiveData live = this.categoriesLiveData;
         // Setting the current value again makes observers redraw with the new selection without
         // rebuilding the list.
         live.setValue(live.getValue());
         this.stopRequest.setValue(new Event(null));
      } catch (Exception exception) {
         String message = exception.getMessage();
         if (message == null) {
            return;
         }

         this.errorLiveData.setValue(new Event(message));
      }
   }

   public final void loadCategories() {
      ConfigRepository repository = this.localRepository;
      // Mutable copy handed to the step chain; the count and grouping below read this list after
      // the steps have run.
      ArrayList profiles = (ArrayList) CollectionsKt.toMutableList((Collection) repository.getAll());
      ConfigFilterProvider filterProvider = this.configFilterProvider;
      filterProvider.getClass();

      // Each step hands the list on to the next one before its own work, so the filter of inactive
      // profiles runs first and the first sort ranks highest
      ConfigListStep firstStep = new SortStep(2);
      ConfigListStep secondStep = new SortStep(1);
      firstStep.next = secondStep;
      ConfigListStep thirdStep = new SortStep(3);
      secondStep.next = thirdStep;
      ConfigListStep fourthStep = new SortStep(0);
      thirdStep.next = fourthStep;
      fourthStep.next = new FilterStep(filterProvider.filter);
      firstStep.run(profiles);

      // The count is the size after filtering, not the size of the repository.
      this.countLiveData.setValue(profiles.size());
      ServerProfile selected = repository.getSelected();
      // Auto-select happens only when exactly one profile remains and its id differs from the
      // selection, or nothing is selected; e.g. one profile with id 7 and a selection with id 3
      // calls selectConfig(7), while a selection with id 7 does nothing.
      if (profiles.size() == 1 && !(selected != null && selected.getId() == ((ServerProfile) CollectionsKt.first(profiles)).getId())) {
         this.selectConfig(((ServerProfile) CollectionsKt.first(profiles)).getId());
      }

      // Categories follow the order in which each first appears in the sorted profiles; a repeat
      // that Category's equals reports as already present is discarded, so only the first instance
      // gets an items list.
      ArrayList categories = new ArrayList();
      Iterator profileIterator = profiles.iterator();

      while (profileIterator.hasNext()) {
         ProfileCategory entry = ((ServerProfile) profileIterator.next()).getCategory();
         Intrinsics.checkNotNullParameter(entry, "category");
         Category category = new Category();
         category.id = entry.getId();
         category.name = entry.getName();
         category.description = entry.getColor();
         category.sortOrder = entry.getSorter();
         if (!categories.contains(category)) {
            categories.add(category);
            category.items = new ArrayList();
         }
      }

      // Second pass: each profile's ConfigState goes into the category whose id matches, costing
      // categories times profiles comparisons.
      Iterator categoryIterator = categories.iterator();

      while (categoryIterator.hasNext()) {
         Category category = (Category) categoryIterator.next();
         Iterator itemIterator = profiles.iterator();

         while (itemIterator.hasNext()) {
            ServerProfile serverProfile = (ServerProfile) itemIterator.next();
            if (category.id == serverProfile.getCategory().getId()) {
               List items = category.items;
               FunctionComparator comparator = new FunctionComparator(ModuleFactory.CONFIG_BY_ORDER, 1);
               Intrinsics.checkNotNullParameter(items, "<this>");
               // Once a category holds two or more items, they are sorted with the CONFIG_BY_ORDER
               // comparator before the next add.
               if (items.size() > 1) {
                  Collections.sort(items, comparator);
               }

               category.items.add(SessionStore.toConfigState(serverProfile));
            }
         }
      }

      // Replaces the previous list for observers.
      this.categoriesLiveData.setValue(categories);
   }
}
