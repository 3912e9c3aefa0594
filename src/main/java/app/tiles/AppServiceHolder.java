package app.tiles;

import android.content.Context;

import containers.Container;

import jobs.CoroutineDispatchers;
import jobs.Job;

import lazies.CoroutineScopeProvider;

import app.tasks.TaskSource;
import scopewrap.CoroutineScopeWrapper;
import core.LazyMode;
import core.LazyValue;
import net.NetworkUtils;
import v4.IpAddressProvider;

/**
 * Holds the scope and job for last-seen updates. TileActionReceiver starts lastSeenJob on connect
 * only while it is null, and cancels and clears it on disconnect.
 */
public final class AppServiceHolder implements TaskSource {
    public Job lastSeenJob;
    public final LazyValue lazySettings;
    public final CoroutineScopeWrapper coroutineScope;
    public final String appId;
    public final int timeoutMs;

    public AppServiceHolder(Context context) {
        // SYNCHRONIZED resolves ConnectionSession only once, on first access, even under
        // concurrent access.
        this.lazySettings = CoroutineScopeProvider.lazyOf(LazyMode.SYNCHRONIZED, new DependencyLookup(this, 0));
        this.coroutineScope = CoroutineScopeProvider.scopeOf(CoroutineDispatchers.io);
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
