// Stands for kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines-core), kotlin.ResultKt's throwOnFailure and
// createFailure (kotlin-stdlib) and koin-android's getKoinScope, merged under one name.
package launching;

import android.content.ComponentCallbacks;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    public static jobs.Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new jobs.Job(launchers.CoroutineLauncher.launch(scope, context, block, mask));
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static xb.b_2 koinOf(ComponentCallbacks component) {
        return new xb.b_2(org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
