/*
 * Each instance is bound to one LimiterAndroidService and runs once. invoke makes a fresh copy
 * through create, and invokeSuspend reads that service's lazily held text store in a single step,
 * with no suspension point.
 */
package app.tiles;

import kotlin.jvm.functions.Function2;

import com.quatanix.presenter.services.LimiterAndroidService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import status.SessionStore;
import store.AppTextStore;

/**
 * Coroutine body that returns the AppTextStore limiter entries wrapped by SessionStore.wrap.
 * Exceptions from the read are not caught here.
 */
public final class LimiterLabelsLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final LimiterAndroidService service;

    public LimiterLabelsLoader(LimiterAndroidService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start keeps each run's continuation separate, while the service is
        // shared.
        return new LimiterLabelsLoader(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LimiterLabelsLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before the store is read.
        ResultKt.throwOnFailure(result);
        return SessionStore.wrap(((AppTextStore) this.service.appTextStore.getValue()).getAll());
    }
}
