/*
 * Coroutine body that passes a device's data to a MultiTask through RetryExecutor. create makes a
 * fresh instance for each continuation, and invoke builds one and runs its body at once. Any
 * failure still left after the retries is printed rather than thrown.
 */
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
public final class DeviceTokenSender extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final DtFirebaseMessagingService service;
    public final DeviceAuth data;

    public DeviceTokenSender(DtFirebaseMessagingService service, DeviceAuth data, Continuation continuation) {
        // Arity 2 matches the scope and completion that invoke receives.
        super(2, continuation);
        this.service = service;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeviceTokenSender(this.service, this.data, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs only for its side effect, and invoke always returns Unit.
        DeviceTokenSender coroutine = (DeviceTokenSender) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The session is read on every run, so each send uses whichever session is current at
            // that moment.
            ConnectionSession session = (ConnectionSession) this.service.connectionSession.getValue();
            // Up to three tries with pauses of 100 ms and then 200 ms, so a send that keeps
            // failing holds this thread for about 300 ms before the catch.
            RetryExecutor.run(new MultiTask(this.data, 1, session));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
