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
public final class LimiterStatusLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final LimiterAndroidService service;

    public LimiterStatusLoader(LimiterAndroidService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LimiterStatusLoader(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LimiterStatusLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any store access.
        ResultKt.throwOnFailure(obj);
        return SessionStore.wrap(((AppTextStore) this.service.appTextStore.getValue()).getAll());
    }
}
