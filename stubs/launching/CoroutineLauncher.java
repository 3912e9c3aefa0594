// Stands for koin-android's getKoinScope (AndroidKoinScopeExtKt).
package launching;

import android.content.ComponentCallbacks;

public final class CoroutineLauncher {
    public static xb.b_2 koinOf(ComponentCallbacks component) {
        return new xb.b_2(org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component));
    }
}
