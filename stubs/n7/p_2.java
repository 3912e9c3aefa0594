// Stands for static helpers of two libraries under one name: l is koin-core's BeanDefinitionKt.indexKey,
// n is kotlin-stdlib's LazyKt.lazy(mode, initializer).
package n7;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class p_2 {
    public static String l(Object clazz, Object typeQualifier, Object scopeQualifier) {
        return BeanDefinitionKt.indexKey((KClass) clazz, (Qualifier) typeQualifier, (Qualifier) scopeQualifier);
    }

    public static o9.c_2 n(o9.d_2 mode, kotlin.jvm.functions.Function0 initializer) {
        return new o9.c_2(kotlin.LazyKt.lazy(mode.mode(), initializer));
    }
}
