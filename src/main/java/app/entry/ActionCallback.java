/*
 * Dispatches one-argument callbacks by an integer kind. invoke() casts the argument and target to
 * the types that kind needs, then either returns a value itself or passes the work to
 * onPingResult, onDialogResult, onSettingsLoaded, onStringsLoaded or onFailure, which switch on
 * the same kind again. The work covers starting Koin with the application context, rotating
 * through regex-matched alternatives, protecting a socket through the VPN service, rebuilding
 * exceptions, and filling dialogs from loaded label and setting lists. kind and target are fixed
 * together at construction, and a mismatch only shows up at call time as a ClassCastException.
 */
package app.entry;

import android.app.Dialog;
import android.app.Service;
import android.text.Spanned;

import androidx.datastore.core.Final;
import androidx.datastore.core.SingleProcessDataStore;

import com.android.br.tconnect.R;
import com.quatanix.DtApplication;
import com.velrifen.service.DtVpnService;

import tunnel.TunnelController;
import di.ModuleList;
import app.ui.Event;
import events.DialogClickAction;
import app.vpn.CheckUserFragment;
import app.vpn.ConfigUpdateFragment;
import app.vpn.ImportFragment;
import app.vpn.LoggerFragment;
import app.vpn.MenuFragment;
import app.vpn.StatusDialog;
import messages.MessageType;
import app.config.LabelValue;
import app.config.LabelValueList;
import app.config.ValueStore;
import text.HtmlText;
import tunnel.ConnectRequest;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;

import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.time.MeasureKt;
import org.koin.dsl.ModuleDSLKt;

import startup.AndroidContextModule;
import startup.LoadModules;

/**
 * One callback type shared by many call sites. kind picks the behaviour in invoke() and in the helper
 * methods, and target must have the type that kind expects, or the casts below fail.
 */
