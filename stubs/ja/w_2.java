// Stands for an R8-merged holder; t = Toasty's ToastyUtils.getDrawable (AppCompatResources.getDrawable).
package ja;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class w_2 {
    public static Drawable t(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
