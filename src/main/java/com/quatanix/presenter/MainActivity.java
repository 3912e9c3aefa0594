/*
 * Main screen that connects five lazily created view models to the UI. onCreate observes 24
 * LiveData streams, each through a MainActivityAction whose index from 0 to 23 picks the handler.
 * It also registers three broadcast receivers, attaches eleven headless dialog fragments, may
 * request notification permission and runs a one-time Firebase Messaging setup. Two WebView
 * holders, webViewBinding and nativeBinding, are paused, resumed and destroyed in step with the
 * activity. onResume posts an update request once the stored lastTime is more than five minutes
 * old. onErrorEvent and onSuccessEvent look message keys up in the app text list and either toast
 * the text or hand it to the connection view model.
 */
package com.quatanix.presenter;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AnyThreadLiveData;

import ui.webview.binding.BindingBase;
import ui.webview.binding.MainBinding;
import ui.webview.binding.WebViewBinding;

import callbacks.ActivityResultHandler;
import callbacks.ActivityRunnable;
import callbacks.ActivityTimerTask;
import app.presenter.callbacks.MainActivityAction;
import app.presenter.callbacks.ObserverWrapper;
import callbacks.SystemStateReceiver;
import callbacks.ViewModelInitializer;

import com.android.br.tconnect.R;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.NonFatalExceptionTask;
import com.google.firebase.crashlytics.internal.common.SubmittedRunnable;
import com.google.firebase.messaging.DeleteTokenListener;
import com.google.firebase.messaging.DeleteTokenTask;
import execution.InlineExecutor;
import com.google.firebase.messaging.EnableProxyNotificationTask;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ProxyNotificationPreferences;
import com.google.firebase.messaging.ProxyRetentionListener;

import kotlin.jvm.internal.Intrinsics;

import app.vpn.CheckUserFragment;
import dialogs.CleanAppFragment;
import dialogs.ConfigDialogFragment;
import app.vpn.ConfigUpdateFragment;
import dialogs.ErrorFragment;
import app.vpn.ImportFragment;
import app.vpn.LoggerFragment;
import app.vpn.MenuFragment;
import app.vpn.MessageFragment;
import dialogs.SettingsAssistantFragment;
import app.vpn.VpnPermissionFragment;


import app.ui.Event;


import es.dmoral.toasty.Toasty;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Executors;

import app.config.LabelValueList;
import app.config.ValueStore;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import app.tiles.TileActionReceiver;

import messages.MessageType;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;

public final class MainActivity extends AppCompatActivity {

    /**
     * Each view model is built on first getValue by ViewModelInitializer, with indices 0 to 4 in
     * declaration order. SYNCHRONIZED mode makes concurrent first calls share one instance.
     */
    public final Lazy appConfigViewModelLazy;
    public final Lazy appTextViewModelLazy;
    public final Lazy configViewModelLazy;
    public final Lazy connectionViewModelLazy;
    public final Lazy userViewModelLazy;
    /**
     * Null until onCreate, and every reader here checks for null first.
     */
    public SharedPreferences prefs;
    /**
     * Holds the main layout's binding, also reached through getMainBinding. Its WebView is the one
     * whose history onBackPressed walks.
     */
    public BindingBase nativeBinding;
    /**
     * Created in onCreate and cancelled in onDestroy. Without the cancel, its non-daemon thread
     * would keep firing after the activity is gone.
     */
    public Timer timer;
    /**
     * Gives each launcher a distinct registry key. The first registration gets "activity_rq#0" and
     * the second "activity_rq#1".
     */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    /**
     * Starts an activity for result; ActivityResultHandler index 0 receives the outcome.
     */
    public final ActivityResultLauncher vpnPermissionLauncher;
    /**
     * Asks for a single runtime permission; ActivityResultHandler index 1 receives whether it was
     * granted.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * Created once per activity instance, registered near the end of onCreate and unregistered in
     * onDestroy. The same instances must be passed to both calls.
     */
    public final SystemStateReceiver airplaneModeReceiver;
    public final SystemStateReceiver connectivityReceiver;
    /**
     * May stay null; every lifecycle method checks it, and its WebView before use.
     */
    public WebViewBinding webViewBinding;

