// R8-outlined Gson read: obj.get(key).getAsString(), checked non-null as Kotlin's Intrinsics.checkNotNullExpressionValue does
package json;

import com.google.gson.JsonObject;

public final class JsonStrings {
    public static String getAsString(JsonObject obj, String key, String expr) {
        String value = obj.get(key).getAsString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expr);
        return value;
    }
}
