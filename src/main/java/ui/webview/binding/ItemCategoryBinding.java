/*
 * Base of the category row binding: the constructor finds the name text and the configs
 * RecyclerView, and subclasses implement the two view model setters that feed the row's nested
 * list.
 */
package ui.webview.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.br.tconnect.R;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;

/**
 * Binding of R.layout.item_category: a category's name over the list of its configs.
 */
public abstract class ItemCategoryBinding extends BindingBase {
    public final TextView categoryName;
    public final RecyclerView configs;
    /**
     * Set by the subclass setters; ItemCategoryBindingImpl passes both to each ConfigAdapter it
     * builds.
     */
    public AppConfigViewModel appConfigViewModel;
    public ConfigViewModel configViewModel;

    public ItemCategoryBinding(View root, int localFieldCount) {
        super(null, root, localFieldCount);
        this.categoryName = root.findViewById(R.id.category_name);
        this.configs = root.findViewById(R.id.configs);
    }

    public abstract void setAppConfigViewModel(AppConfigViewModel appConfigViewModel);

    public abstract void setConfigViewModel(ConfigViewModel configViewModel);
}
