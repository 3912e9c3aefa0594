package app.vpn;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ui.webview.binding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.util.Executors;

/**
 * Dialog whose content is the binding root; its text setters accept any CharSequence.
 */
public final class StatusDialog extends BaseDialog {
    public final DialogBinding binding;

    public StatusDialog(Context context, DialogBinding dialogBinding) {
        super(context);
        binding = dialogBinding;
        dialogBinding.headerBtnClose.setOnClickListener(new DismissClickListener(this, 0));
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
        // Android throws.
        requestWindowFeature(1);
        View root = dialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        // This calls the override below, so headerBtnClose also receives the same flag.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        AppCompatButton btnSuccess = dialogBinding.btnSuccess;
        Intrinsics.checkNotNullExpressionValue(btnSuccess, "btnSuccess");
        com.bumptech.glide.d_2.y(btnSuccess, false);
        AppCompatButton btnCancel = dialogBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        com.bumptech.glide.d_2.y(btnCancel, false);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        // Only a plain String passes through d_2.h; a Spanned value, such as fromHtml output, is
        // set unchanged.
        if (charSequence instanceof String) {
            charSequence = com.bumptech.glide.d_2.h((String) charSequence);
        }
        dialogBinding.titleText.setText(charSequence);
    }

    @Override
    public final void setCancelable(boolean z) {
        ImageView imageView = this.binding.headerBtnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "headerBtnClose");
        // The close button is passed the same flag before the dialog itself is updated.
        com.bumptech.glide.d_2.y(imageView, z);
        super.setCancelable(z);
    }

    public final void setContentText(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        if (charSequence instanceof String) {
            charSequence = com.bumptech.glide.d_2.h((String) charSequence);
        }
        dialogBinding.contentText.setText(charSequence);
    }

    public final void setSuccessText(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        if (charSequence instanceof String) {
            charSequence = com.bumptech.glide.d_2.h((String) charSequence);
        }
        dialogBinding.btnSuccess.setText(charSequence);
    }

    public final void setSuccessClickListener(View.OnClickListener onClickListener) {
        DialogBinding dialogBinding = this.binding;
        AppCompatButton btnSuccess = dialogBinding.btnSuccess;
        Intrinsics.checkNotNullExpressionValue(btnSuccess, "btnSuccess");
        // Attaching a listener passes true to d_2.y for btnSuccess, which the constructor passed
        // false.
        com.bumptech.glide.d_2.y(btnSuccess, true);
        dialogBinding.btnSuccess.setOnClickListener(onClickListener);
    }

    public final void showContentText() {
        DialogBinding dialogBinding = this.binding;
        TextView contentText = dialogBinding.contentText;
        Intrinsics.checkNotNullExpressionValue(contentText, "contentText");
        com.bumptech.glide.d_2.y(contentText, true);
        // 8 is View.GONE: the container is taken out of layout, not just hidden.
        dialogBinding.contentContainer.setVisibility(8);
    }

    public final void loadImage(String str) {
        ImageView contentImage = binding.contentImage;
        Intrinsics.checkNotNullExpressionValue(contentImage, "contentImage");
        // A null or empty str passes false to d_2.y and skips loading; contentImage keeps any
        // earlier bitmap.
        com.bumptech.glide.d_2.y(contentImage, (str == null || str.length() == 0) ? false : true);
        if (!(str == null || str.length() == 0)) {
            com.bumptech.glide.q_2 manager = com.bumptech.glide.b_2.e(getContext());
            manager.getClass();
            com.bumptech.glide.o_2 builder = new com.bumptech.glide.o_2(manager.s, manager, Bitmap.class, manager.t).r(com.bumptech.glide.q_2.C).w(str);
            // The result is delivered through mainThreadExecutor to a new RoundedBitmapTarget for
            // this dialog.
            builder.v(new RoundedBitmapTarget(this), null, builder, Executors.mainThreadExecutor());
        }
    }
}
