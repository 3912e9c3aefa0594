package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.guava.ListenableFutureKt;

public final class MeasurementManagerFutures {
    public final MeasurementManager manager;

    public MeasurementManagerFutures(MeasurementManagerImplCommon manager) {
        this.manager = manager;
    }

    /**
     * Every call builds a new scope and a new MeasurementApiStatusJob that holds this manager. The
     * launched job is returned as a ListenableFuture, and nothing here waits for it.
     */
    public ListenableFuture getMeasurementApiStatusAsync() {
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MeasurementApiStatusJob(this, null)));
    }

    /**
     * event is passed to AttributionJob as given and may be null. Only uri is named as the
     * attribution source.
     */
    public ListenableFuture registerSourceAsync(Uri uri, InputEvent event) {
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttributionJob(this, uri, event, null)));
    }

    /**
     * Uses the same launch path as registerSourceAsync, but with TriggerJob and no input event.
     */
    public ListenableFuture registerTriggerAsync(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerJob(this, uri, null)));
    }

    public ListenableFuture registerWebSourceAsync(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTriggerAsync(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture deleteRegistrationsAsync(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }
}
