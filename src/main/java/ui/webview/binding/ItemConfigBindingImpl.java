/*
 * Draws one config row and handles its click. It watches the ConfigViewModel's selected-config
 * LiveData as observed field 0, so a new selection marks the row dirty and redraws it.
 * executeBindings then sets the name, the mode label and the selected state by comparing ids, and
 * a click asks the ConfigViewModel to select this row's config.
 */
package ui.webview.binding;

import android.view.View;

import app.config.Category;
import app.config.ConfigState;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;

public final class ItemConfigBindingImpl extends ItemConfigBinding implements View.OnClickListener {
    public ConfigState item;

    public ItemConfigBindingImpl(View root) {
        super(root, 1);
        this.container.setOnClickListener(this);
        this.dirtyFlags = 16;
        requestRebind();
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        invalidate(1, 2);
    }

    @Override
    public final void setConfigViewModel(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
        // Moves observation to the new view model's LiveData, or drops it when the view model is
        // null.
        updateRegistration(0, configViewModel != null ? configViewModel.selectedConfigLiveData : null);
        invalidate(2, 3);
    }

    @Override
    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        this.appConfigViewModel = appConfigViewModel;
        invalidate(8, 1);
    }

    // A click picks the row's config, which ConfigViewModel saves as the selected one
    @Override
    public final void onClick(View view) {
        ConfigState configState = this.item;
        ConfigViewModel configViewModel = this.configViewModel;
        if (configState != null && configViewModel != null) {
            configViewModel.selectConfig((int) configState.id);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Any observed change sets flag 32 and returns true, so the row is rebound.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ConfigState configState = this.item;
        if (configState == null) {
            return;
        }
        this.configName.setText(configState.name);
        this.configMode.setText(configState.label());
        ConfigState selected = this.configViewModel != null ? (ConfigState) this.configViewModel.selectedConfigLiveData.getValue() : null;
        // Ids are compared rather than objects, so a selected config held as a different object
        // with the same id still highlights the row.
        this.container.setSelected(selected != null && selected.id == configState.id);
    }
}
