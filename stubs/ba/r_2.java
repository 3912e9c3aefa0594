// Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib); a is getOrCreateKotlinClass.
package ba;

public final class r_2 {
    public static kotlin.reflect.KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
