// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: lock, executor (setExecutor), load
package app.dispatch;

import java.util.concurrent.Executor;

public abstract class FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public abstract void load(LoadRunnable callback);
}
