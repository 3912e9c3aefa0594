/*
 * Packs many unrelated zero-argument functions into one Function0. invoke switches on tag and
 * casts payload to the type that branch expects, and helper methods group the tags that build the
 * same kind of result: LiveData, gRPC channels, certificate lists, text lists and cleanup. Each
 * tag must be paired with a payload of its branch's type, or the cast throws ClassCastException.
 * Several branches block the calling thread with runBlocking, and tag 0 updates a lock-guarded
 * static set that every DataStore shares.
 */
package app.entry;

import android.content.Context;

import androidx.datastore.core.SingleProcessDataStore;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.base.ForwardingFactory;
import app.config.LabelValueList;
import app.viewmodel.ActiveConfigQuery;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.AppConfigLoader;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.AppTextsLoader;
import app.factory.ItemFactory;
import app.proto.SessionFactory;
import app.session.ConnectionSession;
import remote.AppConfigDataSource;
import remote.AppTextDataSource;
import remote.RemoteConfigDataSource;
import remote.UserDataSource;
import app.tiles.TileStateLoader;
import app.vpn.ConfigUpdateFragment;
import app.vpn.StatusDialog;
import ui.webview.binding.DialogBinding;
import store.AppTextSource;

import com.quatanix.presenter.services.QSTileService;

import kotlin.jvm.internal.Intrinsics;
import runtime.Releasable;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.AbstractBlockingStub;

import app.text.EmptyMarker;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import handler.RequestHandler;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

import okhttp3.Handshake;

import source.Source;

import appconfig.RemoteAppConfigRepository;

import config.RemoteConfigRepository;

import okhttp3.internal.http2.Http2Connection;
import transport.Wrapper;

import coroutines.BlockingBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shared no-argument function whose behaviour is selected by {@code tag}.
 */
public final class DispatchLambda extends Lambda implements Function0 {
   /**
    * Branches exist for 0 through 17. Any other value reaches invoke's default and the release
    * path in finish.
    */
   public final int tag;
   /**
    * Its type is fixed only by the branch that reads it, so its class is checked at cast time, not
    * here.
    */
   public final Object payload;

   public DispatchLambda(int tag, Object payload) {
      // Arity 0 matches Function0's invoke, which takes no arguments.
      super(0);
      this.tag = tag;
      this.payload = payload;
   }

