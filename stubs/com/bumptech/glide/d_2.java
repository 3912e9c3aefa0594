// Stands for an R8-merged class in Glide's package: y = View.isVisible setter (core-ktx), h = String.parseAsHtml
// (HtmlCompat.fromHtml, legacy mode).
package com.bumptech.glide;

import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

public abstract class d_2 {
    public static void y(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static Spanned h(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
