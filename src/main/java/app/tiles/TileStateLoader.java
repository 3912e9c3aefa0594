/*
 * A one-shot coroutine body for the quick settings tile service. It reads every entry of the
 * service's AppTextStore, wraps them with SessionStore.wrap and returns that as the coroutine's
 * value, leaving any read error to propagate to the caller.
 */
package app.tiles;

import kotlin.jvm.functions.Function2;

import com.quatanix.presenter.services.QSTileService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import status.SessionStore;
import store.AppTextStore;

public final class TileStateLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final QSTileService service;

    public TileStateLoader(QSTileService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start keeps continuations apart, while the service is shared.
        return new TileStateLoader(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TileStateLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown before the store is touched.
        ResultKt.throwOnFailure(result);
        return SessionStore.wrap(((AppTextStore) this.service.appTextStore.getValue()).getAll());
    }
}
