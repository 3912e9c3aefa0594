package app.vpn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AnyThreadLiveData;
import androidx.lifecycle.LifecycleOwner;

import ui.webview.binding.DialogBinding;

import app.presenter.callbacks.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;

/**
 * Fragment that builds a StatusDialog over its binding and drives it from three LiveData sources.
 */
public final class VpnPermissionFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public StatusDialog dialog;
    public DialogBinding binding;
    /**
     * Both view models are resolved on first getValue, not at construction.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, 6));
    public final Lazy vpnViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, 7));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is assigned in onCreateView; reaching this before that throws.
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBinding.setViewModel((AppConfigViewModel) this.sharedViewModel.getValue());
        // The view lifecycle owner ties binding updates to the view, which can be destroyed while
        // the fragment lives on.
        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();
        DialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StatusDialog statusDialog = new StatusDialog(context, dialogBinding2);
        // dialog must be assigned before the observers below are registered, because every
        // ResultObserver mode reads owner.dialog when it fires.
        this.dialog = statusDialog;
        statusDialog.showContentText();
        AnyThreadLiveData textListLiveData = ((AppTextViewModel) this.vpnViewModel.getValue()).textListLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResultObserver textObserver = new ResultObserver(this, 0);
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed.
        textListLiveData.observe(viewLifecycleOwner, new ObserverWrapper(12, textObserver));
        AnyThreadLiveData vpnPermissionEvent = ((AppConfigViewModel) this.sharedViewModel.getValue()).vpnPermissionEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ResultObserver dialogObserver = new ResultObserver(this, 1);
        vpnPermissionEvent.observe(viewLifecycleOwner2, new ObserverWrapper(12, dialogObserver));
        AnyThreadLiveData vpnSettingsEvent = ((AppConfigViewModel) this.sharedViewModel.getValue()).vpnSettingsEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ResultObserver settingsObserver = new ResultObserver(this, 2);
        vpnSettingsEvent.observe(viewLifecycleOwner3, new ObserverWrapper(12, settingsObserver));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogBinding inflate = DialogBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        View root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only a showing dialog is cancelled; a dialog never created, because onViewCreated did
        // not run, is skipped.
        StatusDialog statusDialog = this.dialog;
        if (statusDialog != null) {
            if (statusDialog != null && statusDialog.isShowing()) {
                StatusDialog statusDialog2 = this.dialog;
                if (statusDialog2 != null) {
                    statusDialog2.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
        }
    }
}
