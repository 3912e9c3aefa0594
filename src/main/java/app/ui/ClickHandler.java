/*
 * A single click listener whose behavior is chosen by type, with owner and payload cast to the
 * objects that case needs. Type 0 shrinks a view and then runs a follow-up, 1 answers the app
 * config dialog, 2 imports a config read by an ImportFragment, and any other value confirms a
 * ConfigUpdateFragment dialog. A type paired with the wrong owner or payload fails with
 * ClassCastException on click.
 */
package app.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.text.StringsKt;

import app.dispatch.DispatchRunnable;

import app.vpn.AppConfigFragment;
import app.vpn.ConfigUpdateFragment;
import app.vpn.ImportFragment;
import app.vpn.StatusDialog;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.SelectedConfigSaver;

import app.config.crypto.EncryptedConfigDecoder;

import app.profile.ServerProfile;

public class ClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own case; any other value falls to the config update case.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    public ClickHandler(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        // Stays 1 unless building the imported config throws, and only then is the import dialog
        // left open.
        int imported = 1;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                View targetView = (View) owner;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(onClickListener, "$listener");
                view.getClass();
                // Scales to 90% over 100 ms and, when that animation ends, runs a DispatchRunnable
                // with the view, the listener and the clicked view.
                targetView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction(new DispatchRunnable(1, targetView, onClickListener, view));
                return;
            case 1:
                AppConfigFragment appConfigFragment = (AppConfigFragment) owner;
                Dialog statusDialog = (StatusDialog) payload;
                Intrinsics.checkNotNullParameter(appConfigFragment, "this$0");
                Intrinsics.checkNotNullParameter(statusDialog, "$this_apply");
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) appConfigFragment.viewModel.getValue();
                appConfigViewModel.getClass();
                // Posts an event with no content as the dialog's answer, then closes the dialog.
                appConfigViewModel.appConfigDialogAnswer.setValue(new Event(null));
                statusDialog.dismiss();
                return;
            case 2:
                ImportFragment importFragment = (ImportFragment) owner;
                Dialog importDialog = (StatusDialog) payload;
                Intrinsics.checkNotNullParameter(importFragment, "this$0");
                Intrinsics.checkNotNullParameter(importDialog, "$this_apply");
                String readVpnUrl = importFragment.readVpnUrl();
                EncryptedConfigDecoder encryptedConfigDecoder = null;
                String configText = readVpnUrl != null ? StringsKt.replace(readVpnUrl, "vpn://", "", false) : null;
                if (configText != null) {
                    encryptedConfigDecoder = new EncryptedConfigDecoder(configText, 0);
                }
                if (encryptedConfigDecoder != null) {
                    ConfigViewModel configViewModel = (ConfigViewModel) importFragment.configViewModel.getValue();
                    configViewModel.getClass();
                    try {
                        ServerProfile profile = encryptedConfigDecoder.buildConfig();
                        // Saving runs in the view model's coroutine scope, so the updated message
                        // can be posted before the save finishes.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(configViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedConfigSaver(configViewModel, profile, null));
                        configViewModel.messageLiveData.setValue(new Event("LBL_CONFIG_UPDATED"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure the dialog stays open and the clipboard and intent data are
                        // left as they were.
                        configViewModel.errorLiveData.setValue(new Event("Não foi possível importar a configuração"));
                        imported = 0;
                    }
                    if (imported != 0) {
                        importDialog.dismiss();
                        ClipboardManager clipboardManager = importFragment.clipboardManager;
                        if (clipboardManager == null) {
                            // An unset clipboardManager throws here instead of reaching
                            // setPrimaryClip.
                            Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                            throw null;
                        }
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                        importFragment.requireActivity().getIntent().setData(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                ConfigUpdateFragment configUpdateFragment = (ConfigUpdateFragment) owner;
                Dialog configDialog = (StatusDialog) payload;
                Intrinsics.checkNotNullParameter(configUpdateFragment, "this$0");
                Intrinsics.checkNotNullParameter(configDialog, "$this_with");
                // The fragment's confirm step runs before the dialog is dismissed.
                ConfigUpdateFragment.onDialogConfirmed(configUpdateFragment);
                configDialog.dismiss();
                return;
        }
    }
}
