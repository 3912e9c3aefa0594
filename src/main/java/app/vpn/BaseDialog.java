/*
 * Dialog base class whose setContentView also makes the window background transparent, sets the
 * width to match the parent and the height to wrap content, and applies the platform dialog
 * animation.
 */
package app.vpn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialog extends Dialog {
    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        Window window = getWindow();
        // getWindow may return null, so each of the three window steps fetches the window again
        // and skips itself when it is absent.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window layoutWindow = getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window animatedWindow = getWindow();
        WindowManager.LayoutParams attributes = animatedWindow != null ? animatedWindow.getAttributes() : null;
        if (attributes != null) {
            // Changes the LayoutParams object returned by getAttributes.
            attributes.windowAnimations = android.R.style.Animation_Dialog;
        }
    }

    protected BaseDialog() {
        super(null);
    }

    public BaseDialog(Context context) {
        super(context);
    }
}
