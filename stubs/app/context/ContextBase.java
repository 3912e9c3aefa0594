// Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib), over the real context.
package app.context;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class ContextBase extends s9.c_2 {
    public ContextBase(CoroutineContext context) {
        super(context);
    }

    public static ContextBase of(CoroutineContext context) {
        return context instanceof ContextBase ? (ContextBase) context : new ContextBase(context);
    }

    public final ContextElement get(ContinuationInterceptor.Key key) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        return element instanceof ContextElement ? (ContextElement) element : null;
    }
}
