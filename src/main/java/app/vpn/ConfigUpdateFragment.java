package app.vpn;

import android.os.Bundle;
import android.view.View;

import app.viewmodel.ConfigViewModel;
import app.entry.ActionCallback;
import app.presenter.callbacks.ObserverWrapper;

import callbacks.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import viewmodels.DialogState;

/**
 * The config update confirmation: when a newer config version is announced, its notes are shown
 * with an "ATUALIZAR" button, or the update is applied at once (see ActionCallback).
 */
public final class ConfigUpdateFragment extends DialogHostFragment {
    public static final int requestCode = 0;
    public final Lazy textViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 7));
    public final Lazy appConfigViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 6));
    public final Lazy dialogLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new StatusDialog(requireContext(), this.binding));

    @Override
    public final StatusDialog createDialog() {
        return (StatusDialog) this.dialogLazy.getValue();
    }

    public final DialogState getState() {
        return dialogState();
    }

    // The update is taken: the new version becomes the installed one and the configs are loaded
    public static void applyConfig(ConfigUpdateFragment configUpdateFragment) {
        DialogState state = configUpdateFragment.getState();
        state.labelsHolder.items.put("config_version", String.valueOf(state.newVersion));
        ConfigViewModel configViewModel = (ConfigViewModel) configUpdateFragment.viewModel(2);
        configViewModel.syncConfigs();
    }

    public static void onDialogConfirmed(ConfigUpdateFragment configUpdateFragment) {
        applyConfig(configUpdateFragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.showContentText();
        getState().updateEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(8, new ActionCallback(8, this)));
    }
}
