// Stand-in for emoji2's FontRequestEmojiCompatConfig: FontRequestMetadataLoader's lock and executor (setExecutor), load
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader metadataLoader) {
        super(metadataLoader);
    }

    public abstract static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object mLock = new Object();
        public Executor mExecutor;
    }
}
