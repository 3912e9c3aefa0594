// R8 outline of core-ktx's String.parseAsHtml() (HtmlCompat.fromHtml in legacy mode) between kotlin-stdlib's
// Intrinsics checks of the parameter and of the result.
package text;

import android.text.Spanned;

public final class HtmlText {
    public static Spanned fromHtml(String name, String value, String source, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        Spanned spanned = androidx.core.text.HtmlKt.parseAsHtml(source);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spanned, expression);
        return spanned;
    }
}
