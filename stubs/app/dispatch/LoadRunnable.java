// Stand-in for emoji2's loader callback of BackgroundDefaultLoader.doLoad: passes the failure on and shuts the pool down
package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadRunnable extends com.bumptech.glide.e_2 {
    private final com.bumptech.glide.e_2 callback;
    private final ThreadPoolExecutor executor;

    public LoadRunnable(com.bumptech.glide.e_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void w(Throwable throwable) {
        try {
            callback.w(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
