// Stand-in for emoji2's loader callback of BackgroundDefaultLoader.doLoad: passes the failure on and shuts the pool down
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class PoolShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public PoolShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
