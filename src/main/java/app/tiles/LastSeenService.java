/*
 * Holds the state for periodic last-seen reporting: a lazily resolved ConnectionSession, an
 * IO-dispatched coroutine scope, the app id, a fixed interval and the currently running job, which
 * TileActionReceiver starts on connect and cancels on disconnect.
 */
package app.tiles;

import android.content.Context;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import net.NetworkUtils;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class LastSeenService implements KoinComponent {
    /**
     * Null means no reporting job is held. TileActionReceiver checks this before launching, so
     * that at most one job is held at a time.
     */
    public Job lastSeenJob;
    public final Lazy connectionSession;
    public final CoroutineScope coroutineScope;
    public final String appId;
    public final int intervalMs;

    public LastSeenService(Context context) {
        // The SYNCHRONIZED lazy resolves the session once, on the first getValue, even under
        // concurrent access. That first access needs Koin to be started.
        this.connectionSession = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 0));
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.appId = NetworkUtils.getAppId(context);
        // 300000 ms is five minutes.
        this.intervalMs = 300000;
    }

    @Override
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            // Thrown when no global Koin application is running, so any lazy lookup made through
            // this component fails the same way.
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }
}
