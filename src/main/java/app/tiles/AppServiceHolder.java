package app.tiles;

import android.content.Context;

import containers.Container;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.LazyKt;

import app.tasks.TaskSource;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import net.NetworkUtils;
import v4.IpAddressProvider;

/**
 * Holds the scope and job for last-seen updates. TileActionReceiver starts lastSeenJob on connect
 * only while it is null, and cancels and clears it on disconnect.
 */
public final class AppServiceHolder implements TaskSource {
    public Job lastSeenJob;
    public final Lazy lazySettings;
    public final CoroutineScope coroutineScope;
    public final String appId;
    public final int timeoutMs;

    public AppServiceHolder(Context context) {
        // SYNCHRONIZED resolves ConnectionSession only once, on first access, even under
        // concurrent access.
        this.lazySettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 0));
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.appId = NetworkUtils.getAppId(context);
        // 300000 ms is 5 minutes.
        this.timeoutMs = 300000;
    }

    @Override
    public final Container getTask() {
        // Global Koin container, null until Koin is started.
        Container container = IpAddressProvider.koinApplication;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return container;
    }
}
