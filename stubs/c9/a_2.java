// Stands for es.dmoral.toasty.Toasty (not served): a = the toasts' typeface, b = error(context, message),
// a(...) = custom(context, message, icon, tintColor, textColor, LENGTH_SHORT, withIcon, shouldTint).
package c9;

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

public final class a_2 {
    public static Typeface a = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static Toast b(Context context, CharSequence message) {
        return a(context, message, null, ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor));
    }

    public static Toast a(Context context, CharSequence message, Drawable icon, int tintColor, int textColor) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(tintColor);
        background.setCornerRadius(24 * density);
        layout.setBackground(background);
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            icon.mutate().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            iconView.setImageDrawable(icon);
            iconView.setPadding(0, 0, (int) (8 * density), 0);
            layout.addView(iconView);
        }
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(textColor);
        textView.setTypeface(a);
        textView.setTextSize(16);
        layout.addView(textView);
        toast.setView(layout);
        return toast;
    }
}
