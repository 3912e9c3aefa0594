/*
 * Coroutine body that returns the local text store's getAll result passed through
 * SessionStore.wrap. Each invoke builds a fresh instance through create and runs it at once with
 * Unit, so no loader object is resumed twice.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppTextsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;

    public AppTextsLoader(ConnectionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppTextsLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((AppTextsLoader) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows the failure if the coroutine was resumed with one, before the store is read.
        ResultKt.throwOnFailure(value);
        return status.SessionStore.wrap(this.viewModel.localTextRepository.getAll());
    }
}
