/*
 * Builds a short toast with the given text; the caller must show it.
 */
package toasts;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
    public static Toast make(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
