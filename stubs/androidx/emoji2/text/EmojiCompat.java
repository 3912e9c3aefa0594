// Stand-in for emoji2's EmojiCompat (emoji2 is not among the dependencies): Config's mMetadataLoader, MetadataRepoLoader
// (load) and MetadataRepoLoaderCallback (onFailed)
package androidx.emoji2.text;

public class EmojiCompat {
    public abstract static class Config {
        public final MetadataRepoLoader mMetadataLoader;

        protected Config(MetadataRepoLoader metadataLoader) {
            this.mMetadataLoader = metadataLoader;
        }
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
