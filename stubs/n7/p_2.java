// Stands for koin-core's BeanDefinitionKt.indexKey (l).
package n7;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class p_2 {
    public static String l(Object clazz, Object typeQualifier, Object scopeQualifier) {
        return BeanDefinitionKt.indexKey((KClass) clazz, (Qualifier) typeQualifier, (Qualifier) scopeQualifier);
    }
}
