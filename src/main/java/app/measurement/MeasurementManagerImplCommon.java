package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.internal.Intrinsics;

import execution.InlineExecutor;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.core.os.ContinuationOutcomeReceiver;

import kotlin.coroutines.Continuation;

import app.jobs.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Turns MeasurementManager's callback calls into suspending calls. Each method parks the caller's
 * continuation and gives the manager a receiver that resumes it. It then returns either a value or
 * the suspended marker.
 */
public final class MeasurementManagerImplCommon extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    public final MeasurementManager measurementManager;

    public MeasurementManagerImplCommon(Context context) {
        super();
        // The service is looked up and cast once. Every call below reuses this one manager.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        measurementManager = manager;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementSupport.checkDeletionSupport();
        throw null;
    }

    public Object registerWebSource(WebSourceRegistrationRequest request, Continuation continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementSupport.checkWebSourceSupport();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation continuation) {
        new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        MeasurementSupport.checkWebTriggerSupport();
        throw null;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation continuation) {
        // The suspension is made cancellable before the manager is called, because the receiver
        // may resume it at any point after the request is issued.
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        suspension.initCancellability();
        InlineExecutor executor = new InlineExecutor(2);
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(suspension);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        // This is read only after the request is issued. If the callback already fired, its value
        // comes back here; otherwise this is the suspended marker and the caller resumes later
        // through the receiver.
        Object result = suspension.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        suspension.initCancellability();
        InlineExecutor executor = new InlineExecutor(6);
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(suspension);
        measurementManager.registerSource(uri, inputEvent, executor, receiver);
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Unlike getMeasurementApiStatus, a finished registration returns Unit.INSTANCE, not the value the receiver produced.
        // The suspended marker is passed through unchanged.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl suspension = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        suspension.initCancellability();
        InlineExecutor executor = new InlineExecutor(3);
        ContinuationOutcomeReceiver receiver = new ContinuationOutcomeReceiver(suspension);
        measurementManager.registerTrigger(uri, executor, receiver);
        // The order matches registerSource: register first, then read the result, so a callback that completes
        // before getResult() is not missed.
        Object result = suspension.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