   /**
    * Reached for tags 3 and 4, and any tag other than 3 takes the query path.
    */
   public final MutableLiveData createLiveData() {
      int tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 3: {
            androidx.lifecycle.AnyThreadLiveData liveData = new androidx.lifecycle.AnyThreadLiveData();
            AppConfigViewModel viewModel = (AppConfigViewModel) payload;
            // runBlocking holds the caller until the loader coroutine has completed, so liveData
            // is returned only after that.
            BlockingBuilders.runBlocking(new AppConfigLoader(viewModel, liveData, null));
            return liveData;
         }
         default:
            return (MutableLiveData) BlockingBuilders.runBlocking(new ActiveConfigQuery((AppTextViewModel) payload, null));
      }
   }

   /**
    * Tags 9, 10 and 11, and tag 12 through the default, each build a channel from a host and a
    * port text resolved with the same index, 2 to 5 by tag. A port text that is not an integer
    * makes parseInt throw NumberFormatException.
    */
   public final ManagedChannel buildChannel() {
      int tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 9: {
            ((AppConfigDataSource) payload).getClass();
            String host = EmptyMarker.resolve(2, "");
            ManagedChannel channel = ManagedChannelBuilder.forAddress(host, Integer.parseInt(EmptyMarker.resolve(2, ""))).usePlaintext().build();
            Intrinsics.checkNotNullExpressionValue(channel, "build(...)");
            return channel;
         }
         case 10: {
            ((AppTextDataSource) payload).getClass();
            String host = EmptyMarker.resolve(3, "");
            ManagedChannel channel = ManagedChannelBuilder.forAddress(host, Integer.parseInt(EmptyMarker.resolve(3, ""))).usePlaintext().build();
            Intrinsics.checkNotNullExpressionValue(channel, "build(...)");
            return channel;
         }
         case 11: {
            ((RemoteConfigDataSource) payload).getClass();
            String host = EmptyMarker.resolve(4, "");
            ManagedChannel channel = ManagedChannelBuilder.forAddress(host, Integer.parseInt(EmptyMarker.resolve(4, ""))).usePlaintext().build();
            Intrinsics.checkNotNullExpressionValue(channel, "build(...)");
            return channel;
         }
         default: {
            ((UserDataSource) payload).getClass();
            String host = EmptyMarker.resolve(5, "");
            ManagedChannel channel = ManagedChannelBuilder.forAddress(host, Integer.parseInt(EmptyMarker.resolve(5, ""))).usePlaintext().build();
            Intrinsics.checkNotNullExpressionValue(channel, "build(...)");
            return channel;
         }
      }
   }

   /**
    * Tag 14 returns its payload list unchanged. Other tags, 15 via invoke, copy a handshake's peer
    * certificates.
    */
   public final List collectCertificates() {
      int tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 14:
            return (List) payload;
         default: {
            Iterable iterable = ((Handshake) payload).peerCertificates();
            // The initial capacity is the certificate count when the iterable is a Collection, and
            // 10 otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Certificate certificate : (Iterable<Certificate>) iterable) {
               // Each certificate must be an X509Certificate, or this cast throws
               // ClassCastException.
               list.add((X509Certificate) certificate);
            }
            return list;
         }
      }
   }

   /**
    * Tag 2 runs its loader on the IO dispatcher. Other tags, 5 via invoke, run in runBlocking's
    * own event loop on the calling thread. Both block until the result is ready.
    */
   public final LabelValueList loadTexts() {
      int tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 2:
            return (LabelValueList) BlockingBuilders.runBlocking(Dispatchers.getIO(), new TileStateLoader((QSTileService) payload, null));
         default:
            return (LabelValueList) BlockingBuilders.runBlocking(new AppTextsLoader((ConnectionViewModel) payload, null));
      }
   }

   public final void finish() {
      int tag = this.tag;
      Object payload = this.payload;
      switch (tag) {
         case 16: {
            Http2Connection connection = (Http2Connection) payload;
            connection.getClass();
            // Sends a new ping rather than an acknowledgement, since the first argument is false.
            // The payload pair is DEGRADED_PING and 0.
            connection.writePing(false, Http2Connection.DEGRADED_PING, 0);
            return;
         }
         default:
            ((Releasable) ((Ref.ObjectRef) payload).element).release();
            return;
      }
   }

   @Override
   public final Object invoke() {
      // Each tag maps to one branch. Tags that share a helper are routed back through it, where
      // the same tag picks the matching case.
      switch (tag) {
         case 0: {
            File file = (File) ((SingleProcessDataStore) this.payload).produceFile.invoke();
            String absolutePath = file.getAbsolutePath();
            // Checking and adding inside one lock keeps two DataStores from registering the same
            // path at once. A path already present throws IllegalStateException.
            synchronized (SingleProcessDataStore.activeFilesLock) {
               // Only one DataStore may be active per file at a time.
               Set paths = SingleProcessDataStore.activeFiles;
               if (paths.contains(absolutePath)) {
                  String message = ("There are multiple DataStores active for the same file: " + file
                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                        .toString();
                  throw new IllegalStateException(message);
               }
               Intrinsics.checkNotNullExpressionValue(absolutePath, "");
               paths.add(absolutePath);
            }
            return file;
         }
         case 1: {
            ConfigUpdateFragment fragment = (ConfigUpdateFragment) this.payload;
            Context context = fragment.requireContext();
            DialogBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               // Never reached, because the call above always throws and names the uninitialized
               // binding.
               throw null;
            }
            return new StatusDialog(context, binding);
         }
         case 2:
            return loadTexts();
         case 3:
            return createLiveData();
         case 4:
            return createLiveData();
         case 5:
            return loadTexts();
         case 6: {
            // Tags 6, 7, 8 and 13 differ only in the owner that supplies the channel and the
            // factory the blocking stub uses.
            ManagedChannel channel = ((RemoteAppConfigRepository) this.payload).connection.get();
            return AbstractBlockingStub.newStub(RequestHandler::new, channel);
         }
         case 7: {
            ManagedChannel channel = ((AppTextSource) this.payload).connection.get();
            return AbstractBlockingStub.newStub(ItemFactory::new, channel);
         }
         case 8: {
            ManagedChannel channel = ((RemoteConfigRepository) this.payload).connection.get();
            return AbstractBlockingStub.newStub(ForwardingFactory::new, channel);
         }
         case 9:
            return this.buildChannel();
         case 10:
            return this.buildChannel();
         case 11:
            return this.buildChannel();
         case 12:
            return this.buildChannel();
         case 13: {
            ManagedChannel channel = ((ConnectionSession) this.payload).connection.get();
            return AbstractBlockingStub.newStub(SessionFactory::new, channel);
         }
         case 14:
            return this.collectCertificates();
         case 15:
            return this.collectCertificates();
         case 16:
            this.finish();
            return Unit.INSTANCE;
         case 17:
            // The data is read from the source when invoke runs, not when the lambda is built.
            return Wrapper.of(((Source) this.payload).read());
         // Tags 18 and up and negative tags land here and behave like the release branch of
         // finish.
         default:
            this.finish();
            return Unit.INSTANCE;
      }
   }
}
