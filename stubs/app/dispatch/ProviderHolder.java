// Stand-in for emoji2's FontRequestEmojiCompatConfig: loader = its metadata repo loader
package app.dispatch;

public class ProviderHolder {
    public final FontLoader loader;

    public ProviderHolder(FontLoader loader) {
        this.loader = loader;
    }
}
