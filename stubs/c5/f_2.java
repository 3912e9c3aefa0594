// Stands for static helpers merged under one name: x is kotlin.ResultKt.throwOnFailure, g is createFailure
// (kotlin-stdlib); u is runBlocking and q is launch (kotlinx-coroutines-core).
package c5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class f_2 {
    public static void x(Object result) {
        if (result instanceof o9.g_2) {
            result = kotlin.ResultKt.createFailure(((o9.g_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return new o9.g_2(exception);
    }

    public static Object u(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.toString());
        }
    }

    public static Job q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchers.CoroutineLauncher.launch(scope, context, block, mask);
    }
}
