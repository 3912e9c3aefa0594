/*
 * Base of a log row binding: the root view is the container, the time and text views are found by
 * id, and subclasses store the AppConfigViewModel.
 */
package ui.webview.binding;

import android.view.View;
import android.widget.TextView;

import com.android.br.tconnect.R;

import app.viewmodel.AppConfigViewModel;

/**
 * Binding of R.layout.item_logger: a log line with its time.
 */
public abstract class ItemLoggerBinding extends BindingBase {
    public final View container;
    public final TextView logTime;
    public final TextView logText;
    /**
     * Stored by the setter only; ItemLoggerBindingImpl does not read it when drawing.
     */
    public AppConfigViewModel appConfigViewModel;

    public ItemLoggerBinding(View root, int localFieldCount) {
        super(null, root, localFieldCount);
        this.container = root;
        this.logTime = root.findViewById(R.id.log_time);
        this.logText = root.findViewById(R.id.log_text);
    }

    public abstract void setAppConfigViewModel(AppConfigViewModel appConfigViewModel);
}
