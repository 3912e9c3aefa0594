package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import app.measurement2.DeletionRequest;
import app.measurement2.MeasurementDataSource;
import app.measurement2.RegistrationRequest;
import app.measurement2.WebSourceRequest;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import s5.Deferred;

public final class MeasurementManager2 {
    public final com.bumptech.glide.d_2 manager;

    public MeasurementManager2(MeasurementDataSource manager) {
        this.manager = manager;
    }

    /**
     * Every call builds a new scope and a new DeleteRequestJob that holds this manager. The
     * launched job is returned as a Deferred, and nothing here waits for it.
     */
    public Deferred fetchStatus() {
        return com.bumptech.glide.d_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRequestJob(this, null)));
    }

    /**
     * event is passed to AttributionJob as given and may be null. Only uri is named as the
     * attribution source.
     */
    public Deferred registerClickSource(Uri uri, InputEvent event) {
        Intrinsics.checkNotNullParameter(uri, "attributionSource");
        return com.bumptech.glide.d_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttributionJob(this, uri, event, null)));
    }

    /**
     * Uses the same launch path as registerClickSource, but with TriggerJob and no input event.
     */
    public Deferred registerTrigger(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "trigger");
        return com.bumptech.glide.d_2.a(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerJob(this, uri, null)));
    }

    public Deferred registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public Deferred registerWebTrigger(RegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public Deferred deleteData(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }
}
