// R8-outlined Gson read: obj.get(key).getAsString(), checked non-null as Kotlin's Intrinsics.checkNotNullExpressionValue does
package a;

import l7.s_2;

public final class JsonBuilder {
    public static String m(s_2 obj, String key, String expr) {
        String value = obj.t(key).k();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expr);
        return value;
    }
}
