// Stands for org.koin.ext.KClassExtKt (koin-core): a is getFullName.
package yb;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

public final class a_2 {
    public static String a(Object kClass) {
        return KClassExtKt.getFullName((KClass) kClass);
    }
}
