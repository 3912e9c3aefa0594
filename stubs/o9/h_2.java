// Stands for kotlin.Result (kotlin-stdlib); a is exceptionOrNull.
package o9;

public final class h_2 {
    public static Throwable a(Object result) {
        return result instanceof g_2 ? ((g_2) result).exception : result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
