package app.tiles;

import kotlin.jvm.functions.Function2;

import com.quatanix.presenter.services.DtFirebaseMessagingService;

import app.session.ConnectionSession;
import app.session.DeviceAuth;
import app.koin.MultiTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.ResultKt;
import app.proto.RetryExecutor;

/**
 * Coroutine body that runs one MultiTask for the held DeviceAuth against the current connection
 * session, retried by RetryExecutor.
 */
public final class DataPersister extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final DtFirebaseMessagingService service;
    public final DeviceAuth data;

    public DataPersister(DtFirebaseMessagingService service, DeviceAuth data, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataPersister(this.service, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs only for its side effect, and invoke always returns Unit.
        DataPersister entry = (DataPersister) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        entry.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            ConnectionSession value = (ConnectionSession) this.service.connectionSession.getValue();
            RetryExecutor.run(new MultiTask(this.data, 1, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
