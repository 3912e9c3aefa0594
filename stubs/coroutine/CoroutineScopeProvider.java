// Stands for kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended (kotlin-stdlib).
package coroutine;

public final class CoroutineScopeProvider {
    public static void probeSuspended(resumption.Resumable continuation) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
    }
}
