/*
 * Keeps the app texts as live data and refreshes them from the server. loadLabels runs two
 * blocking coroutines one after another: one yields an int that is saved as "app_text_version",
 * the other yields the text list. It saves both to the local store, then publishes everything that
 * store now holds, wrapped by SessionStore.wrap.
 */
package app.viewmodel;

import androidx.lifecycle.AnyThreadLiveData;
import androidx.lifecycle.ViewModel;

import app.config.LabelValueList;
import app.entry.DispatchLambda;
import app.ui.Event;

import coroutines.BlockingBuilders;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import status.SessionStore;
import store.AppTextStore;
import store.AppTextSource;

/**
 * The app texts that every LBL_* lookup reads.
 */
public final class AppTextViewModel extends ViewModel {
   public final AppTextSource remoteTextRepository;
   public final AppTextStore localTextRepository;
   public final AnyThreadLiveData<LabelValueList> textListLiveData;
   public final AnyThreadLiveData<Event> loadError = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<Event> messageLiveData = new AnyThreadLiveData<>();
   public final AnyThreadLiveData<String> importStatus = new AnyThreadLiveData<>();

   public AppTextViewModel(AppTextSource remoteTextRepository, AppTextStore localTextRepository) {
      Intrinsics.checkNotNullParameter(remoteTextRepository, "remoteTextRepository");
      Intrinsics.checkNotNullParameter(localTextRepository, "localTextRepository");
      this.remoteTextRepository = remoteTextRepository;
      this.localTextRepository = localTextRepository;
      // Built once here, whereas AppConfigViewModel creates its config live data only on first
      // use.
      this.textListLiveData = (AnyThreadLiveData<LabelValueList>) new DispatchLambda(4, this).invoke();
   }

   /**
    * Stores the user's texts from the server and shows them; a failure with a message is posted to
    * loadError.
    */
   public final void loadLabels(String userId) {
      try {
         // Both fetches finish before anything is saved, so a failure in either fetch leaves the
         // stored texts untouched.
         int version = (Integer) BlockingBuilders.runBlocking(new UserIdCountLoader(this, userId, null));
         List texts = (List) BlockingBuilders.runBlocking(new AppTextsFetcher(this, userId, null));
         // The texts are saved before the version, so a failure while writing the version leaves
         // the new texts stored under the old version.
         this.localTextRepository.saveTexts(texts);
         this.localTextRepository.storage.put("app_text_version", String.valueOf(version));
         this.textListLiveData.setValue(SessionStore.wrap(this.localTextRepository.getAll()));
      } catch (Exception exception) {
         String message = exception.getMessage();
         // When the message is null, nothing is posted, so that failure stays silent to observers.
         if (message != null) {
            this.loadError.setValue(new Event(message));
         }
      }
   }
}
