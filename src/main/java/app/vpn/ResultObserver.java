/*
 * Kotlin one-argument function that VpnPermissionFragment registers as a LiveData callback, with a
 * mode that picks the job. Mode 0 receives a LabelValueList and fills the fragment's StatusDialog
 * with a title, body, button label and button action. Mode 1 shows that dialog when a DialogEvent
 * arrives. Other modes open the system VPN settings instead. Every mode reads owner.dialog at call
 * time, so the fragment must have assigned it before any value is delivered.
 */
package app.vpn;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;

import app.presenter.callbacks.DialogActionHandler;

import app.config.LabelValueList;

import kotlin.jvm.internal.Intrinsics;

import events.DialogEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text.HtmlText;

public final class ResultObserver extends Lambda implements Function1 {

    /**
     * VpnPermissionFragment creates instances with modes 0, 1 and 2.
     */
    public final int mode;
    public final VpnPermissionFragment owner;

    public ResultObserver(VpnPermissionFragment owner, int mode) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 1 shows the dialog, any other mode opens the VPN settings, unless the event was already handled
    public final void handleEvent(DialogEvent event) {
        switch (this.mode) {
            case 1:
                // Proceeds when the event is null or not yet handled; an event with handled set to
                // true is skipped. A null event still shows the dialog.
                if (((event == null || !event.handled) ? 0 : 1) == 0) {
                    if (event != null) {
                        event.consume();
                    }
                    Dialog dialog = owner.dialog;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // This call throws UninitializedPropertyAccessException; the throw null
                        // after it only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                return;
            default:
                if (((event == null || !event.handled) ? 0 : 1) == 0) {
                    if (event != null) {
                        event.consume();
                    }
                    // Android N (API 24) and newer get the VPN settings action; older versions get
                    // the general settings screen.
                    Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new Intent("android.settings.VPN_SETTINGS") : new Intent("android.settings.SETTINGS");
                    // The fragment must be attached for startActivity to work.
                    owner.startActivity(intent);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                LabelValueList textList = (LabelValueList) value;
                Spanned spannedTitle;
                if (textList != null) {
                    // The text for each key is looked up in the list, with a fixed Portuguese
                    // string passed as the default.
                    String textTitle = textList.findOrDefault("LBL_VPN_PERMISSION_DENIED", "ERRO AO ESTABELECER CONEXÃO VPN").value;
                    // The result is a Spanned, so StatusDialog.setTitle sets it as is instead of
                    // parsing it again.
                    spannedTitle = HtmlText.fromHtml("value", textTitle, textTitle, "fromHtml(...)");
                } else {
                    // A null list gives null for all three texts, and they are still set on the
                    // dialog.
                    spannedTitle = null;
                }
                StatusDialog statusDialog = owner.dialog;
                if (statusDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                statusDialog.setTitle(spannedTitle);
                Spanned spannedContent;
                if (textList != null) {
                    String textContent = textList.findOrDefault("LBL_VPN_PERMISSION_DENIED_TEXT", "Desculpe, não foi possível estabelecer a conexão VPN. Isso pode ter ocorrido porque você optou por não adicionar um perfil de VPN, negou o acesso ao serviço VPN ou tem um aplicativo que está usando o VPN sempre ativo. Verifique suas configurações de VPN e verifique se não há outros aplicativos que estejam usando o VPN para garantir que a conexão VPN possa ser estabelecida corretamente.").value;
                    spannedContent = HtmlText.fromHtml("value", textContent, textContent, "fromHtml(...)");
                } else {
                    spannedContent = null;
                }
                StatusDialog dialogForContent = owner.dialog;
                if (dialogForContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialogForContent.setContentText(spannedContent);
                Spanned spannedBtn;
                if (textList != null) {
                    String textBtn = textList.findOrDefault("LBL_VPN_PERMISSION_DENIED_BTN", "ABRIR CONFIGURAÇÕES DE VPN").value;
                    spannedBtn = HtmlText.fromHtml("value", textBtn, textBtn, "fromHtml(...)");
                } else {
                    spannedBtn = null;
                }
                StatusDialog dialogForButton = owner.dialog;
                if (dialogForButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // setSuccessText only sets the label; the button becomes visible in the next step,
                // when the listener is attached.
                dialogForButton.setSuccessText(spannedBtn);
                StatusDialog dialogForListener = owner.dialog;
                if (dialogForListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // Attaching the listener also makes the success button visible. The handler
                // receives the fragment and the code 3.
                dialogForListener.setSuccessClickListener(new DialogActionHandler(owner, 3));
                return unit;
            case 1:
                // Modes 1 and 2 both go to handleEvent, which applies the same handled check and
                // then branches on mode again.
                handleEvent((DialogEvent) value);
                return unit;
            default:
                handleEvent((DialogEvent) value);
                return unit;
        }
    }
}
