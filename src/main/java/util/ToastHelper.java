/*
 * Returns whatever Toast Toaster.make builds for the context and text.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import toasts.Toaster;

public final class ToastHelper {
    public static Toast create(Context context, String text) {
        return Toaster.make(context, text);
    }
}
