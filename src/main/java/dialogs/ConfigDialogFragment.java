/*
 * Builds the config picker inside the host dialog. A RecyclerView with a CategoryAdapter over the
 * app-config, config and connection view models replaces the content text. The category LiveData
 * refills the adapter, a change in the selected config closes the dialog, and each unhandled
 * config-dialog event opens it once.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.ui.Event;
import app.ui.CategoryAdapter;
import app.vpn.DialogHostFragment;

import java.util.List;

/**
 * The config list in a dialog: categories with their configs; picking one closes it.
 */
public final class ConfigDialogFragment extends DialogHostFragment {
    public CategoryAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.setTitle("CONFIGURAÇÕES");
        // The list takes the place of the text body, so the text is hidden rather than left empty.
        this.binding.contentText.setVisibility(View.GONE);
        ConfigViewModel configViewModel = (ConfigViewModel) viewModel(2);
        this.adapter = new CategoryAdapter((AppConfigViewModel) viewModel(0), configViewModel, (ConnectionViewModel) viewModel(3));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        this.binding.contentContainer.addView(list);
        configViewModel.categoriesLiveData.observe(getViewLifecycleOwner(), value -> {
            // A null value leaves the current items on screen.
            if (value != null) {
                this.adapter.setItems((List) value);
                // The whole list is redrawn because the new categories replace the old ones
                // wholesale.
                this.adapter.notifyDataSetChanged();
            }
        });
        configViewModel.selectedConfigLiveData.observe(getViewLifecycleOwner(), value -> {
            // Any emission of the selection closes the dialog, but only if it is open, so a value
            // replayed on observe does nothing while the dialog is hidden.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        });
        dialogState().configDialogEvent.observe(getViewLifecycleOwner(), value -> {
            Event event = (Event) value;
            if (event != null && !event.handled) {
                event.consume();
                this.dialog.show();
            }
        });
    }
}
