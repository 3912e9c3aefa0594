// The async block of privacysandbox's MeasurementManagerFutures.getMeasurementApiStatusAsync
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MeasurementApiStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MeasurementManagerFutures owner;
    private int label;

    public MeasurementApiStatusJob(MeasurementManagerFutures owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MeasurementApiStatusJob(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MeasurementApiStatusJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 1) return result;
        label = 1;
        return owner.manager.getMeasurementApiStatus(this);
    }
}
