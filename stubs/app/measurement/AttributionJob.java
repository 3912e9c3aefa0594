// The async block of privacysandbox's MeasurementManagerFutures.registerSourceAsync
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AttributionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MeasurementManagerFutures owner;
    private final android.net.Uri uri;
    private final android.view.InputEvent event;
    private int label;

    public AttributionJob(MeasurementManagerFutures owner, android.net.Uri uri, android.view.InputEvent event, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
        this.event = event;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AttributionJob(owner, uri, event, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AttributionJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) return result;
        label = 1;
        return owner.manager.registerSource(uri, event, this);
    }
}
