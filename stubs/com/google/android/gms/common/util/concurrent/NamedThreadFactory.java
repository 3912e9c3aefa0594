// Play services com.google.android.gms.common.util.concurrent.NamedThreadFactory (its threads are daemons here, so that a run
// ends when the app's own work does)
package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory factory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = factory.newThread(r);
        thread.setName(name);
        thread.setDaemon(true);
        return thread;
    }
}
