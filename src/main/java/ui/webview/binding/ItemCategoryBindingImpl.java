/*
 * Fills one category row: executeBindings writes the category name and loads its configs into a
 * ConfigAdapter on a vertical list. The adapter is built once per ConfigViewModel and reused, with
 * its items replaced on every rebind.
 */
package ui.webview.binding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.Category;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;
import app.ui.ConfigAdapter;

public final class ItemCategoryBindingImpl extends ItemCategoryBinding {
    public Category item;
    public ConfigAdapter adapter;

    public ItemCategoryBindingImpl(View root) {
        super(root, 0);
        this.configs.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // Starts dirty so hasPendingBindings is true until the first rebind.
        this.dirtyFlags = 16;
        requestRebind();
    }

    @Override
    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        invalidate(1, 1);
    }

    @Override
    public final void setConfigViewModel(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
        invalidate(2, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        Category category = this.item;
        // Without an item or a ConfigViewModel, the views keep whatever they showed before.
        if (category == null || this.configViewModel == null) {
            return;
        }
        this.categoryName.setText(category.name);
        // A new adapter is made only when none exists or the ConfigViewModel changed; a new
        // AppConfigViewModel alone keeps the old adapter.
        if (this.adapter == null || this.adapter.configViewModel != this.configViewModel) {
            this.adapter = new ConfigAdapter(this.appConfigViewModel, this.configViewModel);
            this.configs.setAdapter(this.adapter);
        }
        this.adapter.selected = category;
        // Clear first, then add, so a category with null items shows an empty list.
        this.adapter.items.clear();
        if (category.items != null) {
            this.adapter.items.addAll(category.items);
        }
        this.adapter.notifyDataSetChanged();
    }
}
