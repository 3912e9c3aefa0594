// Stands for kotlin.ResultKt.createFailure (kotlin-stdlib).
package app.runtime;

public final class CoroutineLauncher {
    public static Object handleFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
