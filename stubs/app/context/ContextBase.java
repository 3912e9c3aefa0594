// Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib), over the real context.
package app.context;

import com.google.android.gms.internal.measurement.o0_2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextBase implements CoroutineContext {
    public final CoroutineContext context;

    public ContextBase(CoroutineContext context) {
        this.context = context;
    }

    public static ContextBase of(CoroutineContext context) {
        return context instanceof ContextBase ? (ContextBase) context : new ContextBase(context);
    }

    public final ContextElement get(o0_2 key) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        return element instanceof ContextElement ? (ContextElement) element : null;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }
}
