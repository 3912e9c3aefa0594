// Stands for kotlin.coroutines.CoroutineContext (kotlin-stdlib): u is minusKey, M is get, j is plus.
package s9;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface h_2 extends CoroutineContext {
    default h_2 u(Object key) {
        return of(minusKey(key(key)));
    }

    default Object M(Object key) {
        return get(key(key));
    }

    default h_2 j(h_2 context) {
        return of(plus(context));
    }

    static CoroutineContext.Key key(Object key) {
        return key == com.google.android.gms.internal.measurement.o0_2.E ? ContinuationInterceptor.Key : (CoroutineContext.Key) key;
    }

    static h_2 of(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? i_2.s : context instanceof h_2 ? (h_2) context : new c_2(context);
    }
}
