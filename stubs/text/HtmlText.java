// R8 outline of androidx.core.text.HtmlCompat.fromHtml(value, FROM_HTML_MODE_LEGACY) between kotlin-stdlib's
// Intrinsics checks of the parameter and of the result.
package text;

import android.text.Spanned;

public final class HtmlText {
    public static Spanned fromHtml(String name, String value, String source, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        Spanned spanned = androidx.core.text.HtmlCompat.fromHtml(source, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, expression);
        return spanned;
    }
}
