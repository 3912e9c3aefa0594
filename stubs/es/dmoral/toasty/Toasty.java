// Stands for es.dmoral.toasty.Toasty (not served): shows a real Toast with the given text, icon and colours in the
// toasts' typeface; error(context, message) in the error colour.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.br.tconnect.R;

public final class Toasty {
    private static Typeface currentTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static Toast error(Context context, CharSequence message) {
        // Unlike Toasty, which shows its error icon here, this stub passes no icon, so the toast
        // has only text on the error colour.
        return custom(context, message, null, ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT, true, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        GradientDrawable background = new GradientDrawable();
        if (shouldTint) {
            background.setColor(tintColor);
        }
        background.setCornerRadius(24 * density);
        layout.setBackground(background);
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            icon.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            iconView.setImageDrawable(icon);
            iconView.setPadding(0, 0, (int) (8 * density), 0);
            layout.addView(iconView);
        }
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(textColor);
        textView.setTypeface(currentTypeface);
        textView.setTextSize(16);
        layout.addView(textView);
        toast.setView(layout);
        return toast;
    }
}
