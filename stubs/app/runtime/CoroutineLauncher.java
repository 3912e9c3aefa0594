// Stands for kotlin.ResultKt.createFailure (kotlin-stdlib).
package app.runtime;

public final class CoroutineLauncher {
    public static Object handleFailure(Throwable exception) {
        return c5.f_2.g(exception);
    }
}
