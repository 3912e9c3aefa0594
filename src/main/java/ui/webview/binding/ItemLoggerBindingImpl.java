/*
 * Draws one log message: executeBindings writes its timestamp as a 24-hour clock time and the
 * formatted message rendered as HTML.
 */
package ui.webview.binding;

import android.view.View;

import androidx.core.text.HtmlKt;

import app.viewmodel.AppConfigViewModel;
import app.log.FormattedLogMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ItemLoggerBindingImpl extends ItemLoggerBinding {
    public FormattedLogMessage item;

    public ItemLoggerBindingImpl(View root) {
        super(root, 0);
        this.dirtyFlags = 4;
        requestRebind();
    }

    @Override
    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        invalidate(1, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        FormattedLogMessage message = this.item;
        if (message == null) {
            return;
        }
        // The timestamp is read as epoch milliseconds and shown in the default time zone; HH runs
        // 00 to 23, as in 14:05:09.
        this.logTime.setText(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(message.timestamp)));
        // The formatter fills in the args first and the result is then parsed as HTML, so markup
        // inside the args is rendered too.
        this.logText.setText(HtmlKt.parseAsHtml(message.formatter.format(message.message, message.args)));
    }
}
