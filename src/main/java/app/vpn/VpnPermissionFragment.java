/*
 * Fragment that inflates a DialogBinding, wraps it in a StatusDialog and drives that dialog from
 * ViewModel LiveData. onCreateView must run first, because onViewCreated reads binding. Inside
 * onViewCreated the dialog is created and stored before any observer is registered, because each
 * ResultObserver reads owner.dialog when it fires. Three observers, tied to the view lifecycle,
 * fill the dialog from the text list, show it on a permission event and open the VPN settings on a
 * settings event. onDestroyView cancels the dialog if it is showing.
 */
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

import callbacks.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;

public final class VpnPermissionFragment extends Fragment {
    /**
     * Null until onViewCreated runs; the observers and onDestroyView rely on that assignment.
     */
    public StatusDialog dialog;
    /**
     * Set in onCreateView and read in onViewCreated.
     */
    public DialogBinding binding;
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these lazies must be first read on one
     * thread only, here the main thread during onViewCreated.
     */
    public final Lazy appConfigViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 6));
    public final Lazy appTextViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 7));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding gets the config ViewModel and the view lifecycle owner, so its data-bound
        // expressions follow the view's lifecycle.
        dialogBinding.setViewModel((AppConfigViewModel) this.appConfigViewModel.getValue());
        dialogBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();
        DialogBinding dialogContent = this.binding;
        if (dialogContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StatusDialog statusDialog = new StatusDialog(context, dialogContent);
        this.dialog = statusDialog;
        // Shows the text view and hides the container before any text arrives.
        statusDialog.showContentText();
        AnyThreadLiveData textListLiveData = ((AppTextViewModel) this.appTextViewModel.getValue()).textListLiveData;
        LifecycleOwner textListOwner = getViewLifecycleOwner();
        ResultObserver textObserver = new ResultObserver(this, 0);
        // Mode 0 fills the dialog's texts. Because the observer is tied to the view lifecycle, it
        // stops receiving updates after onDestroyView.
        textListLiveData.observe(textListOwner, new ObserverWrapper(12, textObserver));
        AnyThreadLiveData vpnPermissionEvent = ((AppConfigViewModel) this.appConfigViewModel.getValue()).vpnPermissionEvent;
        LifecycleOwner permissionEventOwner = getViewLifecycleOwner();
        ResultObserver dialogObserver = new ResultObserver(this, 1);
        // Mode 1 shows the dialog for each permission event that is not yet handled.
        vpnPermissionEvent.observe(permissionEventOwner, new ObserverWrapper(12, dialogObserver));
        AnyThreadLiveData vpnSettingsEvent = ((AppConfigViewModel) this.appConfigViewModel.getValue()).vpnSettingsEvent;
        LifecycleOwner settingsEventOwner = getViewLifecycleOwner();
        ResultObserver settingsObserver = new ResultObserver(this, 2);
        // Mode 2 opens the VPN settings for each settings event that is not yet handled.
        vpnSettingsEvent.observe(settingsEventOwner, new ObserverWrapper(12, settingsObserver));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the root becomes the fragment view and is also given to the
        // StatusDialog.
        DialogBinding dialogBinding = DialogBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
        this.binding = dialogBinding;
        View root = dialogBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        StatusDialog statusDialog = this.dialog;
        if (statusDialog != null) {
            // The dialog is null when onViewCreated never ran, and it is cancelled only if
            // showing. Dialog.cancel notifies any cancel listener and then dismisses.
            if (statusDialog != null && statusDialog.isShowing()) {
                StatusDialog showingDialog = this.dialog;
                if (showingDialog != null) {
                    showingDialog.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
        }
    }
}
