// Stands for org.koin.core.scope.Scope (koin-core): a(params, clazz, qualifier) and get(qualifier, clazz, params) are its get.
package xb;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    public final Object a(Object params, Object clazz, Object qualifier) {
        return scope.get((KClass) clazz, (Qualifier) qualifier, (Function0) params);
    }

    public final Object get(Object qualifier, Object clazz, Object params) {
        return scope.get((KClass) clazz, (Qualifier) qualifier, (Function0) params);
    }
}
