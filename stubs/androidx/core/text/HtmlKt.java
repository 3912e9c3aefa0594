// Stands for androidx.core.text.HtmlKt (core-ktx, not among the dependencies): String.parseAsHtml() with its defaults.
package androidx.core.text;

import android.text.Spanned;

public final class HtmlKt {
    public static Spanned parseAsHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