public final class ActionCallback extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke() and again inside the helper it calls; it is final, so one
     * instance keeps one behaviour for its whole life.
     */
    public final int kind;
    /**
     * Context for the branch: an application, fragment, service, mutable holder, collection, text,
     * factory function or data store, depending on kind.
     */
    public final Object target;

    /**
     * Passes arity 1 to Lambda to match Function1.
     */
    public ActionCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Side-effect kinds return Unit, while kinds 9, 10 and 13 to 16 return a computed value. Any
     * kind without its own case, including 17, is routed to onFailure.
     */
    @Override
    public final Object invoke(Object argument) {
        Object rebuilt;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 reports a DataStore failure; onFailure does the work.
            case 0:
                onFailure((Throwable) argument);
                return unit;
            case 1: {
                // The context module built from the application is loaded before
                // ModuleList.modules, so it is in the container when the app modules go in.
                final KoinApplication koinApplication = (KoinApplication) argument;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                final DtApplication dtApplication = (DtApplication) target;
                Intrinsics.checkNotNullParameter(dtApplication, "androidContext");
                final Koin koin = koinApplication.getKoin();
                Level level = Level.INFO;
                // The log call is guarded so the message is only built when INFO is enabled.
                if (koin.getLogger().isAt(level)) {
                    Logger logger = koin.getLogger();
                    logger.getClass();
                    logger.log(level, "[init] declare Android Context");
                }
                koin.loadModules(CollectionsKt.listOf(ModuleDSLKt.module(false, new AndroidContextModule(dtApplication))), true);
                // ModuleList.modules is a shared static list; a null value fails the check on the
                // next line.
                List modules = ModuleList.modules;
                Intrinsics.checkNotNullParameter(modules, "modules");
                // At INFO level the load goes through measureDuration and the registry size and
                // elapsed time are logged, giving text like "loaded 42 definitions - 12.5 ms";
                // below INFO the modules are loaded directly with no timing.
                if (koin.getLogger().isAt(level)) {
                    double measureTimeMillis = MeasureKt.measureDuration(new LoadModules(koinApplication, modules));
                    int size = koin.getInstanceRegistry().size();
                    Logger logger = koin.getLogger();
                    String msg = "loaded " + size + " definitions - " + measureTimeMillis + " ms";
                    logger.getClass();
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    logger.log(level, msg);
                } else {
                    koin.loadModules(modules, true);
                }
                return unit;
            }
            // Kinds 2/5, 3/4, 6/7/8 and 11/12 share a helper. The helper's own switch gives the
            // lower kinds their own case, and the highest kind of each group falls to its default
            // branch.
            case 2:
                onSettingsLoaded((ValueStore) argument);
                return unit;
            case 3:
                onStringsLoaded((LabelValueList) argument);
                return unit;
            case 4:
                onStringsLoaded((LabelValueList) argument);
                return unit;
            case 5:
                onSettingsLoaded((ValueStore) argument);
                return unit;
            case 6:
                onDialogResult((Event) argument);
                return unit;
            case 7:
                onDialogResult((Event) argument);
                return unit;
            case 8:
                onDialogResult((Event) argument);
                return unit;
            case 9: {
                MatchResult matchResult = (MatchResult) argument;
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                // Group 1 of the match holds the alternatives; the regex splits them on any one of
                // , ; | @ #.
                CharSequence alternatives = matchResult.getGroupValues().get(1);
                List split = new Regex("[,;|@#]").split(alternatives, 0);
                // Rotates through the alternatives, remembering the last index per position.
                LinkedHashMap rotationIndexes = ConnectRequest.rotationIndexes;
                // target counts matches within one pass, so each position in the text keeps its
                // own rotation index in the static map.
                Ref.IntRef position = (Ref.IntRef) target;
                Integer lastIndex = (Integer) rotationIndexes.get(position.element);
                // The stored index moves forward by one and wraps. For "a|b|c" the first call
                // stores and returns index 1 ("b"), then 2 ("c"), then 0 ("a"), so the first
                // alternative comes up only after a full cycle.
                int index = ((lastIndex != null ? lastIndex.intValue() : 0) + 1) % split.size();
                Integer boxedIndex = index;
                rotationIndexes.put(position.element, boxedIndex);
                // Advancing the counter gives the next match in the same pass the next key.
                position.element++;
                return (CharSequence) split.get(index);
            }
            case 10: {
                Socket socket = (Socket) argument;
                Intrinsics.checkNotNullParameter(socket, "socket");
                // VpnService.protect keeps this socket's traffic outside the VPN interface. The
                // returned Boolean reports whether protection succeeded.
                DtVpnService dtVpnService = (DtVpnService) ((TunnelController) target).service;
                dtVpnService.getClass();
                return Boolean.valueOf(dtVpnService.protect(socket));
            }
            case 11:
                onPingResult(((Number) argument).longValue());
                return unit;
            case 12:
                onPingResult(((Number) argument).longValue());
                return unit;
            case 13:
                // Renders one element for the collection's text form. A collection that contains
                // itself prints a placeholder, so the rendering does not recurse without end.
                return argument == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(argument);
            case 14:
                // Looks up a group by index. MatchGroupCollection.get gives null for a group that
                // took no part in the match.
                return ((MatchGroupCollection) target).get(((Number) argument).intValue());
            case 15: {
                IntRange range = (IntRange) argument;
                Intrinsics.checkNotNullParameter(range, "it");
                // IntRange is inclusive, so the range 0..2 of "tunnel" gives "tun".
                return StringsKt.substring((CharSequence) target, range);
            }
            case 16: {
                // Builds a copy of the exception through the factory in target. The copy is
                // returned only when it keeps the original's text; otherwise null is returned.
                Throwable original = (Throwable) argument;
                Function1 create = (Function1) target;
                try {
                    Throwable created = (Throwable) create.invoke(original);
                    rebuilt = created;
                    // A copy is kept when its message equals the original message or the
                    // original's toString(). For IOException("x"), a copy with message "x" or
                    // "java.io.IOException: x" is kept, and a copy with message "y" becomes null.
                    if (!Intrinsics.areEqual(original.getMessage(), created.getMessage()) && !Intrinsics.areEqual(created.getMessage(), original.toString())) {
                        rebuilt = null;
                    }
                } catch (Throwable failure) {
                    // A factory that throws is wrapped as a Result failure, which the return maps
                    // to null. Callers get a usable copy or null and never the factory's
                    // exception.
                    rebuilt = ResultKt.createFailure(failure);
                }
                return (Throwable) (rebuilt instanceof Result.Failure ? null : rebuilt);
            }
            default:
                onFailure((Throwable) argument);
                return unit;
        }
    }

    /**
     * Formats the ping with at least two digits, so 7 becomes "07" and 123 stays "123", then sends
     * it as MSG_PING_RESULT. Kind 11 sends through a DtVpnService and any other kind through the
     * Service in target.
     */
    public final void onPingResult(long pingMillis) {
        MessageType messageType;
        switch (kind) {
            case 11:
                messageType = MessageType.MSG_PING_RESULT;
                final DtVpnService dtVpnService = (DtVpnService) target;
                dtVpnService.getClass();
                final String pingText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(pingMillis)}, 1));
                Intrinsics.checkNotNullExpressionValue(pingText, "format(format, *args)");
                messageType.send(dtVpnService, pingText);
                return;
            default:
                messageType = MessageType.MSG_PING_RESULT;
                Service service = (Service) target;
                String text = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(pingMillis)}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                messageType.send(service, text);
                return;
        }
    }

    /**
     * Kinds 6 and 7 act only on an unhandled event and mark it before showing their fragment's
     * dialog, so a redelivered event shows nothing. A dialog that is still null is skipped.
     */
    public final void onDialogResult(Event event) {
        boolean autoUpdate = false;
        switch (kind) {
            case 6:
                if (!event.handled) {
                    event.markHandled();
                    Dialog dialog = ((LoggerFragment) target).dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            case 7:
                if (event != null && !event.handled) {
                    event.markHandled();
                    Dialog menuDialog = ((MenuFragment) target).dialog;
                    if (menuDialog != null) {
                        menuDialog.show();
                    }
                }
                return;
            // The default kind runs the config-version check for ConfigUpdateFragment. With version 0 or
            // empty notes the config is applied at once; otherwise the update dialog is built.
            default:
                if (event != null) {
                    final ConfigUpdateFragment configFragment = (ConfigUpdateFragment) target;
                    if (!event.handled) {
                        // The version is stored as text with "0" as default. Integer.parseInt
                        // throws NumberFormatException when the stored text is not a decimal
                        // integer.
                        String storedVersion = configFragment.getState().labelsHolder.items.findOrDefault("config_version", "0");
                        final int oldVersion;
                        if (storedVersion != null) {
                            oldVersion = Integer.parseInt(storedVersion);
                        } else {
                            oldVersion = 0;
                        }
                        String notes = configFragment.getState().notes;
                        // The notes must be set before this event arrives; a null value throws
                        // UninitializedPropertyAccessException instead of building the dialog.
                        if (notes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("remoteConfigVersionNotes");
                            throw null;
                        }
                        if (oldVersion != 0 && notes.length() != 0) {
                            final int newVersion = configFragment.getState().newVersion;
                            String imageUrl = configFragment.getState().updateText;
                            LabelValueList labelValueList = (LabelValueList) ((AppTextViewModel) configFragment.textViewModelLazy.getValue()).textListLiveData.getValue();
                            // Title and button fall back to built-in default texts when a label is
                            // missing. They become null when the text list has not loaded yet.
                            LabelValue title = labelValueList != null ? labelValueList.findOrDefault("LBL_UPDATE_CONFIG", "NOTAS DE ATUALIZAÇÃO") : null;
                            LabelValue button = labelValueList != null ? labelValueList.findOrDefault("LBL_UPDATE", "ATUALIZAR") : null;
                            final StatusDialog updateDialog = (StatusDialog) configFragment.dialogLazy.getValue();
                            updateDialog.setTitle(title != null ? title.value : null);
                            // Placeholders are replaced literally and case-sensitively. With
                            // oldVersion 3, newVersion 4 and notes "{oldVersion} -> {newVersion}",
                            // the dialog shows "3 -> 4".
                            updateDialog.setContentText(StringsKt.replace(StringsKt.replace(notes, "{oldVersion}", String.valueOf(oldVersion), false), "{newVersion}", String.valueOf(newVersion), false));
                            updateDialog.setSuccessText(button != null ? button.value : null);
                            ValueStore valueStore = (ValueStore) ((AppConfigViewModel) configFragment.appConfigViewModelLazy.getValue()).getConfigListLiveData().getValue();
                            if (valueStore != null) {
                                // Auto-update is on only when the setting is exactly Boolean.TRUE.
                                // A config list that has not loaded, or any other value, leaves
                                // the choice to the user.
                                autoUpdate = Intrinsics.areEqual(valueStore.findOrFalse("APP_CONFIG_AUTO_UPDATE").value, Boolean.TRUE);
                            }
                            // With auto-update on, the config is applied and the prepared dialog
                            // is dismissed without ever being shown or loading its image.
                            if (autoUpdate) {
                                ConfigUpdateFragment.applyConfig(configFragment);
                                updateDialog.dismiss();
                                return;
                            } else {
                                // Otherwise the config is applied only from the success button,
                                // through DialogClickAction kind 3 with this fragment and dialog.
                                updateDialog.setSuccessClickListener(new DialogClickAction(configFragment, 3, updateDialog));
                            }
                            // The image comes from updateText and is requested before the dialog
                            // is shown.
                            updateDialog.loadImage(imageUrl);
                            updateDialog.show();
                        } else {
                            ConfigUpdateFragment.applyConfig(configFragment);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Kind 2 records in a Ref.BooleanRef whether the check-user dialog flag is exactly
     * Boolean.TRUE. Other kinds copy the error-dialog flag into an AtomicBoolean, treating null as
     * false.
     */
    public final void onSettingsLoaded(ValueStore valueStore) {
        switch (kind) {
            case 2:
                ((Ref.BooleanRef) target).element = Intrinsics.areEqual(valueStore.findOrFalse("APP_CHECKUSER_DIALOG_ENABLED").value, Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(valueStore, "app");
                Boolean enabled = (Boolean) valueStore.findOrFalse("APP_DIALOG_ERROR_ENABLED").value;
                ((AtomicBoolean) target).set(enabled != null ? enabled.booleanValue() : false);
                return;
        }
    }

    /**
     * Fills a StatusDialog's texts from the label list and renders each one as HTML. Nothing
     * happens when the fragment's dialog is null, and a null list sets null texts.
     */
    public final void onStringsLoaded(LabelValueList labelValueList) {
        switch (kind) {
            case 3: {
                CheckUserFragment checkUserFragment = (CheckUserFragment) target;
                StatusDialog checkUserDialog = checkUserFragment.dialog;
                if (checkUserDialog != null) {
                    Spanned title = null;
                    if (labelValueList != null) {
                        // The check-user title falls back to a string resource, which Android
                        // resolves for the current configuration. The import texts use fixed
                        // defaults instead.
                        String defaultTitle = checkUserFragment.requireContext().getResources().getString(R.string.check_user_title);
                        Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
                        String value = labelValueList.findOrDefault("LBL_CHECK_USER_TITLE", defaultTitle).value;
                        title = HtmlText.fromHtml("value", value, value, "fromHtml(...)");
                    }
                    checkUserDialog.setTitle(title);
                    return;
                }
                return;
            }
            default: {
                ImportFragment importFragment = (ImportFragment) target;
                StatusDialog importDialog = importFragment.importDialog;
                if (importDialog != null) {
                    Spanned title = null;
                    if (labelValueList != null) {
                        // Title, message and button each fall back to their own fixed default when
                        // the label list lacks the key.
                        String value = labelValueList.findOrDefault("LBL_CONFIG_IMPORT_TITLE", "IMPORTAR CONFIGURAÇÃO").value;
                        title = HtmlText.fromHtml("value", value, value, "fromHtml(...)");
                    }
                    importDialog.setTitle(title);
                    Spanned message = null;
                    if (labelValueList != null) {
                        String value = labelValueList.findOrDefault("LBL_CONFIG_IMPORT_MESSAGE", "FOI ENCONTRADO UMA CONFIGURAÇÃO NA AREA DE TRANSFERÊNCIA. DESEJA IMPORTAR?").value;
                        message = HtmlText.fromHtml("value", value, value, "fromHtml(...)");
                    }
                    importDialog.setContentText(message);
                    Spanned button = null;
                    if (labelValueList != null) {
                        String value = labelValueList.findOrDefault("LBL_CONFIG_IMPORT_BTN_IMPORT", "IMPORTAR").value;
                        button = HtmlText.fromHtml("value", value, value, "fromHtml(...)");
                    }
                    importDialog.setSuccessText(button);
                    // The import action is bound to DialogClickAction kind 2 each time the strings
                    // load.
                    importDialog.setSuccessClickListener(new DialogClickAction(importFragment, 2, importDialog));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Kind 0 shuts down a DataStore after a failure, kind 17 runs a plain callback, and any other
     * kind rethrows.
     */
    public final void onFailure(Throwable failure) {
        switch (kind) {
            case 0: {
                // A non-null failure is pushed into downstreamFlow as a Final value; a null
                // failure skips this step but still clears the cache entry below.
                if (failure != null) {
                    ((SingleProcessDataStore) target).downstreamFlow.setValue(new Final(failure));
                }
                Object lock = SingleProcessDataStore.activeFilesLock;
                final SingleProcessDataStore dataStore = (SingleProcessDataStore) target;
                // The cache is keyed by absolute file path. Removal holds activeFilesLock, and any other
                // change to the cache must take the same lock.
                synchronized (lock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore.getFile().getAbsolutePath());
                }
                return;
            }
            case 17:
                ((runtime.Callback) target).run();
                return;
            default:
                // throwOnFailure throws the exception held by a Result.Failure target. Otherwise,
                // throw null raises NullPointerException, so this branch never returns normally.
                ResultKt.throwOnFailure(target);
                throw null;
        }
    }
}
