// Kotlin stdlib kotlin.ResultKt.throwOnFailure
package util;

public final class JsonBuilder {
    public static void rethrow(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
