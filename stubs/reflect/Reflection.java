// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib).
package reflect;

public final class Reflection {
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
