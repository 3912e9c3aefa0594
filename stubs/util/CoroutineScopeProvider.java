// Stands for kotlin.LazyKt.lazy(mode, initializer) (kotlin-stdlib); callbackExecutor is Glide's main-thread executor.
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineScopeProvider {
    public static final Executor callbackExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    public static lang.LazyValue lazy(lang.LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new lang.LazyValue(kotlin.LazyKt.lazy(mode.mode(), initializer));
    }
}
