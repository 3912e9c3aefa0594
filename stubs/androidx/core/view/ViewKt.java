// Stands for androidx.core.view.ViewKt (core-ktx, not among the dependencies): setVisible = the View.isVisible setter.
package androidx.core.view;

import android.view.View;

public final class ViewKt {
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
