// Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), message first; w is koin-core's measureDuration.
package d9;

import kotlin.jvm.internal.Intrinsics;

public class a0_2 {
    public static void h(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void L(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static double w(kotlin.jvm.functions.Function0 code) {
        return org.koin.core.time.MeasureKt.measureDuration(code);
    }
}
