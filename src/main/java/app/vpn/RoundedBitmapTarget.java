/*
 * Glide target that copies each loaded bitmap into a new ARGB_8888 bitmap of the same size, with
 * rounded corners, and puts the copy into the dialog's contentImage. Load failures and clears do
 * nothing, so the view keeps whatever it already shows.
 */
package app.vpn;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class RoundedBitmapTarget extends CustomTarget {
    public final StatusDialog dialog;

    public RoundedBitmapTarget(StatusDialog statusDialog) {
        this.dialog = statusDialog;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object loaded, Transition transition) {
        Bitmap resource = (Bitmap) loaded;
        StatusDialog statusDialog = this.dialog;
        // getClass acts as a null check on the dialog before any drawing.
        statusDialog.getClass();
        Bitmap rounded = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(rounded, "createBitmap(...)");
        // Redraw the loaded bitmap with rounded corners
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader paints the source pixels at their own positions; CLAMP only matters outside
        // the source bounds, and the rectangle below stays inside them.
        paint.setShader(new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Radius 45 px on both axes. For example, in a 200 by 100 bitmap each corner is cut by a
        // 45 px quarter-arc, and the pixels outside it stay transparent in the new bitmap.
        canvas.drawRoundRect(0.0f, 0.0f, resource.getWidth(), resource.getHeight(), 45.0f, 45.0f, paint);
        // The result is only applied to contentImage; the dialog is not shown here.
        statusDialog.binding.contentImage.setImageBitmap(rounded);
    }
}