    public MainActivity() {
        // Declaring the holders does not create any view model. Creation waits for the first
        // getter call, which comes in onCreate.
        this.appConfigViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 0));
        this.appTextViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 1));
        this.configViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 2));
        this.connectionViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 3));
        this.userViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 4));

        // Registering with this activity as LifecycleOwner has to happen before it reaches
        // STARTED, and the constructor satisfies that.
        ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultHandler vpnPermissionCallback = new ActivityResultHandler(this, 0);
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        this.vpnPermissionLauncher = getActivityResultRegistry().register(key, this, activityResultContract, vpnPermissionCallback);
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        ActivityResultHandler notificationPermissionCallback = new ActivityResultHandler(this, 1);
        String notificationKey = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        this.notificationPermissionLauncher = getActivityResultRegistry().register(notificationKey, this, permissionContract, notificationPermissionCallback);
        // Index 0 is the airplane-mode receiver and index 1 the connectivity receiver, matching
        // the filters used in onCreate.
        this.airplaneModeReceiver = new SystemStateReceiver(this, 0);
        this.connectivityReceiver = new SystemStateReceiver(this, 1);
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // setupWindow is where super.onCreate runs, so it has to stay first; the window calls
        // inside it also need the activity created.
        setupWindow(bundle);
        this.prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Timer(false) uses a non-daemon thread. ActivityTimerTask index 0 runs at once and then
        // every 1000 ms at a fixed rate until onDestroy cancels it.
        Timer timer = new Timer(false);
        ActivityTimerTask timerTask = new ActivityTimerTask(0, this);
        timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
        this.timer = timer;
        // The observers registered below cover action indices 0 to 23, each used exactly once. The
        // index decides which handler runs, not the order of registration.
        AnyThreadLiveData appConfig = getAppConfigViewModel().getAppConfig();
        MainActivityAction appConfigAction = new MainActivityAction(this, 23);
        appConfig.observe(this, new ObserverWrapper(0, appConfigAction));
        AnyThreadLiveData appConfigError = getAppConfigViewModel().errorLiveData;
        MainActivityAction appConfigErrorAction = new MainActivityAction(this, 10);
        appConfigError.observe(this, new ObserverWrapper(0, appConfigErrorAction));
        AnyThreadLiveData appConfigMessage = getAppConfigViewModel().messageLiveData;
        MainActivityAction appConfigMessageAction = new MainActivityAction(this, 15);
        appConfigMessage.observe(this, new ObserverWrapper(0, appConfigMessageAction));
        AnyThreadLiveData batteryOptimizationEvent = getAppConfigViewModel().batteryOptimizationEvent;
        MainActivityAction batteryOptimizationEventAction = new MainActivityAction(this, 16);
        batteryOptimizationEvent.observe(this, new ObserverWrapper(0, batteryOptimizationEventAction));
        AnyThreadLiveData systemSettingsEvent = getAppConfigViewModel().systemSettingsEvent;
        MainActivityAction systemSettingsEventAction = new MainActivityAction(this, 17);
        systemSettingsEvent.observe(this, new ObserverWrapper(0, systemSettingsEventAction));
        AnyThreadLiveData roamingSettingsEvent = getAppConfigViewModel().roamingSettingsEvent;
        MainActivityAction roamingSettingsEventAction = new MainActivityAction(this, 18);
        roamingSettingsEvent.observe(this, new ObserverWrapper(0, roamingSettingsEventAction));
        AnyThreadLiveData radioInfoEvent = getAppConfigViewModel().radioInfoEvent;
        MainActivityAction radioInfoEventAction = new MainActivityAction(this, 19);
        radioInfoEvent.observe(this, new ObserverWrapper(0, radioInfoEventAction));
        AnyThreadLiveData webViewEvent = getAppConfigViewModel().webViewEvent;
        MainActivityAction webViewEventAction = new MainActivityAction(this, 20);
        webViewEvent.observe(this, new ObserverWrapper(0, webViewEventAction));
        AnyThreadLiveData textsError = getAppTextViewModel().loadError;
        MainActivityAction textsErrorAction = new MainActivityAction(this, 21);
        textsError.observe(this, new ObserverWrapper(0, textsErrorAction));
        AnyThreadLiveData textsLoading = getAppTextViewModel().messageLiveData;
        MainActivityAction textsLoadingAction = new MainActivityAction(this, 22);
        textsLoading.observe(this, new ObserverWrapper(0, textsLoadingAction));
        AnyThreadLiveData messageLiveData = getConfigViewModel().messageLiveData;
        MainActivityAction messageLiveDataAction = new MainActivityAction(this, 0);
        messageLiveData.observe(this, new ObserverWrapper(0, messageLiveDataAction));
        AnyThreadLiveData errorLiveData = getConfigViewModel().errorLiveData;
        MainActivityAction errorLiveDataAction = new MainActivityAction(this, 1);
        errorLiveData.observe(this, new ObserverWrapper(0, errorLiveDataAction));
        AnyThreadLiveData configClicked = getConfigViewModel().configClicked;
        MainActivityAction configClickedAction = new MainActivityAction(this, 2);
        configClicked.observe(this, new ObserverWrapper(0, configClickedAction));
        AnyThreadLiveData configJsonLiveData = getConfigViewModel().configJsonLiveData;
        MainActivityAction configJsonLiveDataAction = new MainActivityAction(this, 3);
        configJsonLiveData.observe(this, new ObserverWrapper(0, configJsonLiveDataAction));
        AnyThreadLiveData stopRequest = getConfigViewModel().stopRequest;
        MainActivityAction stopRequestAction = new MainActivityAction(this, 4);
        stopRequest.observe(this, new ObserverWrapper(0, stopRequestAction));
        // These run only after the ConfigViewModel streams they can post to are observed.
        getConfigViewModel().publishSelectedConfig();
        getConfigViewModel().loadCategories();
        AnyThreadLiveData updateRequest = getConnectionViewModel().updateRequest;
        MainActivityAction updateRequestAction = new MainActivityAction(this, 5);
        updateRequest.observe(this, new ObserverWrapper(0, updateRequestAction));
        AnyThreadLiveData authFailedEvent = getConnectionViewModel().authFailedEvent;
        MainActivityAction authFailedEventAction = new MainActivityAction(this, 6);
        authFailedEvent.observe(this, new ObserverWrapper(0, authFailedEventAction));
        AnyThreadLiveData limiterEvent = getConnectionViewModel().limiterEvent;
        MainActivityAction limiterEventAction = new MainActivityAction(this, 7);
        limiterEvent.observe(this, new ObserverWrapper(0, limiterEventAction));
        AnyThreadLiveData configUpdateEvent = getConnectionViewModel().configUpdateEvent;
        MainActivityAction configUpdateEventAction = new MainActivityAction(this, 8);
        configUpdateEvent.observe(this, new ObserverWrapper(0, configUpdateEventAction));
        AnyThreadLiveData appConfigUpdateEvent = getConnectionViewModel().appConfigUpdateEvent;
        MainActivityAction appConfigUpdateEventAction = new MainActivityAction(this, 9);
        appConfigUpdateEvent.observe(this, new ObserverWrapper(0, appConfigUpdateEventAction));
        AnyThreadLiveData appTextUpdateEvent = getConnectionViewModel().appTextUpdateEvent;
        MainActivityAction appTextUpdateEventAction = new MainActivityAction(this, 11);
        appTextUpdateEvent.observe(this, new ObserverWrapper(0, appTextUpdateEventAction));
        AnyThreadLiveData connectRequest = getConnectionViewModel().connectRequest;
        MainActivityAction connectRequestAction = new MainActivityAction(this, 12);
        connectRequest.observe(this, new ObserverWrapper(0, connectRequestAction));
        AnyThreadLiveData openWebViewEvent = getConnectionViewModel().openWebViewEvent;
        MainActivityAction openWebViewEventAction = new MainActivityAction(this, 13);
        openWebViewEvent.observe(this, new ObserverWrapper(0, openWebViewEventAction));
        AnyThreadLiveData assistEvent = getConnectionViewModel().assistEvent;
        MainActivityAction assistEventAction = new MainActivityAction(this, 14);
        assistEvent.observe(this, new ObserverWrapper(0, assistEventAction));
        ConnectionViewModel connectionViewModel = getConnectionViewModel();
        // Reads the global airplane_mode_on setting, with 0 when unset, and treats any non-zero
        // value as on. This seeds the state before airplaneModeReceiver starts reporting changes.
        boolean airplaneModeOn = Settings.System.getInt(getContentResolver(), "airplane_mode_on", 0) != 0;
        connectionViewModel.airplaneModeOn.setValue(airplaneModeOn);
        ConnectionViewModel viewModel = getConnectionViewModel();
        try {
            // Stored on the view model so that onDestroy can unregister it and clear the field.
            viewModel.stateReceiver = new TileActionReceiver(viewModel);
            IntentFilter intentFilter = new IntentFilter("DT_ACTION_ACTIVITY");
            // From API 34, a receiver registered for a non-system broadcast must declare whether
            // it is exported. RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                viewModel.getApplication().registerReceiver(viewModel.stateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                viewModel.getApplication().registerReceiver(viewModel.stateReceiver, intentFilter);
            }
        } catch (Throwable th) {
            // The wrapped failure is dropped, so a failed registration does not stop onCreate.
            ResultKt.createFailure(th);
        }
        MessageType.MSG_REGISTER_CLIENT.send(viewModel.getApplication());
        // Attach every dialog fragment under its tag, replacing any restored instance
        Pair[] dialogPairs = {new Pair(new CheckUserFragment(), "DtDialogCheckUser"), new Pair(new MessageFragment(), "DtDialogMessage"), new Pair(new ErrorFragment(), "DtDialogError"), new Pair(new VpnPermissionFragment(), "DtDialogVpnPermissionDenied"), new Pair(new SettingsAssistantFragment(), "DtDialogOpenSettingsAssistant"), new Pair(new CleanAppFragment(), "DtDialogCleanApp"), new Pair(new ConfigDialogFragment(), "DtDialogConfig"), new Pair(new ConfigUpdateFragment(), "DtDialogUpdateConfigConfirmation"), new Pair(new ImportFragment(), "DtDialogConfigImport"), new Pair(new LoggerFragment(), "DtDialogLogger"), new Pair(new MenuFragment(), "DtDialogMenu")};
        // Kotlin's mapOf keeps insertion order, and each fragment is a fresh instance, so all
        // eleven distinct keys survive. Each entry gets its own transaction; commit is
        // asynchronous, so the fragments attach when the manager next executes pending work.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(dialogPairs).entrySet()) {
            Fragment dialog = (Fragment) entry.getKey();
            String tag = (String) entry.getValue();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
            if (existing != null) {
                transaction.remove(existing);
            }
            // Added without a container, so the fragment has no view slot in this layout and is
            // reached later by its tag.
            transaction.add(dialog, tag);
            transaction.commit();
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices, or when
        // it is already granted, nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        SharedPreferences sharedPreferences = this.prefs;
        // One-time Firebase Messaging setup on the first run of this version
        if (sharedPreferences != null ? sharedPreferences.getBoolean("FIRST_RUN_4.3.13", true) : false) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            // Writes export_to_big_query into Firebase Messaging's own preference file, not into
            // this activity's prefs.
            firebaseApp.getApplicationContext().getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("export_to_big_query", true).apply();
            boolean messagingEnabled = messaging.shouldRetainProxyNotifications();
            ProxyNotificationPreferences.setProxyRetention(messaging.context, messaging.gmsRpc, messagingEnabled);
            FirebaseMessaging proxyMessaging = FirebaseMessaging.getInstance();
            Task proxyTask;
            // Below API 29 the task is already complete with null. From API 29,
            // EnableProxyNotificationTask runs on the messaging init executor and completes
            // taskSource itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                proxyTask = Tasks.forResult(null);
            } else {
                TaskCompletionSource taskSource = new TaskCompletionSource();
                EnableProxyNotificationTask proxyJob = new EnableProxyNotificationTask(proxyMessaging.context, true, taskSource);
                proxyMessaging.initExecutor.execute(proxyJob);
                proxyTask = taskSource.getTask();
            }
            proxyTask.addOnSuccessListener(new InlineExecutor(16), new ProxyRetentionListener(proxyMessaging, 3));
            FirebaseMessaging tokenMessaging = FirebaseMessaging.getInstance();
            Task tokenTask;
            // The token is fetched only when getTokenWithoutTriggeringSync() is non-null; otherwise the task completes at once
            // with null.
            if (tokenMessaging.getTokenWithoutTriggeringSync() == null) {
                tokenTask = Tasks.forResult(null);
            } else {
                TaskCompletionSource taskSource = new TaskCompletionSource();
                // A new single-thread executor is created each time this branch runs.
                // DeleteTokenTask completes taskSource when it finishes.
                Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io")).execute(new DeleteTokenTask(tokenMessaging, taskSource));
                tokenTask = taskSource.getTask();
            }
            DeleteTokenListener completionListener = new DeleteTokenListener();
            // The completion listener is dispatched through the main-thread executor.
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            OnCompleteCompletionListener listener = new OnCompleteCompletionListener(mainExecutor, completionListener);
            tokenTask.listenerQueue.add(listener);
            tokenTask.flushIfComplete();
            SharedPreferences prefsToUpdate = this.prefs;
            SharedPreferences.Editor edit = prefsToUpdate != null ? prefsToUpdate.edit() : null;
            if (edit != null) {
                // The flag is cleared only after every setup call above has returned. An exception
                // earlier leaves it true, so the whole block runs again on the next launch.
                edit.putBoolean("FIRST_RUN_4.3.13", false);
                edit.apply();
            }
        }
        // onCreate runs on the UI thread, where runOnUiThread executes the runnable immediately
        // instead of queuing it.
        runOnUiThread(new ActivityRunnable(this, 1));
        try {
            // The airplane-mode broadcast keeps the value seeded above in step with later changes.
            IntentFilter airplaneModeFilter = new IntentFilter("android.intent.action.AIRPLANE_MODE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(this.airplaneModeReceiver, airplaneModeFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.airplaneModeReceiver, airplaneModeFilter);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            // Registered the same way as the airplane receiver. A failure is swallowed, which
            // onDestroy's guarded unregister tolerates.
            IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(this.connectivityReceiver, connectivityFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.connectivityReceiver, connectivityFilter);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Both WebViews are destroyed after super.onDestroy. Each holder and its view are checked
        // for null, since either may never have been set.
        super.onDestroy();
        WebViewBinding webViewBinding = this.webViewBinding;
        if (webViewBinding != null) {
            WebView webView = webViewBinding.webView;
            if (webView != null) {
                webView.destroy();
            }
        }
        BindingBase nativeBinding = this.nativeBinding;
        if (nativeBinding != null) {
            WebView nativeWebView = nativeBinding.webView;
            if (nativeWebView != null) {
                nativeWebView.destroy();
            }
        }
        ConnectionViewModel connectionViewModel = getConnectionViewModel();
        // Unregistered only when set, and then cleared, so a later call finds null and skips the
        // unregister.
        if (connectionViewModel.stateReceiver != null) {
            connectionViewModel.getApplication().unregisterReceiver(connectionViewModel.stateReceiver);
            connectionViewModel.stateReceiver = null;
        }
        Timer timer = this.timer;
        if (timer != null) {
            // Stops the fixed-rate task started in onCreate.
            timer.cancel();
        }
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example after a registration that failed in onCreate. It is caught
            // and dropped, so the second unregister still runs.
            unregisterReceiver(this.airplaneModeReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            unregisterReceiver(this.connectivityReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        WebViewBinding webViewBinding = this.webViewBinding;
        if (webViewBinding != null) {
            WebView webView = webViewBinding.webView;
            if (webView != null) {
                // Undoes the onPause call on the same view.
                webView.onResume();
            }
        }
        BindingBase nativeBinding = this.nativeBinding;
        if (nativeBinding != null) {
            WebView nativeWebView = nativeBinding.webView;
            if (nativeWebView != null) {
                nativeWebView.onResume();
            }
        }
        // A missing lastTime or null prefs gives 0, so the check passes. Integer division
        // truncates: 301,000 ms gives 301 s and posts updateRequest, while 300,999 ms gives 300 s and
        // does not.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = this.prefs;
        // More than five minutes since the stored time
        if (((currentTimeMillis - (sharedPreferences != null ? sharedPreferences.getLong("lastTime", 0L) : 0L)) / 1000 > 300) != false) {
            ConnectionViewModel connectionViewModel = getConnectionViewModel();
            // A fresh Event is posted each time the threshold is crossed, so observers treat it as
            // a new request.
            connectionViewModel.updateRequest.setValue(new Event(null));
        }
    }

    public final AppConfigViewModel getAppConfigViewModel() {
        // The first call to any of these getters runs that view model's initializer, and later
        // calls return the same instance.
        return (AppConfigViewModel) this.appConfigViewModelLazy.getValue();
    }

    public final AppTextViewModel getAppTextViewModel() {
        return (AppTextViewModel) this.appTextViewModelLazy.getValue();
    }

    public final ConfigViewModel getConfigViewModel() {
        return (ConfigViewModel) this.configViewModelLazy.getValue();
    }

    public final ConnectionViewModel getConnectionViewModel() {
        return (ConnectionViewModel) this.connectionViewModelLazy.getValue();
    }

    public final UserViewModel getUserViewModel() {
        return (UserViewModel) this.userViewModelLazy.getValue();
    }

    // The native layout's binding is held as nativeBinding
    public final MainBinding getMainBinding() {
        // The cast relies on setMainBinding having stored a MainBinding. Null passes through as
        // null.
        return (MainBinding) this.nativeBinding;
    }

    public final void setMainBinding(MainBinding mainBinding) {
        this.nativeBinding = mainBinding;
    }

    // After the VPN consent: the selected config is checked and its JSON posted for the connector
    public final void startVpn() {
        getConfigViewModel().buildConfigJson();
    }

    public final void reportError(Throwable error) {
        // A null message shows as "Error: null".
        Toasty.error(this, "Error: " + error.getMessage()).show();
        ConnectionViewModel connectionViewModel = getConnectionViewModel();
        // The full stack trace goes to the connection view model's message log, not only the short
        // message shown in the toast.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        error.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        connectionViewModel.messageLog.log(stackTrace, new Object[0]);
        // A null component throws after the toast and the log entry have already been made, so the
        // report to Crashlytics is lost but the user still saw the error.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsController controller = crashlytics.core.controller;
        Thread currentThread = Thread.currentThread();
        // The timestamp and the thread are captured here, on the calling thread. The task is then
        // queued on Crashlytics' background worker, so the write happens off this thread.
        NonFatalExceptionTask exceptionTask = new NonFatalExceptionTask(controller, System.currentTimeMillis(), error, currentThread);
        CrashlyticsBackgroundWorker worker = controller.backgroundWorker;
        worker.submit(new SubmittedRunnable(worker, 3, exceptionTask));
    }

    public final void setupWindow(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Both bars become transparent, and the visibility flags below let the layout run beneath
        // them while keeping insets stable.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clears FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION
        attributes.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setAttributes(attributes);
    }

    public final void onErrorEvent(Event event) {
        // Events already handled are skipped, so a value that is redelivered does not show a
        // second time.
        if (event != null && !event.handled) {
            String message = (String) event.getContentIfNotHandled();
            // Until the texts have loaded, the message is dropped without any toast.
            if (getAppTextViewModel().textListLiveData.getValue() == null) {
                return;
            }
            LabelValueList labelValueList = (LabelValueList) getAppTextViewModel().textListLiveData.getValue();
            if (labelValueList != null) {
                // The message is both the lookup key and the fallback. A null message looks up ""
                // with fallback "".
                String text = labelValueList.findOrDefault(message == null ? "" : message, message == null ? "" : message).value;
                if (text != null) {
                    ValueStore valueStore = (ValueStore) getAppConfigViewModel().getAppConfig().getValue();
                    // Only an exact Boolean.FALSE diverts the text to errorText. A missing config,
                    // Boolean.TRUE or the string "false" all keep the toast.
                    boolean toastDisabled = valueStore != null && Intrinsics.areEqual(valueStore.findOrNull("APP_ERROR_TOAST_ENABLED").value, Boolean.FALSE);
                    if (toastDisabled) {
                        ConnectionViewModel connectionViewModel = getConnectionViewModel();
                        connectionViewModel.errorText.setValue(new Event(text));
                    } else {
                        // Texts are parsed as HTML, so markup in them renders in the toast.
                        Toasty.error(this, HtmlKt.parseAsHtml(text)).show();
                    }
                }
            }
        }
    }

    public final void onSuccessEvent(Event event) {
        if (event != null && !event.handled) {
            String message = (String) event.getContentIfNotHandled();
            if (getAppTextViewModel().textListLiveData.getValue() == null) {
                return;
            }
            LabelValueList labelValueList = (LabelValueList) getAppTextViewModel().textListLiveData.getValue();
            if (labelValueList != null) {
                // Unlike onErrorEvent, a null message stops here instead of being looked up as "".
                if (message == null) {
                    return;
                }
                // Used as the fallback when the key has no entry in the text list.
                String fallback = getString(R.string.config_updated);
                String text = labelValueList.findOrDefault(message, fallback).value;
                if (text != null) {
                    ValueStore valueStore = (ValueStore) getAppConfigViewModel().getAppConfig().getValue();
                    // Same rule as the error path, but keyed on APP_SUCCESS_TOAST_ENABLED, and the
                    // text goes to successText.
                    boolean toastDisabled = valueStore != null && Intrinsics.areEqual(valueStore.findOrNull("APP_SUCCESS_TOAST_ENABLED").value, Boolean.FALSE);
                    if (toastDisabled) {
                        ConnectionViewModel connectionViewModel = getConnectionViewModel();
                        connectionViewModel.successText.setValue(new Event(text));
                    } else {
                        Spanned spanned = HtmlKt.parseAsHtml(text);
                        // A custom short toast with a check icon, the success background color and
                        // the default text color.
                        Toasty.custom(this, spanned, AppCompatResources.getDrawable(this, R.drawable.ic_check_white_24dp), ContextCompat.getColor(this, R.color.successColor), ContextCompat.getColor(this, R.color.defaultTextColor), Toast.LENGTH_SHORT, true, true).show();
                    }
                }
            }
        }
    }

    /**
     * If addLogSink throws, syncConfigs is skipped. A failure from either call is passed to
     * reportError instead of propagating.
     */
    public final void initServices() {
        // Mirrors Kotlin's runCatching: on success result is Unit, otherwise a Result.Failure
        // carrying the throwable.
        Object result;
        try {
            getConnectionViewModel().addLogSink();
            getConfigViewModel().syncConfigs();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Unit is not a Result.Failure, so failure is null on the success path and reportError is
        // skipped.
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            reportError(failure);
        }
    }

    /**
     * Goes back in the nativeBinding WebView's history when it can. The webViewBinding one is never
     * consulted, and otherwise the default back handling runs.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
        BindingBase nativeBinding = this.nativeBinding;
        if (nativeBinding != null) {
            WebView webView = nativeBinding.webView;
            if (webView != null ? webView.canGoBack() : false) {
                // The field is read again before goBack. If either read yields null, the press is
                // consumed without the default handling.
                BindingBase currentBinding = this.nativeBinding;
                if (currentBinding != null) {
                    WebView nativeWebView = currentBinding.webView;
                    if (nativeWebView != null) {
                        nativeWebView.goBack();
                        return;
                    }
                    return;
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        WebViewBinding webViewBinding = this.webViewBinding;
        if (webViewBinding != null) {
            WebView webView = webViewBinding.webView;
            if (webView != null) {
                // Pauses what the WebView can pause safely, such as animations and geolocation;
                // its JavaScript is not paused.
                webView.onPause();
            }
        }
        BindingBase nativeBinding = this.nativeBinding;
        if (nativeBinding != null) {
            WebView nativeWebView = nativeBinding.webView;
            if (nativeWebView != null) {
                nativeWebView.onPause();
            }
        }
    }
}
