/*
 * Coroutine body that puts the connection view model back to the disconnected state: resetState
 * sets connectionStatus to "DISCONNECTED" and isConnected to false, since only the state
 * "CONNECTED" gives true.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;

    public ConnectionStateReset(ConnectionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionStateReset(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        ConnectionStateReset coroutine = (ConnectionStateReset) create((CoroutineScope) value, (Continuation) value1);
        // invoke drops whatever invokeSuspend returns and always hands back Unit, so callers get
        // no value from the reset.
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        this.viewModel.resetState();
        return Unit.INSTANCE;
    }
}
