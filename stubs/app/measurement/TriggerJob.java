// The async block of privacysandbox's MeasurementManagerFutures.registerTriggerAsync
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TriggerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MeasurementManagerFutures owner;
    private final android.net.Uri uri;
    private int label;

    public TriggerJob(MeasurementManagerFutures owner, android.net.Uri uri, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TriggerJob(owner, uri, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TriggerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) return result;
        label = 1;
        return owner.manager.registerTrigger(uri, this);
    }
}
