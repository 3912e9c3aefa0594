/*
 * StatusDialog binds a DialogBinding and shows a title, body text, an optional image and a success
 * button. The constructor wires the close icon to dismiss the dialog, removes the title bar,
 * installs the binding's root through BaseDialog, makes the dialog cancelable and hides both
 * buttons. Each text setter parses a plain String as HTML and sets any other CharSequence
 * unchanged. The success button stays hidden until setSuccessClickListener is called. loadImage
 * hands the URL to Glide and hides the image view when the URL is empty.
 */
package app.vpn;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.text.HtmlKt;
import androidx.core.view.ViewKt;

import ui.webview.binding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class StatusDialog extends BaseDialog {
    public final DialogBinding binding;

    public StatusDialog(Context context, DialogBinding dialogBinding) {
        super(context);
        binding = dialogBinding;
        // Mode 0 of DismissClickListener dismisses this dialog when the header close icon is
        // tapped.
        dialogBinding.headerBtnClose.setOnClickListener(new DismissClickListener(this, 0));
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = dialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Goes through BaseDialog.setContentView, which sets up the transparent background, the
        // width and the animation.
        setContentView(root);
        // Calls this class's override, so the close icon is shown as well.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        AppCompatButton btnSuccess = dialogBinding.btnSuccess;
        Intrinsics.checkNotNullExpressionValue(btnSuccess, "btnSuccess");
        ViewKt.setVisible(btnSuccess, false);
        AppCompatButton btnCancel = dialogBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewKt.setVisible(btnCancel, false);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        // Only a plain String passes through parseAsHtml; a Spanned value, such as fromHtml output, is
        // set unchanged.
        if (charSequence instanceof String) {
            charSequence = HtmlKt.parseAsHtml((String) charSequence);
        }
        dialogBinding.titleText.setText(charSequence);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        // Ties the close icon to cancelability: false hides the icon and stops back and outside
        // taps from cancelling.
        ImageView imageView = this.binding.headerBtnClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "headerBtnClose");
        ViewKt.setVisible(imageView, cancelable);
        super.setCancelable(cancelable);
    }

    public final void setContentText(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        // Same String-versus-Spanned rule as setTitle, applied to the body text.
        if (charSequence instanceof String) {
            charSequence = HtmlKt.parseAsHtml((String) charSequence);
        }
        dialogBinding.contentText.setText(charSequence);
    }

    public final void setSuccessText(CharSequence charSequence) {
        DialogBinding dialogBinding = this.binding;
        // Same rule for the button label; a null value clears it.
        if (charSequence instanceof String) {
            charSequence = HtmlKt.parseAsHtml((String) charSequence);
        }
        dialogBinding.btnSuccess.setText(charSequence);
    }

    public final void setSuccessClickListener(View.OnClickListener onClickListener) {
        DialogBinding dialogBinding = this.binding;
        AppCompatButton btnSuccess = dialogBinding.btnSuccess;
        Intrinsics.checkNotNullExpressionValue(btnSuccess, "btnSuccess");
        // Attaching a listener passes true to setVisible for btnSuccess, which the constructor passed
        // false.
        ViewKt.setVisible(btnSuccess, true);
        dialogBinding.btnSuccess.setOnClickListener(onClickListener);
    }

    public final void showContentText() {
        DialogBinding dialogBinding = this.binding;
        TextView contentText = dialogBinding.contentText;
        Intrinsics.checkNotNullExpressionValue(contentText, "contentText");
        ViewKt.setVisible(contentText, true);
        // GONE removes contentContainer from the layout, so it takes no space while contentText is
        // shown.
        dialogBinding.contentContainer.setVisibility(View.GONE);
    }

    public final void loadImage(String url) {
        ImageView contentImage = binding.contentImage;
        Intrinsics.checkNotNullExpressionValue(contentImage, "contentImage");
        // A null or empty url passes false to setVisible and skips loading; contentImage keeps any
        // earlier bitmap.
        ViewKt.setVisible(contentImage, (url == null || url.length() == 0) ? false : true);
        if (!(url == null || url.length() == 0)) {
            // The request is tied to the dialog's context.
            RequestManager manager = Glide.with(getContext());
            manager.getClass();
            RequestBuilder builder = manager.asBitmap().load(url);
            // The result is delivered through mainThreadExecutor to a new RoundedBitmapTarget for
            // this dialog.
            builder.into(new RoundedBitmapTarget(this));
        }
    }
}
