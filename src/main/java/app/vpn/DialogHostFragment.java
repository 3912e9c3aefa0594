/*
 * Base for the dialog fragments: onCreateView inflates the binding, onViewCreated attaches it to
 * the view lifecycle and builds the dialog, and onDestroyView cancels it. Subclasses must call
 * super.onViewCreated first, since binding and dialog are unset until then.
 */
package app.vpn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ViewModelInitializer;

import ui.webview.binding.DialogBinding;

import viewmodels.DialogState;

/**
 * A fragment without a place on the screen that keeps one StatusDialog over its DialogBinding.
 */
public abstract class DialogHostFragment extends Fragment {
    public DialogBinding binding;
    public StatusDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialogBinding.inflate(inflater);
        return this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // Subclasses may override createDialog; ConfigUpdateFragment returns its lazily built
        // dialog here.
        this.dialog = createDialog();
    }

    public StatusDialog createDialog() {
        return new StatusDialog(requireContext(), this.binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a showing dialog is cancelled; dialog is still null if the view goes before
        // onViewCreated ran.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }

    // The activity's view model at a ViewModelInitializer index
    public final Object viewModel(int index) {
        return new ViewModelInitializer(this, index).invoke();
    }

    public final DialogState dialogState() {
        // Scoped to the activity, so every fragment of that activity gets the same DialogState.
        return new ViewModelProvider(requireActivity()).get(DialogState.class);
    }
}
