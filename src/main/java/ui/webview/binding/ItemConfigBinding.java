/*
 * Base of a config row binding: the root view doubles as the clickable container, and the name and
 * mode texts are found by id. Subclasses store the category and the two view models through the
 * abstract setters.
 */
package ui.webview.binding;

import android.view.View;
import android.widget.TextView;

import com.android.br.tconnect.R;

import app.config.Category;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;

/**
 * Binding of R.layout.item_config: a config's name and mode; a click picks it.
 */
public abstract class ItemConfigBinding extends BindingBase {
    public final View container;
    public final TextView configName;
    public final TextView configMode;
    /**
     * Stored by setCategory; ItemConfigBindingImpl draws from its own item field, not from this.
     */
    public Category category;
    public ConfigViewModel configViewModel;
    public AppConfigViewModel appConfigViewModel;

    public ItemConfigBinding(View root, int localFieldCount) {
        super(null, root, localFieldCount);
        this.container = root;
        this.configName = root.findViewById(R.id.config_name);
        this.configMode = root.findViewById(R.id.config_mode);
    }

    public abstract void setCategory(Category category);

    public abstract void setConfigViewModel(ConfigViewModel configViewModel);

    public abstract void setAppConfigViewModel(AppConfigViewModel appConfigViewModel);
}
