/*
 * Holds the dialog layout's views, each looked up once by id in the constructor, together with the
 * AppConfigViewModel they belong to. inflate creates the binding through DataBindingUtil with no
 * parent. setState and setViewModel only store the view model, and executeBindings is empty, so
 * the views get their content from whoever holds the binding.
 */
package ui.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.android.br.tconnect.R;

import app.viewmodel.AppConfigViewModel;

/**
 * Binding of R.layout.dialog, the view of every StatusDialog.
 */
public class DialogBinding extends BindingBase {
    public final View root;
    public final ImageView headerBtnClose;
    public final AppCompatButton btnSuccess;
    public final AppCompatButton btnCancel;
    public final TextView titleText;
    public final TextView contentText;
    public final FrameLayout contentContainer;
    public final ImageView contentImage;
    public final View footer;
    public final View progress;
    public AppConfigViewModel viewModel;

    public DialogBinding(View root) {
        // No binding component and no observed fields, so no change here triggers a rebind.
        super(null, root, 0);
        this.root = root;
        this.headerBtnClose = root.findViewById(R.id.header_btn_close);
        this.btnSuccess = root.findViewById(R.id.btn_success);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.titleText = root.findViewById(R.id.title_text);
        this.contentText = root.findViewById(R.id.content_text);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.contentImage = root.findViewById(R.id.content_image);
        this.footer = root.findViewById(R.id.footer);
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        this.progress = root.findViewById(R.id.progress);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog, null, false);
    }

    public final AppConfigViewModel getState() {
        return this.viewModel;
    }

    public final void setState(AppConfigViewModel state) {
        // Same as setViewModel; neither sets dirty flags nor requests a rebind.
        setViewModel(state);
    }

    public final void setViewModel(AppConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
    }
}
